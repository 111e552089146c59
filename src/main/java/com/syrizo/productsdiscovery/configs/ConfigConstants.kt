package com.syrizo.productsdiscovery.configs

/**
 * Holds index constants for the app configs; TABLAYOUT_CONFIGURATION is position 0.
 */
class ConfigConstants {
    companion object{
        // app configs index constants
        const val TABLAYOUT_CONFIGURATION: Int = 0
    }
}
