/*
 * Callback contract with one method that receives a Boolean expanded flag.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

interface ControlExpandedInterface {
    fun changeExpandedValue(value : Boolean)
}
