/*
 * Loads the splash-screen ad configuration and the home title list over the network.
 * loadEnterAdInfo passes the request through two shared Rx transformers. On a usable response it
 * stores the result in CacheUtil, then in MyApplication.adEnterInfo, and then publishes it on
 * adInfoEvent. A failed request, or a response that is not ok or has no result, fires skipEvent
 * instead. loadSouYeTitle only fills a keyed CacheStore entry and signals nothing to observers,
 * and the two loaders do not depend on each other.
 */
package com.dalrator.chief.baseui.splash

import android.app.Application
import com.dalrator.chief.data.entry.adenter.AdInfoEntry
import com.dalrator.chief.data.entry.souye.SouYeTitleEntry
import com.dalrator.chief.data.netData.RetrofitUtil
import com.dalrator.chief.init.MyApplication
import com.model.footlibrary.busCommon.event.SingleLiveEvent
import com.model.footlibrary.foot.BaseFootViewModel
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import unnamed.AppStatusUtil
import unnamed.CacheStore
import unnamed.CacheUtil
import unnamed.RxTransformers
import unnamed.SignatureUtil

class SplashDKViewModel(application: Application) : BaseFootViewModel(application) {
    // 广告信息加载失败
    val skipEvent = SingleLiveEvent<Void>()
    /**
     * Emits the ad configuration once it has been cached and stored in the application, so
     * observers see the same object that MyApplication.adEnterInfo holds.
     */
    val adInfoEvent = SingleLiveEvent<AdInfoEntry?>()

    // 启动页广告信息
    fun loadEnterAdInfo() {
        // Every path ends in exactly one event, either adInfoEvent or skipEvent, so the splash
        // screen can wait on these two alone.
        RetrofitUtil.instance.enterAdInfo()
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<AdInfoEntry>>{
                override fun onSubscribe(d: Disposable) {
                    // Registering the disposable with the base view model lets the request be
                    // disposed along with the view model.
                    addDisposable(d)
                }
                override fun onSuccess(t: BaseInitResponse<AdInfoEntry>) {
                    if(t.isOk && t.result != null){
                        // In this branch the server result is saved and published unchanged; only
                        // the other branch edits the ad lists.
                        if (!AppStatusUtil.isQsn() || AppStatusUtil.isLocked()){
                            CacheUtil.save<AdInfoEntry?>(MyApplication.instance,t.result)
                            MyApplication.adEnterInfo = t.result
                            adInfoEvent.value = t.result
                        }else{
                            // 移除各广告位中 ad_source_id 为 4 的第一条广告
                            val adEnterInfo: AdInfoEntry = t.result!!
                            // Each position is filtered the same way. Because the loop breaks
                            // right after removeAt, the list is never read past the shifted index.
                            // For example, in [3, 4, 4] only the entry at index 1 goes, leaving
                            // [3, 4].
                            if (!adEnterInfo.ad_position_1.isNullOrEmpty()) {
                                for (i in 0 until adEnterInfo.ad_position_1!!.size) {
                                    if (adEnterInfo.ad_position_1!![i].ad_source_id == 4) {
                                        adEnterInfo.ad_position_1!!.removeAt(i)
                                        break
                                    }
                                }
                            }
                            if (!adEnterInfo.ad_position_2.isNullOrEmpty()) {
                                for (i in 0 until adEnterInfo.ad_position_2!!.size) {
                                    if (adEnterInfo.ad_position_2!![i].ad_source_id == 4) {
                                        adEnterInfo.ad_position_2!!.removeAt(i)
                                        break
                                    }
                                }
                            }
                            if (!adEnterInfo.ad_position_3.isNullOrEmpty()) {
                                for (i in 0 until adEnterInfo.ad_position_3!!.size) {
                                    if (adEnterInfo.ad_position_3!![i].ad_source_id == 4) {
                                        adEnterInfo.ad_position_3!!.removeAt(i)
                                        break
                                    }
                                }
                            }
                            if (!adEnterInfo.ad_position_4.isNullOrEmpty()) {
                                for (i in 0 until adEnterInfo.ad_position_4!!.size) {
                                    if (adEnterInfo.ad_position_4!![i].ad_source_id == 4) {
                                        adEnterInfo.ad_position_4!!.removeAt(i)
                                        break
                                    }
                                }
                            }
                            if (!adEnterInfo.ad_position_5.isNullOrEmpty()) {
                                for (i in 0 until adEnterInfo.ad_position_5!!.size) {
                                    if (adEnterInfo.ad_position_5!![i].ad_source_id == 4) {
                                        adEnterInfo.ad_position_5!!.removeAt(i)
                                        break
                                    }
                                }
                            }
                            if (!adEnterInfo.ad_position_8.isNullOrEmpty()) {
                                for (i in 0 until adEnterInfo.ad_position_8!!.size) {
                                    if (adEnterInfo.ad_position_8!![i].ad_source_id == 4) {
                                        adEnterInfo.ad_position_8!!.removeAt(i)
                                        break
                                    }
                                }
                            }
                            // The filtered object is what gets cached, so a later read of the
                            // cache also lacks the removed entries.
                            CacheUtil.save(MyApplication.instance, adEnterInfo)
                            MyApplication.adEnterInfo = adEnterInfo
                            adInfoEvent.setValue(adEnterInfo)
                        }
                    }else{
                        // An ok flag without a result is treated the same as a failed request, so
                        // the splash screen moves on rather than waiting.
                        skipEvent.call()
                    }
                }

                override fun onError(e: Throwable) {
                    // Network and transformer errors lead to skipEvent, so no error is shown from
                    // here.
                    skipEvent.call()
                }

            })
    }

    // 标题
    fun loadSouYeTitle(){
        val map = HashMap<String, Any>()
        // The cgl key is added only when signatureType returns 5; otherwise the request is sent
        // with an empty map.
        if (SignatureUtil.signatureType() == 5){
            map["cgl"] = SignatureUtil.signature()
        }
        RetrofitUtil.instance.souYeTitle(map)
            .compose(RxTransformers::toSimpleSingle)
            .compose(RxTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<MutableList<SouYeTitleEntry>>>{
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: BaseInitResponse<MutableList<SouYeTitleEntry>>) {
                    // The cache is written only for an ok, non-empty list, so a bad or empty reply
                    // keeps any list cached before.
                    if (t.isOk){
                        if (!t.result.isNullOrEmpty()){
                            CacheStore.put<MutableList<SouYeTitleEntry>>("CACHE_HOME_TITLE_LIST_SY",t.result)
                        }
                    }
                }

                // Errors leave the cached title list as it was and send no event.
                override fun onError(e: Throwable) {
                }

            })
    }

}
