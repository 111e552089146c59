/*
 * Delivers each value set on this LiveData at most once: setValue raises a pending flag, and the
 * wrapping observer atomically clears it before forwarding the value.
 */
package com.syrizo.reward.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.syrizo.utils.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T) {
                // Only the first wrapped observer to see a value forwards it; other observers skip
                // it, and redelivery after a lifecycle restart is dropped.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value to notify the observer.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so observers receive null exactly once.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
