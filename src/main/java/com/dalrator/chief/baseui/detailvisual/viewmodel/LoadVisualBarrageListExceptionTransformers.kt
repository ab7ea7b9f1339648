/*
 * Routes a Single of responses that carry a list of VisualBarrageListEntry through
 * exceptionTransformers on the injected SingleTransformers, as a Kotlin Function1 that keeps the
 * type.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.VisualBarrageListEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class LoadVisualBarrageListExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<List<VisualBarrageListEntry>>>, Single<BaseInitResponse<List<VisualBarrageListEntry>>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<List<VisualBarrageListEntry>>>
    ): Single<BaseInitResponse<List<VisualBarrageListEntry>>> {
        // The list payload type passes through unchanged, so a toSimpleSingle stage for the same
        // list type can follow directly.
        return this.transformers.exceptionTransformers(upstream)
    }
}
