/*
 * Passes a Single of VideoDetailEntity responses through exceptionTransformers on the injected
 * SingleTransformers, exposing that step as a Kotlin Function1 with matching input and output
 * types.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.videodetail.VideoDetailEntity
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class LoadMyVisualDetailInfoExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<VideoDetailEntity>>, Single<BaseInitResponse<VideoDetailEntity>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<VideoDetailEntity>>
    ): Single<BaseInitResponse<VideoDetailEntity>> {
        // Since the output is still a Single of the same response type, a toSimpleSingle stage for
        // VideoDetailEntity can take it directly.
        return this.transformers.exceptionTransformers(upstream)
    }
}
