/*
 * Collects the view model's Rx subscriptions through addDisposable and disposes all of them in
 * onCleared, so no subscription outlives the view model.
 */
package com.model.footlibrary.foot

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps the view model's subscriptions and disposes them when it is cleared. */
open class BaseFootViewModel(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()

    fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    override fun onCleared() {
        // clear disposes every subscription but leaves the container open, unlike dispose, which
        // would also dispose later additions at once.
        disposables.clear()
        super.onCleared()
    }
}
