/*
 * Logs only whether an HttpHelper request failed or succeeded, under one fixed tag; the exception
 * and the response contents are ignored.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import java.io.IOException
import okhttp3.Response
import unnamed.HttpHelper
import unnamed.Logger

class RequestLogCallback : HttpHelper.Callback {
    override fun onFailure(e: IOException?) {
        Logger.error("wangyi", "失败")
    }

    override fun onResponse(response: Response?) {
        Logger.error("wangyi", "成功")
    }
}
