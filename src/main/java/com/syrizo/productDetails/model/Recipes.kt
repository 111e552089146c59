/*
 * Holds a list of recipe id strings and an integer status.
 */
package com.syrizo.productDetails.model

data class Recipes(val recipe_id: ArrayList<String>, val status: Int)
