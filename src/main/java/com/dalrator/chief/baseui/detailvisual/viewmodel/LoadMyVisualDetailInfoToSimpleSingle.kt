/*
 * Converts a Single of VideoDetailEntity responses into a SingleSource by delegating to
 * toSimpleSingle on the injected SingleTransformers, exposed as a Kotlin Function1.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.videodetail.VideoDetailEntity
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class LoadMyVisualDetailInfoToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<VideoDetailEntity>>, SingleSource<BaseInitResponse<VideoDetailEntity>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<VideoDetailEntity>>
    ): SingleSource<BaseInitResponse<VideoDetailEntity>> {
        // No work is done around the delegate call. The payload type stays BaseInitResponse of
        // VideoDetailEntity, while the static type narrows to SingleSource.
        return this.transformers.toSimpleSingle(upstream)
    }
}
