/*
 * Declares the app's two GET routes and exposes them through one lazily built client. Each call
 * returns an RxJava Single that does nothing until subscribed. Gson maps the response body into
 * the BaseInitResponse wrapper.
 */
package com.dalrator.chief.data.netData

import com.dalrator.chief.data.entry.adenter.AdInfoEntry
import com.dalrator.chief.data.entry.souye.SouYeTitleEntry
import com.model.footlibrary.httpCommon.BaseInitResponse
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The app API's routes. */
interface AppApi {
    @GET("app/ad/enter")
    fun enterAdInfo(): Single<BaseInitResponse<AdInfoEntry>>

    @GET("app/souye/title")
    fun souYeTitle(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<MutableList<SouYeTitleEntry>>>
}

/** The app API client: Retrofit with Gson and the RxJava 2 adapter. */
class RetrofitUtil private constructor() {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("http://api.app.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
    private val api = retrofit.create(AppApi::class.java)

    fun enterAdInfo() = api.enterAdInfo()

    fun souYeTitle(map: Map<String, Any>) = api.souYeTitle(map)

    companion object {
        // by lazy builds the client on first access, synchronized by default, so all callers share
        // one instance.
        @JvmStatic
        val instance by lazy { RetrofitUtil() }
    }
}
