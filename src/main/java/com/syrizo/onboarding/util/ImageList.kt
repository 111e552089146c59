/*
 * Value pairing an image string with its description, compared by both.
 */
package com.syrizo.onboarding.util

data class ImageList(val image: String ,val description: String)
