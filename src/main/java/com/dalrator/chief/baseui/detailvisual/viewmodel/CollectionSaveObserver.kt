/*
 * Handles the reply to a save-to-collection request: an ok reply shows a confirmation toast and,
 * when it carries a result, stores that entry's vod_id and type_pid as a local collection row.
 */
package com.dalrator.chief.baseui.detailvisual.viewmodel

import com.dalrator.chief.data.database.local.table.VideoCollectionEntry
import com.dalrator.chief.data.entry.visual.CollectionVisualVideoEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import unnamed.DatabaseHolder
import unnamed.ToastUtils

class CollectionSaveObserver : SingleObserver<BaseInitResponse<CollectionVisualVideoEntry>> {
    override fun onSuccess(resp: BaseInitResponse<CollectionVisualVideoEntry>) {
        if (resp.isOk) {
            ToastUtils.show("已收藏，可在我的页面快速找到")
            // The toast fires for every ok reply, but only replies that carry a result also write
            // to the database.
            if (resp.result != null) {
                val entity = VideoCollectionEntry()
                resp.result?.let {
                    entity.setId(it.vod_id)
                    entity.setType_pid(it.type_pid)
                    DatabaseHolder.get().insert(entity)
                }
            }

        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }
}
