/*
 * Pairs an index with a direction, either Forward or Backward.
 */
package com.syrizo.compose

sealed class Direction(open val index: Int) {
    data class Forward(override val index: Int) : Direction(index)
    data class Backward(override val index: Int) : Direction(index)
}
