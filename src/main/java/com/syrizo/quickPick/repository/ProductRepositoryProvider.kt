/*
 * Builds FavouriteItemsRepo instances wired to both the product and cart services. The two methods
 * differ only in which factory they call on each interface.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.quickPick.QuickPickAPI
import com.syrizo.quickPick.QuickPickAPICart

object ProductRepositoryProvider {

    /**
     * Uses create for both services.
     */
    fun provideProductRepository(mContext: Context): FavouriteItemsRepo {
        return FavouriteItemsRepo(
            mContext,
            QuickPickAPI.create(mContext),
            QuickPickAPICart.create(
                mContext,
            )
        )
    }

    /**
     * Uses createTimeout for both services. Each call builds a new repo, which reads the stored
     * credentials again.
     */
    fun provideProductRepositoryTimeout(mContext: Context): FavouriteItemsRepo {
        return FavouriteItemsRepo(
            mContext,
            QuickPickAPI.createTimeout(mContext),
            QuickPickAPICart.createTimeout(
                mContext,
            )
        )
    }

}
