/*
 * Keeps one shared instance that saves the selected hub id to shared preferences and then tells
 * registered listeners about it. Listeners are kept in a list in the order they registered.
 * setHubId saves the id first and then calls each listener, and an empty id does neither.
 */
package com.syrizo.location.activity

import android.content.Context
import android.text.TextUtils
import com.syrizo.global.SharedPrefsGetSet
import kotlin.jvm.JvmStatic

class HubLiveDataObserver {

    companion object {

        private var hubLiveDataObserverInstance: HubLiveDataObserver? = null

        @JvmStatic
        fun getInstance(): HubLiveDataObserver {
            if (hubLiveDataObserverInstance == null) {
                hubLiveDataObserverInstance = HubLiveDataObserver()
            }
            return hubLiveDataObserverInstance as HubLiveDataObserver
        }
    }

    private val observers: ArrayList<HubChangeListener> = ArrayList()

    interface HubChangeListener {
        fun onHubChanged(hubId: String)
    }

    /**
     * Register the Activity/Fragments for the observer
     */
    fun registerHubDataObserver(instance: HubChangeListener) {
        // There is no duplicate check, so a listener registered twice is called twice per change,
        // and a single removeObserver call removes only one of those entries.
        observers.add(instance)
    }

    /**
     * Remove the Activity/Fragments from observer.
     */
    fun removeObserver(instance: HubChangeListener) {
        if (observers.contains(instance)) {
            observers.remove(instance)
        }
    }

    /**
     * Set hubId in SharedPreference. Notify the observers with hubId.
     *
     * @param hubId id of the selected hub, ignored when empty
     */
    fun setHubId(context: Context, hubId: String) {
        if (!TextUtils.isEmpty(hubId)) {
            setHubIdInPref(context, hubId)
            // Listeners run synchronously, in registration order, after the id has been passed to
            // SharedPrefsGetSet.
            for (observer in observers) {
                observer.onHubChanged(hubId)
            }
        }
    }

    fun setHubIdInPref(context: Context, hubId: String) {
        if (!TextUtils.isEmpty(hubId)) {
            SharedPrefsGetSet.setHubId(context,hubId)
        }
    }
}
