/*
 * Delivers each value set on this LiveData to observers at most once: setValue raises a pending
 * flag, and each observer wrapper forwards the value only after atomically clearing that flag.
 */
package com.syrizo.productsdiscovery.plp.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.syrizo.utils.MutableLiveData

import java.util.concurrent.atomic.AtomicBoolean

@Deprecated(message = "Deprecated", replaceWith = ReplaceWith("kotlinx.coroutines.flow.MutableStateFlow"))
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Shared by all observers, so when several are registered only the first wrapper to run
     * receives a given value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Forward a value only once per setValue call
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Goes through setValue, so observers get a single null as a bare signal.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
