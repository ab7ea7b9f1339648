/*
 * Hands a Single of string-payload responses to toSimpleSingle on the injected SingleTransformers
 * and returns the resulting SingleSource, as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class GetVisualPublicStringSysConfCKToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): SingleSource<BaseInitResponse<String>> {
        // Only the declared type changes here, from Single to SingleSource; the payload type stays
        // BaseInitResponse of String.
        return this.transformers.toSimpleSingle(upstream)
    }
}
