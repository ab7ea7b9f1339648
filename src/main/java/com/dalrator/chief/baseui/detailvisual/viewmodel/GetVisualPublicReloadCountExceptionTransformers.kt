/*
 * Routes a Single of string-payload responses through exceptionTransformers on the injected
 * SingleTransformers, exposed as a one-argument Kotlin function.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class GetVisualPublicReloadCountExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): Single<BaseInitResponse<String>> {
        // The return type is still Single, so further Single operators can follow this stage.
        return this.transformers.exceptionTransformers(upstream)
    }
}
