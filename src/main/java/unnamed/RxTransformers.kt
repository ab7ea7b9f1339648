package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** What every app request goes through. */
object RxTransformers {
    /** Runs the request off the main thread and delivers its answer on the main thread. */
    fun <T> toSimpleSingle(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Logs a failure and passes it on. */
    fun <T> exceptionTransformers(upstream: Single<T>): Single<T> =
        upstream.doOnError { Logger.error("RxTransformers", it.toString()) }
}
