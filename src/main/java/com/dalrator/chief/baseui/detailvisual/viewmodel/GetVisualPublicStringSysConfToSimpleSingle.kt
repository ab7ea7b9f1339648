/*
 * Wraps toSimpleSingle from the injected SingleTransformers as a Kotlin Function1 that turns a
 * Single of string-payload responses into a SingleSource.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class GetVisualPublicStringSysConfToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): SingleSource<BaseInitResponse<String>> {
        // Subscribers see whatever SingleTransformers produces, because this method only forwards
        // its argument.
        return this.transformers.toSimpleSingle(upstream)
    }
}
