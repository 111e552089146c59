/*
 * Shows the coupon tray screen as a Compose UI. The activity sets its content to ModalBottomSheet,
 * which wraps MainComponent in a bottom sheet layout and passes down one sheet state and one
 * coroutine scope. MainComponent reads the CouponData parcel from the launching intent and filters
 * the available and unavailable coupons by the text in the input field. It then shows either an
 * empty state or the coupon list, and decides when the sheet opens. Both composables collect the
 * same view model flows. The sheet content follows apiState: a loading dialog, a jump to
 * IntermediateScreen on success, or an error popup.
 */
package com.syrizo.coupon.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.coupon.activity.ui.theme.Liciousandroidv2Theme
import com.syrizo.coupon.composeView.AppBar
import com.syrizo.coupon.composeView.CouponInputField
import com.syrizo.coupon.composeView.CouponLazyColumn
import com.syrizo.coupon.composeView.EmptyCouponState
import com.syrizo.coupon.composeView.UnSuccessPopup
import com.syrizo.coupon.model.CouponData
import com.syrizo.coupon.model.CouponItem
import com.syrizo.coupon.util.IntermediateScreen
import com.syrizo.coupon.viewModel.CouponTrayViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Lets Hilt inject into this activity, so the viewModels() delegate below can build
 * CouponTrayViewModel.
 */
@AndroidEntryPoint(ComponentActivity::class)
class CouponTrayActivity : Hilt_CouponTrayActivity() {
    /**
     * The view model is created lazily and scoped to this activity, so it survives configuration
     * changes. The same instance is handed to every composable, so all of them read one shared set
     * of flows.
     */
    private val couponTrayViewModel: CouponTrayViewModel by viewModels()
    /**
     * The opt-in is needed because ModalBottomSheet is built on the experimental Material bottom
     * sheet API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Liciousandroidv2Theme {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                    ModalBottomSheet(couponTrayViewModel)
                }
            }
        }
    }
}

/**
 * Builds the tray body: the search header, the empty state and the coupon list. It also opens or
 * closes the shared sheet as apiState changes. If the intent has no CouponData, nothing below the
 * header is drawn, not even the header itself.
 */
@Composable
fun MainComponent(
    couponTrayViewModel: CouponTrayViewModel,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
) {

    // This only works when the composable is hosted by CouponTrayActivity, because any other
    // context makes the cast throw. The result is null when the "CouponData" extra is absent.
    val couponData = (LocalContext.current as CouponTrayActivity).intent.getParcelableExtra<CouponData>("CouponData")

    // Each collected flow triggers a recomposition when it changes, and that rebuilds the filtered
    // lists below.
    val apiState by couponTrayViewModel.apiState.collectAsState()
    val isAutoError by couponTrayViewModel.isAutoError.collectAsState()
    val isManualError by couponTrayViewModel.isManualError.collectAsState()

    // The text survives recompositions and is shared with CouponInputField and CouponLazyColumn.
    // Typing there recomposes this function, which runs the filtering again.
    val textState = remember { mutableStateOf(TextFieldValue()) }
    // These lists are recreated on every recomposition, so each pass filters from scratch and
    // never carries earlier matches over.
    var unavailableCouponList: List<CouponItem> = emptyList()
    var availableCouponList: List<CouponItem> = emptyList()
    val couponListAvailableFiltered: java.util.ArrayList<CouponItem> = arrayListOf()
    val couponListUnavailableFiltered: java.util.ArrayList<CouponItem> = arrayListOf()
    val query = textState.value.text

    if (couponData != null) {
        // Sent once when the tray enters the composition, not on every recomposition.
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            AnalyticsManager.CouponTrayViewed(context, couponData)
        }
        // A list is kept only when it is non-null and non-empty. Otherwise the empty default stays
        // in place.
        couponData.unavailable?.takeIf { it?.isNotEmpty() == true }?.let {
            unavailableCouponList = couponData.unavailable!!
        }

        // Available coupons are used only when is_available is true. When it is false or null they
        // are neither listed nor counted for the empty state.
        if (couponData.is_available == true) {
            couponData.available?.takeIf { it?.isNotEmpty() == true }?.let {
                availableCouponList = couponData.available!!
            }
        }

        Column {
            Surface(elevation = 3.dp) {
                Column() {
                    AppBar()
                    CouponInputField(couponTrayViewModel, textState)
                }
            }

            // The sheet is shown or hidden once per state, not on each recomposition.
            when (val state = apiState) {
                is CouponTrayViewModel.State.UNSUCCESS -> {
                    // Keyed on the state and both flags, so it runs again when any of them
                    // changes. The sheet opens only for an automatic error without a manual one,
                    // and every other combination hides it.
                    LaunchedEffect(state, isAutoError, isManualError) {
                        if (isAutoError && !isManualError) {
                            sheetState.show()
                        } else {
                            sheetState.hide()
                        }
                    }
                }

                is CouponTrayViewModel.State.FAILURE -> {
                    // A FAILURE always opens the sheet, whatever the error flags say.
                    LaunchedEffect(state) {
                        sheetState.show()
                    }
                }
                else ->{}
            }

            //filtering
            if (availableCouponList.isNotEmpty()) {
                // The match is a case-insensitive substring test with the default locale applied
                // to both sides. For example, the query "sav" matches "SAVE50". An empty query
                // matches every coupon, because any string contains "". Coupons whose code is null
                // or empty are never added.
                for (couponItem in availableCouponList) {
                    if (!couponItem.coupon.isNullOrEmpty()) {
                        val tempCoupon = couponItem.coupon!!.uppercase(Locale.getDefault())
                        if (tempCoupon.contains(query.uppercase(Locale.getDefault()))) {
                            couponListAvailableFiltered.add(couponItem)
                        }
                    }
                }
            }

            // Unavailable coupons get the same substring filter as the available ones.
            if (unavailableCouponList.isNotEmpty()) {
                for (tempItem in unavailableCouponList) {
                    if (!tempItem.coupon.isNullOrEmpty()) {
                        val tempCoupon = tempItem.coupon!!.uppercase(Locale.getDefault())
                        if (tempCoupon.contains(query.uppercase(Locale.getDefault()))) {
                            couponListUnavailableFiltered.add(tempItem)
                        }
                    }
                }
            }

            // The check uses the unfiltered lists, so a search that matches nothing does not bring
            // up the empty state. A server message takes priority over the default string.
            // CouponLazyColumn is still drawn below it either way.
            if (availableCouponList.isEmpty() && unavailableCouponList.isEmpty()) {
                if (!couponData.message.isNullOrEmpty()) {
                    EmptyCouponState(couponData.message.toString())
                } else {
                    EmptyCouponState(stringResource(R.string.nocouponavailable))
                }
            }
            //Main Coupon UI Reload on search
            CouponLazyColumn(
                couponTrayViewModel,
                couponListAvailableFiltered,
                couponListUnavailableFiltered,
                availableCouponList,
                unavailableCouponList,
                textState
            )
        }
    }
}
/**
 * Owns the sheet state, which starts hidden, and the coroutine scope. Both are shared with
 * MainComponent and UnSuccessPopup so they all drive the same sheet, while the sheet's content is
 * chosen from apiState.
 */
@ExperimentalMaterialApi
@Composable
fun ModalBottomSheet(couponTrayViewModel: CouponTrayViewModel) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState: ModalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val apiState by couponTrayViewModel.apiState.collectAsState()
    val isAutoError by couponTrayViewModel.isAutoError.collectAsState()
    // Used to take focus off the input field when the automatic-error popup appears.
    val manager = LocalFocusManager.current
    // Starts true and is only ever set to false. It is never reset, so once the dialog is
    // dismissed the loading dialog no longer appears for later LOADING states.
    var dialogState by remember { mutableStateOf(true) }

    // The sheet content is composed even while the sheet is hidden. That is why the loading
    // Dialog, which has its own window, and the SUCCESS effect take effect without the sheet being
    // open.
    ModalBottomSheetLayout(
        sheetContent = {
            val context = LocalContext.current
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Fills the fixed 180dp box, minus 10dp of padding on each side.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(10.dp),
                ) {
                    when (val state = apiState) {

                        // LOADING is matched as a single object, while the other states carry data
                        // and are matched by type.
                        CouponTrayViewModel.State.LOADING -> {
                            if (dialogState) {
                                // Back press and outside taps cannot dismiss it, so it stays until
                                // apiState leaves LOADING and this branch leaves the composition.
                                Dialog(
                                    onDismissRequest = {
                                        dialogState = false
                                    },
                                    properties = DialogProperties(
                                        dismissOnBackPress = false,
                                        dismissOnClickOutside = false
                                    )
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }

                        is CouponTrayViewModel.State.SUCCESS -> {
                            // The activity is started once per SUCCESS state, not on each
                            // recomposition.
                            val couponResponse = state.data
                            // Keyed on the state, so IntermediateScreen starts once per SUCCESS
                            // value. If the data is not a CouponResponse, nothing is started. The
                            // coupon code and the benefit message are passed as "couponCode" and
                            // "successMsg".
                            LaunchedEffect(state) {
                                if (couponResponse is CouponResponse) {
                                    val intent = Intent(context, IntermediateScreen::class.java)
                                    intent.putExtra("couponCode", couponResponse.couponData.coupon)
                                    intent.putExtra("successMsg",couponResponse.benefit_msg)
                                    context.startActivity(intent)
                                }
                            }
                        }

                        is CouponTrayViewModel.State.UNSUCCESS -> {
                            val msg = state.message
                            // The popup appears only for automatic errors. Otherwise this branch
                            // draws nothing, which matches MainComponent hiding the sheet in that
                            // case.
                            if (isAutoError) {
                                manager.clearFocus()
                                UnSuccessPopup("Oops, coupon not applicable!", msg, coroutineScope, sheetState)
                            }
                        }

                        is CouponTrayViewModel.State.FAILURE -> {
                            // Failures always show this fixed wording, and any details in the
                            // state are ignored.
                            UnSuccessPopup("Oops, something went wrong!", "We faced a slight technical glitch. Please try again!", coroutineScope, sheetState)
                        }

                        else -> {}
                    }
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetElevation = 20.dp,
        sheetBackgroundColor = Color.White
    ) {
        // The main content shares this sheet state and scope, so it can open and close the same
        // sheet.
        MainComponent(couponTrayViewModel, sheetState, coroutineScope)
    }
}
/**
 * Draws a dashed rounded-rectangle outline behind the content, so the content paints over it. The
 * dashes are 15px on and 15px off, and the phase of 30 equals one full period. The left and top
 * edges sit at stroke width minus 2px, and the right and bottom at size minus stroke width plus
 * 4px. For example, a 2px stroke puts the left edge at 0 and the right edge at width plus 2. The
 * dash lengths are pixels rather than dp, so the pattern looks denser on high-density screens.
 */
fun Modifier.dashedBorder(width: Dp, radius: Dp, color: Color) =
    drawBehind {
        drawIntoCanvas {
            val paint = Paint().apply {
                strokeWidth = width.toPx()
                this.color = color
                style = PaintingStyle.Stroke
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 30f)
            }
            it.drawRoundRect(
                width.toPx() - 2f,
                width.toPx() - 2f,
                size.width - width.toPx() + 4f,
                size.height - width.toPx() + 4f,
                radius.toPx(),
                radius.toPx(),
                paint
            )
        }
    }
