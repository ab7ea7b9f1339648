/*
 * Narrows a Single of string-payload responses to a SingleSource through toSimpleSingle on the
 * injected SingleTransformers, as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class GetVisualPublicReloadCountToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): SingleSource<BaseInitResponse<String>> {
        // Whatever the returned source emits is decided by SingleTransformers; this method only
        // forwards its argument.
        return this.transformers.toSimpleSingle(upstream)
    }
}
