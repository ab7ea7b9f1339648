/*
 * Wraps RxTransformers.toSimpleSingle as a receiver-bound one-argument function from
 * Single<BaseInitResponse<String>> to a SingleSource of the same response, usable where a
 * OneArgFunction is expected.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OneArgFunction
import unnamed.RxTransformers

internal class VideoVisualLeLinkToSimpleSingle(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        RxTransformers::class.java,
        "toSimpleSingle",
        "toSimpleSingle(Lio/reactivex/Single;)Lio/reactivex/SingleSource;",
        0
    ),
    OneArgFunction<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    /**
     * The result is typed as SingleSource, which only offers subscribe, and the receiver cast
     * fails for anything but an RxTransformers.
     */
    override fun invoke(p1: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> =
        (receiver as RxTransformers).toSimpleSingle(p1)
}
