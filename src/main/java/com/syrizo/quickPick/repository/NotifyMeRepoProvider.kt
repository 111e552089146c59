/*
 * Each call builds a new NotifyMeRepo with its own NotifyMePostOrder service.
 */
package com.syrizo.quickPick.repository

import android.content.Context
import com.syrizo.quickPick.NotifyMePostOrder

object NotifyMeRepoProvider {

    fun notifyMeRepository(mContext: Context):NotifyMeRepo {
        return NotifyMeRepo(mContext,NotifyMePostOrder.create(mContext))
    }

}
