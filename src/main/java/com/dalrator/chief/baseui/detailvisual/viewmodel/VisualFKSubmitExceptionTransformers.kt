/*
 * Sends a Single of string-payload responses through exceptionTransformers from the injected
 * SingleTransformers, exposed as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class VisualFKSubmitExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): Single<BaseInitResponse<String>> {
        // Input and output are both Single, so further operators can be chained after this stage.
        return this.transformers.exceptionTransformers(upstream)
    }
}
