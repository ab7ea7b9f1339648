/*
 * Wraps RxTransformers.exceptionTransformers as a one-argument function object bound to a
 * receiver, taking and returning Single<BaseInitResponse<VideoDetailEntity>>, so the call can be
 * passed wherever a OneArgFunction is expected.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.videodetail.VideoDetailEntity
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OneArgFunction
import unnamed.RxTransformers

internal class LoadVisualCollectionItemInfoExceptionTransformers(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        RxTransformers::class.java,
        "exceptionTransformers",
        "exceptionTransformers(Lio/reactivex/Single;)Lio/reactivex/Single;",
        0
    ),
    OneArgFunction<Single<BaseInitResponse<VideoDetailEntity>>, Single<BaseInitResponse<VideoDetailEntity>>> {
    /**
     * The receiver is cast on every call, so a receiver that is not an RxTransformers throws
     * ClassCastException.
     */
    override fun invoke(p1: Single<BaseInitResponse<VideoDetailEntity>>): Single<BaseInitResponse<VideoDetailEntity>> =
        (receiver as RxTransformers).exceptionTransformers(p1)
}
