/*
 * Listens for the single response of a feedback request and may show a toast message on success or
 * on failure.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import unnamed.ToastHelper

class FeedbackResultObserver(
    val feedbackType: Int,
) : SingleObserver<BaseInitResponse<String>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: BaseInitResponse<String>) {
        // Only feedbackType 1 shows a toast. Any other value leaves both success and failure
        // silent, and the response body is never read.
        if (feedbackType == 1) {
            ToastHelper.show("反馈成功")
        }
    }

    override fun onError(e: Throwable) {
        if (feedbackType == 1) {
            ToastHelper.show("反馈失败")
        }
    }
}
