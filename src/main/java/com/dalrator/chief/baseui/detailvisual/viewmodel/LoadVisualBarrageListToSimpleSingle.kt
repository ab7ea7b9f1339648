/*
 * Narrows a Single of responses that carry a list of VisualBarrageListEntry to a SingleSource via
 * toSimpleSingle on the injected SingleTransformers, as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.VisualBarrageListEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class LoadVisualBarrageListToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<List<VisualBarrageListEntry>>>, SingleSource<BaseInitResponse<List<VisualBarrageListEntry>>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<List<VisualBarrageListEntry>>>
    ): SingleSource<BaseInitResponse<List<VisualBarrageListEntry>>> {
        // Only the forwarding call happens here. The element type stays BaseInitResponse of a
        // VisualBarrageListEntry list, while the declared type becomes SingleSource.
        return this.transformers.toSimpleSingle(upstream)
    }
}
