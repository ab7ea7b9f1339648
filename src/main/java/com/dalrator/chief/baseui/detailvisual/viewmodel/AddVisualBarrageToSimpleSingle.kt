/*
 * Turns a Single of string-payload responses into a SingleSource by delegating to toSimpleSingle
 * on the injected SingleTransformers, usable as a plain function.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import unnamed.SingleTransformers

internal class AddVisualBarrageToSimpleSingle constructor(
    private val transformers: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    /**
     * The result is typed as SingleSource, the narrower interface, so callers can subscribe to it
     * but not chain Single operators without wrapping it.
     */
    override fun invoke(
        upstream: Single<BaseInitResponse<String>>
    ): SingleSource<BaseInitResponse<String>> {
        return this.transformers.toSimpleSingle(upstream)
    }
}
