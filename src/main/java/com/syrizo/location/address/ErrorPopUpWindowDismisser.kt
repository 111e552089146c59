/*
 * Closes the activity's popup window only when it is showing. It is declared suspend, so it must
 * be called from a coroutine.
 */
package com.syrizo.location.address

import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity

internal class ErrorPopUpWindowDismisser( private val activity: UpdateAddressActivity){
	
	suspend fun dismiss(){
		if( activity.popupWindow.isShowing ){
			activity.popupWindow.dismiss()
		}
	}
}
