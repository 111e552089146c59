/*
 * Collects the address update flow and reflects each state on the verify-address screen. A loading
 * state shows the progress bar. A success saves the updated address, then either opens the address
 * detail screen or shows a success dialog. An error shows a bad-network alert. Only Loading,
 * Success and Error are handled, and any other value is ignored.
 */
package com.syrizo.address.presentation.ui.activity

import com.syrizo.R
import com.syrizo.address.presentation.ui.dialogs.AddressSuccessfulDialog
import com.syrizo.address.presentation.viewmodel.VerifyAddressViewModel
import com.syrizo.global.GlobalFunctions
import com.syrizo.network.ApiResult
import com.syrizo.userprofile.model.AddAddressResponse
import kotlinx.coroutines.flow.FlowCollector

class VerifyAddressActivityUpdateAddressCollector(
    val activity: VerifyAddressActivity,
    val model: VerifyAddressViewModel
) : FlowCollector<ApiResult<AddAddressResponse>> {
    override suspend fun emit(
        value: ApiResult<AddAddressResponse>
    ) {
        if (value is ApiResult.Loading) {
            GlobalFunctions.viewVisible(activity.binding.progressBar)
        } else if (value is ApiResult.Success) {
            GlobalFunctions.viewHidden(activity.binding.progressBar)
            // A success with a null payload hides the progress bar but neither saves nor
            // navigates.
            value.data?.data?.let { data ->
                model.saveUpdatedAddressDetails(data.address)
                // getUpdateAddressDetail is compared to true, so a null result takes the dialog
                // branch. Any flow other than verify-address takes it too.
                if (model.isVerifyAddressFlow && model.getUpdateAddressDetail() == true) {
                    // Overwrites the response address's metadata with the copy held in the view
                    // model before passing the address on.
                    data.address.addressMeta = model.addressData.value?.addressMeta
                    AddressDetailActivity.openAddressDetailActivity(
                        activity, false, activity.resultLauncher, data.address,
                        model.poiProperties, model.previousPageName, model.clickSource
                    )
                } else {
                    AddressSuccessfulDialog.showAddressSuccessfulDialog(activity)
                        .setCallbackForAddressSuccessful(activity)
                }
            }
        } else if (value is ApiResult.Error) {
            GlobalFunctions.viewHidden(activity.binding.progressBar)
            GlobalFunctions.viewVisible(activity.binding.flMsgAlert)
            activity.binding.tvMsgAlert.setText(activity.getString(R.string.badNetwork))
        }
    }
}
