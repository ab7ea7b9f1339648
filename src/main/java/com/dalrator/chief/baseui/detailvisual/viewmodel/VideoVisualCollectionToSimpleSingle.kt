/*
 * Wraps RxTransformers.toSimpleSingle as a receiver-bound one-argument function from
 * Single<BaseInitResponse<CollectionVisualVideoEntry>> to a SingleSource of the same response, for
 * code that expects a OneArgFunction.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.entry.visual.CollectionVisualVideoEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OneArgFunction
import unnamed.RxTransformers

internal class VideoVisualCollectionToSimpleSingle(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        RxTransformers::class.java,
        "toSimpleSingle",
        "toSimpleSingle(Lio/reactivex/Single;)Lio/reactivex/SingleSource;",
        0
    ),
    OneArgFunction<Single<BaseInitResponse<CollectionVisualVideoEntry>>, SingleSource<BaseInitResponse<CollectionVisualVideoEntry>>> {
    /**
     * SingleSource exposes only subscribe, so Single operators need the result wrapped first, and
     * the receiver cast throws for anything but an RxTransformers.
     */
    override fun invoke(p1: Single<BaseInitResponse<CollectionVisualVideoEntry>>): SingleSource<BaseInitResponse<CollectionVisualVideoEntry>> =
        (receiver as RxTransformers).toSimpleSingle(p1)
}
