/*
 * Lets each value set through setValue reach at most one observer call: setValue raises the
 * pending flag, and the first wrapped observer to run clears it and forwards the value. Other
 * observers, and any that attach later, see the flag down and get nothing.
 */
package com.model.footlibrary.busCommon.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** A MutableLiveData that delivers each value once. */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { if (pending.compareAndSet(true, false)) observer.onChanged(it) })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Sends null as the value, so observers must accept null when call marks an event that
        // carries no data.
        value = null
    }
}
