/*
 * Subscribes to a Single<BaseInitResponse<String>> and discards everything: the reply, any error
 * and the Disposable, so the subscription cannot be cancelled through it.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SilentStringObserver : SingleObserver<BaseInitResponse<String>> {
    override fun onSuccess(response: BaseInitResponse<String>) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
