/*
 * Wraps RxTransformers.exceptionTransformers as a one-argument function bound to a receiver,
 * mapping Single<BaseInitResponse<VisualCommentEntry>> to the same type, so it can be passed where
 * a OneArgFunction is expected.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.VisualCommentEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OneArgFunction
import unnamed.RxTransformers

internal class LoadVisualCommentListExceptionTransformers(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        RxTransformers::class.java,
        "exceptionTransformers",
        "exceptionTransformers(Lio/reactivex/Single;)Lio/reactivex/Single;",
        0
    ),
    OneArgFunction<Single<BaseInitResponse<VisualCommentEntry>>, Single<BaseInitResponse<VisualCommentEntry>>> {
    /**
     * The receiver is cast on each call, and a receiver that is not an RxTransformers throws
     * ClassCastException.
     */
    override fun invoke(p1: Single<BaseInitResponse<VisualCommentEntry>>): Single<BaseInitResponse<VisualCommentEntry>> =
        (receiver as RxTransformers).exceptionTransformers(p1)
}
