/*
 * Wraps RxTransformers.toSimpleSingle as a receiver-bound one-argument function from
 * Single<BaseInitResponse<VisualCommentEntry>> to a SingleSource of the same response, for code
 * that expects a OneArgFunction.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.VisualCommentEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OneArgFunction
import unnamed.RxTransformers

internal class LoadVisualCommentListToSimpleSingle(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        RxTransformers::class.java,
        "toSimpleSingle",
        "toSimpleSingle(Lio/reactivex/Single;)Lio/reactivex/SingleSource;",
        0
    ),
    OneArgFunction<Single<BaseInitResponse<VisualCommentEntry>>, SingleSource<BaseInitResponse<VisualCommentEntry>>> {
    /**
     * SingleSource exposes only subscribe, so Single operators need the result wrapped first; the
     * receiver cast throws for anything but an RxTransformers.
     */
    override fun invoke(p1: Single<BaseInitResponse<VisualCommentEntry>>): SingleSource<BaseInitResponse<VisualCommentEntry>> =
        (receiver as RxTransformers).toSimpleSingle(p1)
}
