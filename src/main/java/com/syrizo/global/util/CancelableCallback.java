package com.syrizo.global.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import retrofit2.Callback;

/**
 * A Retrofit callback filed under a tag, usually the name of the screen that sent the call, so
 * that the screen can drop its pending callbacks with cancel(tag) when it closes. Subclasses
 * override onResponse and onFailure themselves, so an answer that still arrives reaches them as
 * usual. Callbacks are held weakly and leave the list once they are collected.
 */
public abstract class CancelableCallback<T> implements Callback<T> {

    private static final Set<CancelableCallback<?>> callbacks =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private final Object tag;

    public CancelableCallback() {
        this(null);
    }

    public CancelableCallback(Object tag) {
        this.tag = tag;
        callbacks.add(this);
    }

    public static void cancel(Object tag) {
        synchronized (callbacks) {
            Iterator<CancelableCallback<?>> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                CancelableCallback<?> callback = iterator.next();
                if (tag != null && tag.equals(callback.tag)) {
                    iterator.remove();
                }
            }
        }
    }
}
