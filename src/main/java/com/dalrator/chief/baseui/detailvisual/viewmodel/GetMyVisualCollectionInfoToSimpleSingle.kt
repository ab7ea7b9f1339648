/*
 * Converts a Single of VideoDetailBean responses into a SingleSource by calling toSimpleSingle on
 * the injected SingleTransformers, exposed as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.videodetail.VideoDetailBean
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class GetMyVisualCollectionInfoToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<VideoDetailBean>>, SingleSource<BaseInitResponse<VideoDetailBean>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<VideoDetailBean>>
    ): SingleSource<BaseInitResponse<VideoDetailBean>> {
        // Nothing is added around the delegate call. The element type stays BaseInitResponse of
        // VideoDetailBean, and only the static type narrows to SingleSource.
        return this.transformers.toSimpleSingle(upstream)
    }
}
