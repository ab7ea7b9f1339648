/*
 * Wraps a Single of string-payload responses by passing it through the exceptionTransformers of
 * the injected SingleTransformers, so it can be used as a plain Kotlin function.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class AddVisualBarrageExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): Single<BaseInitResponse<String>> {
        // The result comes entirely from SingleTransformers; this class adds no steps before or
        // after the call.
        return this.transformers.exceptionTransformers(upstream)
    }
}
