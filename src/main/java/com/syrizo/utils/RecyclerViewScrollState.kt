/*
 * Three singleton states a scroll can be in: idle, dragging, settling.
 */
package com.syrizo.utils

sealed interface RecyclerViewScrollState {
    object Idle : RecyclerViewScrollState
    object Dragging : RecyclerViewScrollState
    object Settling : RecyclerViewScrollState
}
