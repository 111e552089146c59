/*
 * Callback contract with one method that receives a Boolean add-on expanded flag.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

interface AddOnProductWidgetExpandedInterface {
     fun setIsAddOnExpandedValue(value : Boolean)
}
