/*
 * Builds a PastOrderRepo on a new QuickPickAPI service at each call, and keeps neither the repo
 * nor the service.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.quickPick.QuickPickAPI

object PastProductRepositoryProvider {

    fun provideProductRepository(mContext: Context): PastOrderRepo {
        return PastOrderRepo(mContext,
            QuickPickAPI.create(
                mContext,
            )
        )
    }

}
