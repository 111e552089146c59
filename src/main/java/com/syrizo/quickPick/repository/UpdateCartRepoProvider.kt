/*
 * Each call builds a new UpdateCartRepo with a new cart service, so the stored credentials are
 * read again.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.quickPick.QuickPickAPICart

object UpdateCartRepoProvider {

    fun updateCartRepository(mContext: Context):UpdateCartRepo {
        return UpdateCartRepo(mContext,QuickPickAPICart.create(mContext))
    }

}
