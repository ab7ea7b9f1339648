/*
 * Hands a Single of string-payload responses to toSimpleSingle on the injected SingleTransformers
 * and returns the SingleSource, as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class VisualFKSubmitToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): SingleSource<BaseInitResponse<String>> {
        // The emitted response is whatever SingleTransformers yields, because this method adds no
        // steps of its own.
        return this.transformers.toSimpleSingle(upstream)
    }
}
