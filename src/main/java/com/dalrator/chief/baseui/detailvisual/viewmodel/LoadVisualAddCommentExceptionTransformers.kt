/*
 * Applies exceptionTransformers from the injected SingleTransformers to a Single of
 * CommentVisualSuccessEntry responses, exposing the step as a Kotlin Function1 whose input and
 * output types are identical.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.CommentVisualSuccessEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import unnamed.SingleTransformers

internal class LoadVisualAddCommentExceptionTransformers constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<CommentVisualSuccessEntry>>, Single<BaseInitResponse<CommentVisualSuccessEntry>>> {
    override fun invoke(
        upstream: Single<BaseInitResponse<CommentVisualSuccessEntry>>
    ): Single<BaseInitResponse<CommentVisualSuccessEntry>> {
        // The output keeps the Single type, so it can feed the matching toSimpleSingle stage for
        // CommentVisualSuccessEntry without conversion.
        return this.transformers.exceptionTransformers(upstream)
    }
}
