/*
 * Applies exceptionTransformers from the injected SingleTransformers to a Single of string-payload
 * responses, packaged as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class GetVisualPublicStringSysConfCKExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): Single<BaseInitResponse<String>> {
        // Input and output types match, so this stage can sit anywhere in a chain of Single
        // operators.
        return this.transformers.exceptionTransformers(upstream)
    }
}
