/*
 * All three callbacks are empty, so the reply and any error are dropped, and the Disposable is
 * never kept, so this observer cannot cancel the request.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class VerifyMessageObserver : SingleObserver<BaseInitResponse<String>> {
    override fun onSuccess(resp: BaseInitResponse<String>) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }
}
