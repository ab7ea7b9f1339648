/*
 * Sends a Single of string-payload responses through exceptionTransformers on the injected
 * SingleTransformers, exposed as a one-argument Kotlin function.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class GetVisualPublicStringSysConfExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): Single<BaseInitResponse<String>> {
        // The result remains a Single, so later operators can still be chained on it directly.
        return this.transformers.exceptionTransformers(upstream)
    }
}
