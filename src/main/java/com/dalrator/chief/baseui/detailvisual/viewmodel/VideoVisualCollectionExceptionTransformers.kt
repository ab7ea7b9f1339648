/*
 * Wraps RxTransformers.exceptionTransformers as a one-argument function object bound to a
 * receiver, taking and returning Single<BaseInitResponse<CollectionVisualVideoEntry>>, so the call
 * can be handed to code that expects a OneArgFunction.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.CollectionVisualVideoEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OneArgFunction
import unnamed.RxTransformers

internal class VideoVisualCollectionExceptionTransformers(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        RxTransformers::class.java,
        "exceptionTransformers",
        "exceptionTransformers(Lio/reactivex/Single;)Lio/reactivex/Single;",
        0
    ),
    OneArgFunction<Single<BaseInitResponse<CollectionVisualVideoEntry>>, Single<BaseInitResponse<CollectionVisualVideoEntry>>> {
    /**
     * The receiver is cast on every call, so a receiver that is not an RxTransformers throws
     * ClassCastException.
     */
    override fun invoke(p1: Single<BaseInitResponse<CollectionVisualVideoEntry>>): Single<BaseInitResponse<CollectionVisualVideoEntry>> =
        (receiver as RxTransformers).exceptionTransformers(p1)
}
