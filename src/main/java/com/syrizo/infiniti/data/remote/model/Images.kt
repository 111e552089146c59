package com.syrizo.infiniti.data.remote.model

/**
 * An entry of the widget value's "images" list; nothing reads its fields.
 */
class Images
