/*
 * Wraps RxTransformers.exceptionTransformers as a receiver-bound one-argument function over
 * Single<BaseInitResponse<String>>, returning the same type, for use where a OneArgFunction is
 * expected.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OneArgFunction
import unnamed.RxTransformers

internal class SendVisualVerifyMessageExceptionTransformers(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        RxTransformers::class.java,
        "exceptionTransformers",
        "exceptionTransformers(Lio/reactivex/Single;)Lio/reactivex/Single;",
        0
    ),
    OneArgFunction<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    /**
     * Each call casts the receiver, so anything but an RxTransformers throws ClassCastException.
     */
    override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> =
        (receiver as RxTransformers).exceptionTransformers(p1)
}
