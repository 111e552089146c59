package com.syrizo.utils

import androidx.lifecycle.LiveData

@Deprecated("Deprecated", ReplaceWith("kotlinx.coroutines.flow.MutableStateFlow"))
open class MutableLiveData<T>(value: T? = null) : androidx.lifecycle.MutableLiveData<T>(value) {
    @Deprecated("Deprecated", ReplaceWith("kotlinx.coroutines.flow.StateFlow"))
    fun asLiveData() = this as LiveData<T>
}
