/*
 * Copies a string extra from an Intent into a Bundle under the same key, only when the Intent has
 * that extra.
 */
package com.syrizo.productsdiscovery.plp.extensions

import android.content.Intent
import android.os.Bundle

class Utils {
    fun Intent.checkAndPutInBundle(key : String, bundle: Bundle){
        if (this.hasExtra(key)){
            bundle.putString(key,getStringExtra(key))
        }
    }
}
