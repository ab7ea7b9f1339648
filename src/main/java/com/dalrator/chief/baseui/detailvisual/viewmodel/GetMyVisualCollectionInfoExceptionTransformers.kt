/*
 * Passes a Single of VideoDetailBean responses through the exceptionTransformers of the injected
 * SingleTransformers, exposing that step as a Kotlin Function1 that keeps the element type
 * unchanged.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.videodetail.VideoDetailBean
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class GetMyVisualCollectionInfoExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<VideoDetailBean>>, Single<BaseInitResponse<VideoDetailBean>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<VideoDetailBean>>
    ): Single<BaseInitResponse<VideoDetailBean>> {
        // Input and output have the same type, so this stage can be chained before a
        // toSimpleSingle step without any conversion.
        return this.transformers.exceptionTransformers(upstream)
    }
}
