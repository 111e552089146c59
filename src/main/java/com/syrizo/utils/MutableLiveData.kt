package com.syrizo.utils

import androidx.lifecycle.LiveData

@Deprecated("Deprecated", ReplaceWith("kotlinx.coroutines.flow.MutableStateFlow"))
open class MutableLiveData<T>(value: T? = null) : androidx.lifecycle.MutableLiveData<T>() {
    // With no value given it holds none, as androidx's, so observers are not handed a null first.
    init { if (value != null) this.value = value }

    @Deprecated("Deprecated", ReplaceWith("kotlinx.coroutines.flow.StateFlow"))
    fun asLiveData() = this as LiveData<T>
}
