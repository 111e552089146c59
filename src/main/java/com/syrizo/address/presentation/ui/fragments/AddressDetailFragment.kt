/*
 * Shows the details of one address for editing. The screen has a resident-type picker whose chosen
 * type builds a set of input rows, a "save as" label picker with an optional nickname row, and a
 * receiver phone field. onViewCreated subscribes to the view model's streams before wiring clicks,
 * and each ApiResult state toggles the shimmer, progress bar, empty state or error popups. Saving
 * validates the form, may first run a label-existence check whose success re-enters onSaveAddress,
 * then sends the update. The update's success opens a dialog whose callback sets the activity
 * result and finishes. Field edits are written back into the view model's selected resident type.
 */
package com.syrizo.address.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.syrizo.R
import com.syrizo.address.domain.analytics.AddressAnalyticsUtils
import com.syrizo.address.domain.model.ResidentType
import com.syrizo.address.presentation.ui.activity.AddressDetailActivity
import com.syrizo.address.presentation.ui.adapter.LabelListAdapter
import com.syrizo.address.presentation.ui.adapter.ResidentTypeAdapter
import com.syrizo.address.presentation.ui.dialogs.AddressSuccessfulDialog
import com.syrizo.address.presentation.ui.dialogs.ShowAddressAlertWindowUtil
import com.syrizo.address.presentation.viewmodel.AddressDetailViewModel
import com.syrizo.databinding.FragmentAddressDetailBinding
import com.syrizo.databinding.RowAddressFieldBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The generated base class performs the injection, so the two lateinit utilities must not be read
 * before the fragment is attached.
 */
@AndroidEntryPoint(Fragment::class)
class AddressDetailFragment : Hilt_AddressDetailFragment(), AddressSuccessfulDialog.IonAddressSuccessfulAdded {

    private val addressViewModel: AddressDetailViewModel by viewModels()

    private var count: Int = 0

    @Inject
    lateinit var addressAlertWindowUtil: ShowAddressAlertWindowUtil

    @Inject
    lateinit var addressAnalyticsUtil: AddressAnalyticsUtils


    /**
     * Reads the lateinit backing field, so any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private val binding get() = _binding

    // ten digits, starting with 6, 7, 8 or 9
    private val mobileReg = "^(?=\\d{10}\$)([6789])\\d+".toRegex()

    /**
     * Set when a save click starts a label check, so that only that check's success goes on to
     * onSaveAddress. Label checks started by tapping a label chip leave it false and save nothing.
     * It is cleared on error, on an error message, and just before saving.
     */
    var isFromSaveAddress = false

    /**
     * Limits the progress bar to Loading emissions that follow a user-started save. It is set in
     * onSaveAddress and cleared on Error or Success.
     */
    var needToShowLoading = false

    private lateinit var _binding: FragmentAddressDetailBinding

    companion object {
        /**
         * Passed to setResult once the address is saved, so the caller can tell that the address
         * changed.
         */
        const val UPDATE_ADDRESS_RESULT_CODE = 10001
    }

    /**
     * Rebuilds the input rows for one resident type, one row per label detail. Old rows are
     * removed and the view model's resident field data is reset first, so nothing from a
     * previously chosen type remains. Mandatory labels get the red asterisk.
     */
    private fun renderResidentTypeView(residentType: ResidentType) {
        binding.llResidentType.removeAllViews()
        addressViewModel.resetResidentFieldsData()
        residentType.labelDetails.forEachIndexed { inputPosition, labelDetails ->
            val addressFieldBinding = RowAddressFieldBinding.inflate(
                LayoutInflater.from(context)
            )
            addressFieldBinding.tvReceiverName.text = labelDetails.fieldLabel
            if (labelDetails.isMandatory) {
                addressFieldBinding.tvReceiverName.append(getSpannableString())
            }
            addressFieldBinding.etName.run {
                when {
                    // The literal text "null" in any case counts as no value and shows the hint
                    // instead. Stored values may hold that text.
                    !labelDetails.fieldValue.isNullOrEmpty() && !labelDetails.fieldValue.equals(
                        "null",
                        true
                    ) -> {
                        this.setText(labelDetails.fieldValue)
                        // Puts the cursor after the prefilled text.
                        labelDetails.fieldValue?.let { setSelection(it.length) }
                    }

                    else -> {
                        this.hint = labelDetails.labelHint
                    }
                }
                // text or number input, both without suggestions
                if (labelDetails.inputType.lowercase() == "string") {
                    inputType = 524465
                } else {
                    inputType = 524466
                }
                // The watcher captures inputPosition directly, so the tag only records the row
                // index on the view.
                tag = inputPosition
                // The watcher is attached after setText, so prefilling a stored value does not
                // fire it.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                        // Each keystroke updates the rendered label detail and also the view
                        // model's selected type at the same index. validateResidentType checks the
                        // view model's copy. An emptied field becomes "" in the first and null in
                        // the second.
                        labelDetails.fieldValue = charSequence.toString()
                        val selectedDetails =
                            addressViewModel.selectedResidentType?.labelDetails?.get(inputPosition)
                        selectedDetails?.fieldValue =
                            if (charSequence.isNullOrEmpty()) null else charSequence.toString()

                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
            }
            // Rows are appended in labelDetails order, which keeps inputPosition aligned with the
            // view model's list.
            binding.llResidentType.addView(addressFieldBinding.root)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are handed to the view model before any view exists, so the observers
        // registered in onViewCreated see the parsed state.
        arguments?.let { addressViewModel.getArgument(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called back by AddressSuccessfulDialog, which observeUpdateAddressData registers after a
     * successful update.
     */
    override fun onAddressSuccessfulAdded() {
        requireActivity().setResult(UPDATE_ADDRESS_RESULT_CODE)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initView, which sends the page-viewed event and wires
        // the save button.
        observeAddressData()
        manageToolbar()
        observeLabelList()
        observeLabelValidationResponse()
        observeResidentType()
        observeUpdateAddressData()
        initView()
    }

    private fun initView() {
        binding.rvResidentType.run {
            GlobalFunctions.createHorizontalRecyclerView(requireContext(), this)
            // The adapters are lazy and are first created here.
            adapter = residentTypeAdapter
        }
        binding.rvSaveAs.run {
            GlobalFunctions.createHorizontalRecyclerView(requireContext(), this)
            adapter = labelTypeAdapter
        }

        // Marks resident type and save-as as required, using the same red asterisk as mandatory
        // rows.
        binding.tvResidentType.append(getSpannableString())
        binding.tvSaveAs.append(getSpannableString())

        binding.btnChange.setOnClickListener {
            addressAnalyticsUtil.sendAddressCtaClick(
                "addressDetails", binding.btnChange.text.toString()
            )
            // Leaves without calling setResult, unlike a successful save.
            requireActivity().finish()
        }
        // Save flow: network check, then validateResidentType, then either a label-existence check
        // (with isFromSaveAddress set so its success calls onSaveAddress) or a direct save. For
        // the "other" label the typed nickname is checked when present, otherwise the label type
        // itself.
        binding.tvSaveAddress.setOnClickListener {
            if (GlobalFunctions.isNetworkAvailable(requireContext())) {
                if (validateResidentType()) {
                    if (addressViewModel.needToCheckLabel()) {
                        isFromSaveAddress = true
                        if (addressViewModel.labelType.equals(
                                "other", true
                            )
                        ) {
                            if (!binding.rowNickName.etName.text.isNullOrEmpty()) {
                                isFromSaveAddress = true
                                addressViewModel.checkIsLabelExist(binding.rowNickName.etName.text.toString())
                            } else {
                                addressViewModel.checkIsLabelExist(addressViewModel.labelType)
                            }
                        } else {
                            addressViewModel.checkIsLabelExist(addressViewModel.labelType)
                        }
                    } else {
                        onSaveAddress()
                    }
                } else {
                    // Validation has already shown its popup. Returning here also skips the
                    // analytics event below.
                    return@setOnClickListener
                }
            } else {
                PopupDialogs.noInternetPopup(requireContext())
            }
            // Sent both after starting a save and after the no-internet popup.
            addressAnalyticsUtil.sendAddressCtaClick(
                "savedAddress", "addNewAddress"
            )
        }

        // Reports the two button texts joined with a comma and a space.
        addressViewModel.sendAddressPageViewedEvent(
            addressAnalyticsUtil, "${binding.btnChange.text}, ${binding.tvSaveAddress.text}"
        )
    }

    /**
     * Checks run in a fixed order, and the first failure shows a popup and returns false. The
     * order is: mandatory rows of the selected type, a chosen label, a nickname for "other" longer
     * than two characters, then the phone. For the nickname, "ab" fails and "abc" passes. For the
     * phone, "98765" fails the length check, "5123456789" fails the regex, and "98765432101"
     * passes the length check but fails the regex, whose lookahead demands exactly ten digits.
     */
    private fun validateResidentType(): Boolean {
        addressViewModel.selectedResidentType?.run {
            labelDetails.forEach {
                // Only null or empty counts as missing, so a value of spaces passes.
                if (it.isMandatory && it.fieldValue.isNullOrEmpty()) {
                    addressAlertWindowUtil.showErrorPopUpWindow(
                        getString(
                            R.string.form_validation_error, residenceTypeValue, it.fieldLabel
                        ), binding.clMainContainer, true
                    )
                    return false
                }
            }
        }
        // An empty labelType means no label chip has been chosen or preselected.
        if (addressViewModel.labelType.isEmpty()) {
            addressAlertWindowUtil.showErrorPopUpWindow(
                getString(R.string.save_as_option), binding.clMainContainer, true
            )
            return false
        } else if (addressViewModel.labelType.isNotEmpty() && addressViewModel.labelType.equals(
                "other", true
            )
        ) {
            if (binding.rowNickName.etName.text?.isEmpty() == true) {
                addressAlertWindowUtil.showErrorPopUpWindow(
                    getString(R.string.emptyName), binding.clMainContainer, true
                )
                return false
            }
        }
        if (addressViewModel.labelType.isNotEmpty() && addressViewModel.labelType.equals(
                "other", true
            )
        ) {
            if (binding.rowNickName.etName.text!!.length <= 2) {
                addressAlertWindowUtil.showErrorPopUpWindow(
                    getString(R.string.etOtherLabel), binding.clMainContainer, true
                )
                return false
            }
        }
        // The phone row is read from the view directly, not from the view model.
        binding.viewPhoneNumber.etName.run {
            if (text?.isEmpty() == true) {
                addressAlertWindowUtil.showErrorPopUpWindow(
                    getString(R.string.emptyMobile), binding.clMainContainer, true
                )
                return false
            } else if (text!!.toString().length < 10) {
                addressAlertWindowUtil.showErrorPopUpWindow(
                    getString(R.string.invalidMobile), binding.clMainContainer, true
                )
                return false
            }
            if (!text.toString().matches(mobileReg)) {
                addressAlertWindowUtil.showErrorPopUpWindow(
                    getString(R.string.invalidMobile), binding.clMainContainer, true
                )
                return false
            }
        }
        return true
    }

    /**
     * Showing the row prefills it with the saved address's label when there is one. Hiding it
     * leaves any typed text in place, and onSaveAddress still sends that text.
     */
    private fun manageOtherNickNameView(isEnable: Boolean) {
        binding.rowNickName.run {
            if (isEnable) {
                GlobalFunctions.viewVisible(llMainContainer)
                tvReceiverName.text = getString(R.string.otherHint)
                addressViewModel.addressData.value?.label?.let {
                    binding.rowNickName.etName.setText(it)
                }
            } else {
                GlobalFunctions.viewHidden(llMainContainer)
            }
        }
    }

    /**
     * Validates again because this can also be reached from a label check's success.
     * needToShowLoading is set before the update so its Loading state shows the progress bar. The
     * save analytics event is sent whether or not validation passed.
     */
    private fun onSaveAddress() {
        if (validateResidentType()) {
            needToShowLoading = true
            addressViewModel.updateAddressInfo(
                binding.viewPhoneNumber.etName.text.toString(),
                binding.rowNickName.etName.text.toString()
            )
        } else {
            // Shown after whichever specific popup validateResidentType raised.
            addressAlertWindowUtil.showErrorPopUpWindow(
                getString(R.string.check_form_detail), binding.clMainContainer, true
            )
        }
        addressViewModel.sendSaveAddressEvent(
            addressAnalyticsUtil,
            binding.tvSaveAddress.text.toString(),
            binding.viewPhoneNumber.etName.text.toString(),
            binding.rowNickName.etName.text.toString()
        )
    }

    private fun manageToolbar() {
        // The title is set only when the host is AddressDetailActivity; any other host keeps its
        // own toolbar.
        if (requireActivity() is AddressDetailActivity) {
            (requireActivity() as AddressDetailActivity).setToolbarTitle(
                getString(R.string.address_details), false
            )
        }
    }

    private fun observeUpdateAddressData() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives.
            addressViewModel.updateAddress.collectLatest {
                when (it) {
                    is ApiResult.Loading -> {
                        if (needToShowLoading) {
                            GlobalFunctions.viewVisible(binding.progressBar)
                        }
                    }

                    is ApiResult.Error -> {
                        needToShowLoading = false
                        GlobalFunctions.viewHidden(binding.progressBar)
                        addressAlertWindowUtil.showErrorPopUpWindow(
                            getString(R.string.badNetwork), binding.clMainContainer
                        )
                    }

                    is ApiResult.Success -> {
                        needToShowLoading = false
                        GlobalFunctions.viewHidden(binding.progressBar)
                        // Stores the returned address in the view model and opens the success
                        // dialog. If either data level is null, nothing is shown after the
                        // progress bar hides.
                        it.data?.data?.run {
                            addressViewModel.saveUpdatedAddressDetails(this.address)
                            AddressSuccessfulDialog.showAddressSuccessfulDialog(requireActivity() as AppCompatActivity)
                                .setCallbackForAddressSuccessful(this@AddressDetailFragment)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun observeAddressData() {
        // Bound to the view lifecycle. tvName is made visible only for a non-empty line1. The
        // phone field prefers the address contact and falls back to the view model's mobile
        // number.
        addressViewModel.addressData.observe(viewLifecycleOwner) {
            it?.let {
                if (it.line1.isNotEmpty()) {
                    GlobalFunctions.viewVisible(binding.tvName)
                    binding.tvName.text = it.line1
                }
                binding.tvSubTitle.text = it.line2
                binding.viewPhoneNumber.run {
                    tvReceiverName.text = getString(R.string.receiver_phone_number)
                    etName.setText(
                        if (!it.contact.isNullOrEmpty()) it.contact
                        else addressViewModel.getMobileNumber()
                    )
                }
            }
        }
    }

    private fun observeLabelValidationResponse() {
        lifecycleScope.launch {
            addressViewModel.labelValidation.collectLatest {
                when (it) {
                    is ApiResult.Loading -> {

                    }

                    is ApiResult.Error -> {
                        isFromSaveAddress = false
                        GlobalFunctions.viewHidden(binding.progressBar)
                        addressAlertWindowUtil.showErrorPopUpWindow(
                            getString(R.string.badNetwork), binding.clMainContainer
                        )
                    }

                    is ApiResult.Success -> {
                        GlobalFunctions.viewHidden(binding.progressBar)
                        it.data?.run {
                            // A success counts as a rejection only when message is "error" and
                            // data.error is non-empty. Any other success saves when a save is
                            // pending.
                            if (message == "error" && !TextUtils.isEmpty(data.error)) {
                                isFromSaveAddress = false
                                addressAlertWindowUtil.showErrorPopUpWindow(
                                    data.error, binding.scrollView, true
                                )
                            } else if (isFromSaveAddress) {
                                isFromSaveAddress = false
                                onSaveAddress()
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun observeLabelList() {
        lifecycleScope.launch {
            // On success, each label whose type matches the saved address's labelType, ignoring
            // case, is marked selected, pushed to the view model and preselected in the adapter. A
            // matching "other" label opens the nickname row. With several matches the last one's
            // position wins. With none, nothing is preselected.
            addressViewModel.labelInfo.collectLatest {
                when (it) {
                    is ApiResult.Loading -> {

                    }

                    is ApiResult.Error -> {
                        GlobalFunctions.viewHidden(binding.progressBar)
                        addressAlertWindowUtil.showErrorPopUpWindow(
                            getString(R.string.badNetwork), binding.scrollView, true
                        )
                    }

                    is ApiResult.Success -> {
                        it.data?.data?.run {
                            GlobalFunctions.viewVisible(binding.tvSaveAs, binding.rvSaveAs)
                            GlobalFunctions.viewHidden(binding.progressBar)
                            forEachIndexed { index, labelDataInfo ->
                                if (labelDataInfo.labelType.equals(
                                        addressViewModel.addressData.value?.labelType, true
                                    )
                                ) {
                                    labelDataInfo.isSelected = true
                                    addressViewModel.updateLabelType(labelDataInfo.labelType)
                                    labelTypeAdapter.setPreselectedLabelPosition(index)
                                    if (labelDataInfo.labelType.equals("other", true)) {
                                        manageOtherNickNameView(true)
                                    }
                                }
                            }
                            // Submitted after the isSelected flags are set, so the adapter binds
                            // the preselection.
                            labelTypeAdapter.submitList(this)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun observeResidentType() {
        binding.apply {
            lifecycleScope.launch {
                // Loading hides the content and shows the shimmer. Error shows the empty state,
                // whose reload asks the view model to fetch again. Success shows the content and
                // picks the preselected type.
                addressViewModel.residentType.collectLatest {
                    when (it) {
                        is ApiResult.Loading -> {
                            GlobalFunctions.viewHidden(
                                progressBar,
                                flSaveAddress,
                                scrollView,
                                cvEmptyStateCustomView
                            )
                            GlobalFunctions.viewVisible(binding.viewResidentShimmer.shimmerLayout)
                            viewResidentShimmer.shimmerLayout.startShimmer()

                        }

                        is ApiResult.Error -> {
                            viewResidentShimmer.shimmerLayout.stopShimmer()
                            GlobalFunctions.viewHidden(viewResidentShimmer.shimmerLayout)
                            cvEmptyStateCustomView.run {
                                GlobalFunctions.viewVisible(this)
                                populateView(EmptyStateCustomView.EmptyStateTypes.API_FAILURE)
                                setReloadClickListener(object :
                                    EmptyStateCustomView.IEmptyStateClickListener {
                                    override fun onReloadClicked() {
                                        addressViewModel.reload()
                                    }
                                })
                            }
                        }

                        is ApiResult.Success -> {
                            GlobalFunctions.viewHidden(
                                viewResidentShimmer.shimmerLayout,
                                progressBar,
                                cvEmptyStateCustomView
                            )
                            GlobalFunctions.viewVisible(
                                scrollView,
                                flSaveAddress,
                                tvResidentType,
                                rvResidentType
                            )
                            viewResidentShimmer.shimmerLayout.stopShimmer()
                            it.data?.data?.let {
                                showPreselectResidentType(it)
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Expects a non-empty list, since residentList[0] is the default. When poiProperties exist, a
     * type matches if the POI is a residential POI_TYPE whose entityDesc equals the type's
     * residenceType, or if the POI is commercial and the type is "office". Otherwise the stored
     * residenceDetail's type is matched. The last match wins: for types [A, B] with B matching,
     * selectedPos becomes 1.
     */
    private fun showPreselectResidentType(residentList: List<ResidentType>) {
        var preSelectedItem = residentList[0]
        val address = addressViewModel.addressMeta
        var selectedPos = 0

        addressViewModel.poiProperties?.let {
            residentList.forEachIndexed { index, residentType ->
                if ((it.entityType.equals("POI_TYPE", true) && it.entityName.equals(
                        "residential", true
                    ) && !it.entityDesc.isNullOrEmpty() && it.entityDesc.equals(
                        residentType.residenceType, true
                    )) || (it.entityName.equals(
                        "commercial", true
                    ) && residentType.residenceType.equals("office", true))
                ) {
                    // Stored values are copied into the matched type's rows by label id, but only
                    // when the stored residenceType is this same type.
                    address?.residenceDetail?.run {
                        if (residenceType.equals(residentType.residenceType, true)) {
                            labelInputs.forEach { lbl ->
                                residentType.labelDetails.filter { innerLbl -> innerLbl.id == lbl.id }
                                    .forEach { lDetails ->
                                        lDetails.fieldValue = lbl.fieldValue?.let { v -> "$v" }
                                    }
                            }
                        }
                    }
                    selectedPos = index
                    preSelectedItem = residentType
                }
            }
        } ?: run {
            address?.residenceDetail?.let {
                residentList.forEachIndexed { index, residentType ->
                    if (it.residenceType.equals(residentType.residenceType, true)) {
                        selectedPos = index
                        preSelectedItem = residentType
                        it.labelInputs.forEach { lbl ->
                            residentType.labelDetails.filter { innerLbl -> innerLbl.id == lbl.id }
                                .forEach { lDetails ->
                                    lDetails.fieldValue = lbl.fieldValue?.let { v -> "$v" }
                                }
                        }
                    }
                }
            }
        }
        // Item 0 is flagged when nothing matched, and also when the match was index 0.
        if (selectedPos == 0) {
            residentList[0].isSelected = true
        }
        setResidentTypeAdapter(selectedPos, preSelectedItem, residentList)
    }

    private fun setResidentTypeAdapter(
        selectedPos: Int,
        preSelectedItem: ResidentType,
        residentList: List<ResidentType>
    ) {
        // The rows are rendered from the preselected item before the view model is told about it.
        // The adapter then gets the preselected position before the list.
        preSelectedItem.isSelected = true
        renderResidentTypeView(preSelectedItem)
        addressViewModel.updateSelectedResidentType(preSelectedItem)
        residentTypeAdapter.setPreselectedLabelPosition(selectedPos)
        residentTypeAdapter.submitList(residentList)

        // keep a far-off preselected item in view
        if (selectedPos >= 3) {
            // Runs 50 ms later on the UI thread, after the list has been submitted. Positions 0 to
            // 2 are not scrolled.
            binding.rvResidentType.postDelayed({
                binding.rvResidentType.scrollToPosition(
                    selectedPos
                )
            }, 50)
        }
    }

    /**
     * Picking "other" only opens the nickname row, because its check happens at save time with the
     * nickname. Any other label is checked at once with isFromSaveAddress unchanged, so that check
     * can show an error but never saves.
     */
    private val labelTypeAdapter by lazy {
        LabelListAdapter { labelType ->
            addressViewModel.updateLabelType(labelType.labelType)
            if (labelType.labelType.equals("other", true)) {
                manageOtherNickNameView(true)
            } else {
                addressViewModel.checkIsLabelExist(labelType.labelType)
                manageOtherNickNameView(false)
            }
        }
    }

    private val residentTypeAdapter by lazy {
        // Tapping a type updates the view model first and then rebuilds the rows, so the rows'
        // watchers write into the newly selected type.
        ResidentTypeAdapter { residentType ->
            addressViewModel.updateSelectedResidentType(residentType)
            renderResidentTypeView(residentType)
        }
    }

    /**
     * A new span is built on each call, so the asterisk can be appended to several TextViews. Its
     * range is the string's only character.
     */
    private fun getSpannableString(): SpannableString {
        val ss = SpannableString("*")
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.hearty_red
                )
            ), 0, ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ss
    }
}
