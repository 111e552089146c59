package com.syrizo.utils

/**
 * A class representing collection of various properties.
 *
 */
class Properties : HashMap<String, Any?>() {

    // #region Public Methods

    /**
     * Add a key-value property.
     *
     * @param key The key of the property to be added.
     * @param value Value of the property to be added
     */
    fun putValue(key: String, value: Any?) {
        // A null value stays as an entry, and getString returns null for it, just as for a missing
        // key.
        this[key] = value
    }

    /**
     * Function to return String value
     */
    fun getString(key: String): String? = get(key)?.toString()

    // #endregion
}
