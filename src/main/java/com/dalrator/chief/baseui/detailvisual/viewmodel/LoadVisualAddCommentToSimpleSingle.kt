/*
 * Turns a Single of CommentVisualSuccessEntry responses into a SingleSource by calling
 * toSimpleSingle on the injected SingleTransformers, packaged as a one-argument Kotlin function.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.CommentVisualSuccessEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class LoadVisualAddCommentToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<CommentVisualSuccessEntry>>, SingleSource<BaseInitResponse<CommentVisualSuccessEntry>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<CommentVisualSuccessEntry>>
    ): SingleSource<BaseInitResponse<CommentVisualSuccessEntry>> {
        // This method only forwards its argument. Any change to what subscribers receive happens
        // inside SingleTransformers, and the payload type CommentVisualSuccessEntry is kept.
        return this.transformers.toSimpleSingle(upstream)
    }
}
