/*
 * A custom Toolbar that inflates a bound layout to show the user's location, an address-label
 * icon, a block of store-front message lines drawn with Compose, and shimmer placeholders while
 * either part loads. setData fills the city and name text from LocationData or from values saved
 * in SharedPrefsGetSet, then lets the saved label type override that text, and only then hides the
 * location shimmer. So showLocationToolbarShimmer is meant to come before setData. Taps on the
 * address area go to locationClickListener, which is read at tap time, so it may be assigned
 * before or after setData. setStoreFrontTimings draws message lines into storeTimings, whose outer
 * container and shimmer are shown or hidden by separate methods.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color as GraphicsColor
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.syrizo.R
import com.syrizo.compose.setProperties
import com.syrizo.databinding.SyrizoToolbarLayoutBinding
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.presentation.giveaway.fromHex
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImageWithListener
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.model.StoreFrontResponseModel
import com.syrizo.merchandising.widgetconfig.LocationData
import com.syrizo.utils.toRGBAColor

class LocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Toolbar(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's root as a child of this Toolbar during
     * construction. Every method reaches its views through this binding, and onViewRemoved
     * compares against its root.
     */
    private var locationViewBinding: SyrizoToolbarLayoutBinding =
        SyrizoToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callback used to report taps on the address area to the screen that owns the toolbar.
     */
    interface LocationViewClickListener {
        fun onLocationViewClick()
    }

    var locationClickListener: LocationViewClickListener? = null

    /**
     * A null locationData leaves the text, icon and shimmer as they were, but the tap handler is
     * still attached. A null isLightTheme is treated as false.
     */
    fun setData(locationData: LocationData?, isLightTheme: Boolean? = false) {
        invalidate()
        locationData?.let {
            setLabelIcon(
                locationViewBinding.toolbarNew,
                locationViewBinding.tvLocationCity,
                locationViewBinding.tvLocationName,
                locationViewBinding.icLocation,
                it,
                isTextLightTheme = isLightTheme ?: false
            )
        }
        // Each call replaces the earlier handler. The safe call means a tap with no listener set
        // does nothing.
        locationViewBinding.toolbarAddressLayout.setOnClickListener {
            locationClickListener?.onLocationViewClick()
        }
    }

    /**
     * A null or empty url leaves the current background image in place;
     * setLocationBackgroundTransparent is the way to clear it.
     */
    fun setLocationBackgroundImage(url: String?) {
        if (!url.isNullOrEmpty())
            locationViewBinding.locationBackground.loadImageWithListener(
                url
            )
    }
  fun setLocationBackgroundTransparent (){
      locationViewBinding.locationBackground.setImageDrawable(null)
  }

    /**
     * The order matters. Base text from the data or saved values comes first, then colours, the
     * drop-down arrow and the icon tint. The saved label type then overrides the text, and the
     * shimmer is hidden last, so the address layout is never shown half-filled.
     */
    private fun setLabelIcon(
        toolBar: Toolbar,
        tvLocationCity: TextView?,
        tvLocationName: TextView?,
        imageView: ImageView?,
        mLocationData: LocationData,
        transition: Boolean = false,
        isTextLightTheme: Boolean = false
    ) {
        // Values are trimmed before the check, so a city of only spaces counts as empty and the
        // saved UI city name is shown instead.
        if(mLocationData.city.trim().isEmpty()){
            tvLocationCity?.text = SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance)
        }else{
            tvLocationCity?.text = mLocationData.city.trim()
        }

        // The location name follows the same rule: if it is blank after trimming, the saved
        // location name is used.
        if(mLocationData.locationName.trim().isEmpty()){
            tvLocationName?.text = SharedPrefsGetSet.getLocationName(SyrizoApplication.instance)
        }else{
            tvLocationName?.text = mLocationData.locationName.trim()
        }
        // A light theme sets both text views to white. Otherwise the city and the name get two
        // different colour resources.
        if (isTextLightTheme){
            tvLocationCity?.setTextColor(ContextCompat.getColor(context,R.color.white))
            tvLocationName?.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            tvLocationCity?.setTextColor(ContextCompat.getColor(context,R.color.silver_black))
            tvLocationName?.setTextColor(ContextCompat.getColor(context,R.color.theme_grey_color))

        }
        val mLabelName = SharedPrefsGetSet.getLabelName(SyrizoApplication.instance).trim()
        val labelType = SharedPrefsGetSet.getLabelType(SyrizoApplication.instance).trim()
        // The drop-down arrow is placed at the end of the city text and tinted to match the theme.
        // If the drawable cannot be loaded, no end drawable is set.
        locationViewBinding.tvLocationCity.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_black_drop_down_location)?.apply {
            setTint(
                if (isTextLightTheme) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    ContextCompat.getColor(context, R.color.Black)
                }
            )
        }, null)
        if (isTextLightTheme){
            imageView?.imageTintList = ColorStateList.valueOf(GraphicsColor.WHITE)
        }else{
            // In the non-light theme the location icon gets a fixed hex tint instead of white.
            imageView?.imageTintList = ColorStateList.valueOf(GraphicsColor.parseColor("#D11243"));
        }


        // The label type is trimmed and matched exactly, case included. For example, "Home" shows
        // the home icon and puts "Home" in the city view, while the name view keeps the location
        // name set above.
        when (labelType) {

            "Home" -> {
                imageView?.setImageResource(R.drawable.ic_address_label_home_red)
                tvLocationCity?.text = labelType

            }

            "Work" -> {
                imageView?.setImageResource(R.drawable.ic_address_label_work_red)
                tvLocationCity?.text = labelType

            }
            "Other" -> {
                imageView?.setImageResource(R.drawable.ic_address_label_other_red)
                // For "Other", the city view shows the saved label name, such as a custom name the
                // user typed.
                tvLocationCity?.text = mLabelName
                // If the saved label name is the literal "Other", both views fall back to the
                // saved location name and the saved UI city name.
                if (mLabelName == "Other") {
                    tvLocationName?.text = SharedPrefsGetSet.getLocationName(SyrizoApplication.instance).trim()
                    tvLocationCity?.text = SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance).trim()
                }

            }
            else -> {
                // Any other label type, including an empty one, uses the "other" icon.
                imageView?.setImageResource(R.drawable.ic_address_label_other_red)
                // This branch tests the trimmed city, so a whitespace-only city falls back to the
                // saved names.
                if (!TextUtils.isEmpty(mLocationData.city.trim())) {
                    tvLocationCity?.text = mLocationData.city.trim()
                } else {
                    tvLocationName?.text = SharedPrefsGetSet.getLocationName(SyrizoApplication.instance).trim()
                    tvLocationCity?.text = SharedPrefsGetSet.getUiCityName(SyrizoApplication.instance).trim()
                }
            }
        }
        // This is reached only when setData received non-null data, so the shimmer stays visible
        // until real location data arrives.
        hideLocationToolbarShimmer()
    }

    /**
     * Each show/hide pair swaps the content for a running shimmer and back; the hide methods stop
     * the animation before hiding it.
     */
    fun showLocationToolbarShimmer() {
        locationViewBinding.toolbarAddressLayout.gone()
        locationViewBinding.shimmerLocationToolbar.visible()
        locationViewBinding.shimmerLocationToolbar.startShimmer()
    }
    fun showStoreFrontShimmer() {
        locationViewBinding.storeTimings.gone()
        locationViewBinding.storeFrontShimmer.visible()
        locationViewBinding.storeFrontShimmer.startShimmer()
    }
    fun hideStoreFrontShimmer() {
        locationViewBinding.storeFrontShimmer.stopShimmer()
        locationViewBinding.storeFrontShimmer.gone()
        locationViewBinding.storeTimings.visible()
    }

    fun hideLocationToolbarShimmer(){
        locationViewBinding.shimmerLocationToolbar.stopShimmer()
        locationViewBinding.shimmerLocationToolbar.gone()
        locationViewBinding.toolbarAddressLayout.visible()
    }
    /**
     * Each call supplies new composable content to storeTimings, replacing what it drew before.
     */
    internal fun setStoreFrontTimings(data : StoreFrontResponseModel) {
        locationViewBinding.storeTimings.apply {
            setContent {
                // This is recomputed only when a different data object is passed. A missing
                // formatting chain yields null, and a null compares unequal to "light", so text
                // defaults to the dark colour.
                val isLightForeground = remember(data) {
                    derivedStateOf {
                        data.assets.MASTHEAD_HEADER_LOTTIE?.formatting?.foregroundTheme.equals("light", true)
                    }
                }
                // A null messageLine draws only the top spacer and no rows.
                val messageLine = data.templates.etaDetails.messageLine

                Column(modifier = Modifier
                    .padding(end = 16.dp), horizontalAlignment = Alignment.End) {
                    Spacer(modifier = Modifier.height(2.dp))
                    // The first line is emphasised: its icon is 16dp tall and its text 14sp, while
                    // later lines use 14dp and 12sp.
                    messageLine?.forEachIndexed { index, line ->
                        Row(
                            modifier = Modifier
                                .border(
                                    width = if (line.formatting?.borderColour.isNullOrEmpty()) {
                                        0.dp
                                    } else {
                                        1.dp
                                    },
                                    color = if (line.formatting?.borderColour.isNullOrEmpty()) {
                                        Color.Unspecified
                                    } else {
                                        // If toRGBAColor returns null, the border colour falls
                                        // back to Unspecified.
                                        line.formatting?.borderColour?.toRGBAColor() ?: Color.Unspecified
                                    },
                                    shape = RoundedCornerShape(50.dp),
                                )
                                .clip(
                                    if (line.formatting?.backgroundColour.isNullOrEmpty()) {
                                        RoundedCornerShape(0.dp)
                                    } else {
                                        RoundedCornerShape(50.dp)
                                    }
                                )
                                .background(
                                    if (line.formatting?.backgroundColour.isNullOrEmpty()) {
                                        Color.Unspecified
                                    } else {
                                        Color.fromHex(line.formatting?.backgroundColour ?: "")
                                    }
                                )
                                .padding(horizontal = if (line.formatting?.borderColour.isNullOrEmpty()) {
                                    0.dp
                                } else {
                                    4.dp
                                }, vertical = if (line.formatting?.borderColour.isNullOrEmpty()) {
                                    0.dp
                                } else {
                                    2.dp
                                }),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Icon with start

                            if (line.icon.isNullOrEmpty().not()) {

                                // Only the exact types "LOTTIE" and "IMAGE" draw an icon. Any
                                // other type with a non-empty icon still adds the 4dp spacer
                                // below.
                                if (line.iconType == "LOTTIE") {
                                    val iconUrl = line.icon?:""
                                    // The composition is loaded from the icon URL. LottieAnimation
                                    // draws nothing until it is ready, then loops forever.
                                    val composition by rememberLottieComposition(LottieCompositionSpec.Url(iconUrl))
                                    LottieAnimation(composition = composition, modifier = Modifier.height(if (index == 0) 16.dp else 14.dp), iterations = LottieConstants.IterateForever)
                                } else if (line.iconType == "IMAGE") {
                                    Image(
                                        painter = rememberAsyncImagePainter(line.icon),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .height(if (index == 0) 16.dp else 14.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                                Spacer(modifier = Modifier.width(4.dp))
                            }

                            // Text in the middle
                            val lineText = line.text ?: ""
                            val textStyle = TextStyle(
                                color = line.formatting?.textColour.let { if (it.isNullOrEmpty()) if(isLightForeground.value) Color.White else Color(0xFF0D0D0E) else Color.fromHex(it) }  ,
                                textAlign = TextAlign.End,
                                fontSize = if (index == 0) 14.sp else 12.sp)
                            // factory builds the text view once, and update runs on later
                            // recompositions, so both pass the current text and style to
                            // setProperties. maxLines of Int.MAX_VALUE lets long lines wrap.
                            AndroidView(
                                factory = { context ->
                                         AppCompatTextView(context).apply {
                                             maxLines = Int.MAX_VALUE
                                             minLines = 1
                                            setProperties(lineText, textStyle)
                                        }
                                },
                                modifier = Modifier,
                                update = { view ->
                                    view.setProperties(lineText, textStyle)
                                })

                            if(line.formatting?.borderColour.isNullOrEmpty().not()) {
                                Spacer(modifier = Modifier.width(2.dp))
                            }
                        }
                        // Rows are separated by 2dp spacers, with none after the last row.
                        if(index != messageLine.lastIndex)
                            Spacer(modifier = Modifier.height(2.dp))
                    }

                }
            }
        }

    }

    /**
     * These two toggle the whole timings container, which is separate from the storeTimings and
     * shimmer swap done by the store-front shimmer methods.
     */
    internal fun hideStoreFrontTimings() {
        locationViewBinding.storeTimingsContainer.gone()
    }
    internal fun showStoreFrontTimings() {
        locationViewBinding.storeTimingsContainer.visibility = VISIBLE
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Removing the inflated layout clears the listener, and setData does not restore it, so it
        // must be assigned again afterwards.
        if (child == locationViewBinding.root) {
            locationClickListener = null
        }
    }
}
