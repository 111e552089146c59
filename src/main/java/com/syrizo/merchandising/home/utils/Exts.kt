/*
 * Top-level helpers shared by the home screens. They read network, login and customer-key state
 * through the application instance, and show short error messages as snackbars or as a popup that
 * dismisses itself. They also load images with Glide, adjust margins, visibility and corner radii,
 * convert dp to pixels, push fragments onto the back stack, and check whether notifications can be
 * shown. The popup helpers work on a PopupWindow whose content contains a tvSnackbarMsg TextView:
 * two helpers read it from the receiver fragment, and a third takes it as arguments. margin is
 * built on layoutParams and dpToPx, and loadGlideWithCustomTarget delegates to loadImage.
 */
package com.syrizo.merchandising.home.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.syrizo.R
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.presentation.HomeFragment
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderFragment
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses the application-wide context, so it can be called without an Activity or Fragment at hand.
 */
fun isConnected(): Boolean = GlobalFunctions.isNetworkAvailable(SyrizoApplication.instance)

/**
 * Reads the stored login flag through SharedPrefsGetSet with the application context.
 */
fun isLoggedIn(): Boolean = SharedPrefsGetSet.getLoginStatus(SyrizoApplication.instance)

/**
 * Reads the stored customer key through SharedPrefsGetSet with the application context.
 */
fun getCustomerKey():String = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)

fun Fragment.showErrorSnackBar(message: String, layout: View) {
    try {

        // The snackbar is shown only while the host activity exists, is neither finishing nor
        // destroyed, and the fragment is still added. In every other case the call does nothing.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && isAdded()) {
            GlobalFunctions.snackMsg(activity, message, layout)
        }
    } catch (e: Exception) {
        // Any exception from showing the message is printed and swallowed, so callers never see a
        // failure.
        e.printStackTrace()
    }
}

/**
 * When the popup is hidden, this sets the text, schedules dismissal after 2750 ms, configures the
 * window and shows it, either centred above the anchor or dropped below it. When the popup is
 * already visible, only the text is replaced.
 */
fun PageBuilderFragment.showErrorPopupWindow(msg: String, view: View, isbottomView:Boolean = false) {
    if (!popupWindow.isShowing) {
        val tvSnackbarMsg = popupView.findViewById<TextView>(R.id.tvSnackbarMsg)
        tvSnackbarMsg.text = msg
        val timer = Timer()
        // The TimerTask runs on the Timer's background thread. It cancels the timer after its
        // single run and switches to the main dispatcher so that dismiss runs on the UI thread.
        // The isShowing check covers a popup that was already closed.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                CoroutineScope(Dispatchers.Main).launch {
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                }
            }
        }, 2750)
        // Touchable but not focusable, so the popup does not take focus from the screen
        // underneath. With outside touch turned off, the timer is what closes it.
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = false
        popupWindow.animationStyle = R.style.popup_window_animation
        if(isbottomView) {
            // Centre the popup horizontally above the anchor view
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The content view is measured first and its size used. Example: anchor at x=100 and 200 px
            // wide, popup 300 px wide gives x = 100 - (300-200)/2 = 50, which centres the popup
            // over the anchor. y = anchor top - popup height, so the popup's bottom edge touches
            // the anchor's top.
            popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val size = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)
            popupWindow.showAtLocation(
                view,
                Gravity.TOP or Gravity.START,
                location[0] - (size.width - view.width)/2,
                location[1] - size.height
            )
        } else {
            // Shows the popup just below the anchor view, aligned to the anchor's left edge.
            popupWindow.showAsDropDown(view)
        }
    } else {
        // No new timer is scheduled here. The replaced text therefore disappears when the first
        // call's timer fires, 2750 ms after the popup first appeared.
        val tvSnackbarMsg = popupView.findViewById<TextView>(R.id.tvSnackbarMsg)
        tvSnackbarMsg.text = msg
        popupWindow.update()
    }
}

/**
 * Behaves the same as the PageBuilderFragment variant, but reads popupWindow and popupView from
 * HomeFragment.
 */
fun HomeFragment.showErrorPopupWindow(msg: String, view: View, isbottomView: Boolean = false) {
    if (!popupWindow.isShowing) {
        val tvSnackbarMsg = popupView.findViewById<TextView>(R.id.tvSnackbarMsg)
        tvSnackbarMsg.text = msg
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                CoroutineScope(Dispatchers.Main).launch {
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                }
            }
        }, 2750)
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = false
        popupWindow.animationStyle = R.style.popup_window_animation
        if (isbottomView) {
            // Centre the popup horizontally above the anchor view
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Same geometry as the PageBuilderFragment variant: the measured content size centres
            // the popup over the anchor and places its bottom edge at the anchor's top.
            popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val size = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)
            popupWindow.showAtLocation(
                view,
                Gravity.TOP or Gravity.START,
                location[0] - (size.width - view.width) / 2,
                location[1] - size.height
            )
        } else {
            popupWindow.showAsDropDown(view)
        }
    } else {
        val tvSnackbarMsg = popupView.findViewById<TextView>(R.id.tvSnackbarMsg)
        tvSnackbarMsg.text = msg
        popupWindow.update()
    }
}

fun Fragment.showAppUpdateSnackBar(
    appUpdateManager: AppUpdateManager?,
    message: String,
    layout: View
) {
    // Without an update manager no snackbar is shown.
    if (appUpdateManager == null) {
        return
    }
    // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed. The RESTART action
    // calls completeUpdate, which installs an app update that has already been downloaded and
    // restarts the app.
    val snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_INDEFINITE)
    snackbar.setAction("RESTART") {
        appUpdateManager.completeUpdate()
    }
    snackbar.setActionTextColor(resources.getColor(R.color.colorRed))
    snackbar.show()
}

/**
 * Variant with no receiver, for callers that hold their own PopupWindow and the view containing
 * tvSnackbarMsg. The flow matches the fragment variants, including the single 2750 ms timer per
 * appearance.
 */
fun showErrorPopupWindow(popupWindow:PopupWindow, popupView:View, msg: String, view: View, isbottomView: Boolean = false) {
    if (!popupWindow.isShowing) {
        val tvSnackbarMsg = popupView.findViewById<TextView>(R.id.tvSnackbarMsg)
        tvSnackbarMsg.text = msg
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                CoroutineScope(Dispatchers.Main).launch {
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                }
            }
        }, 2750)
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = false
        popupWindow.animationStyle = R.style.popup_window_animation
        if (isbottomView) {
            // Centre the popup horizontally above the anchor view
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val size = Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)
            popupWindow.showAtLocation(
                view,
                Gravity.TOP or Gravity.START,
                location[0] - (size.width - view.width) / 2,
                location[1] - size.height
            )
        } else {
            popupWindow.showAsDropDown(view)
        }
    } else {
        val tvSnackbarMsg = popupView.findViewById<TextView>(R.id.tvSnackbarMsg)
        tvSnackbarMsg.text = msg
        popupWindow.update()
    }
}

/**
 * The host activity serves as the context. When the fragment is detached, activity is null and no
 * toast appears.
 */
fun Fragment.showToast(resourceId: Int) {
    activity?.apply {
        Toast.makeText(this, getString(resourceId), Toast.LENGTH_SHORT).show()
    }
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun ImageView.loadImage(imageUrl: String?, placeholder: Int = 0, fallback: Int = 0) {
    // A null URL skips the request, so the view keeps whatever it already shows.
    imageUrl?.let {
        try {
            Glide.with(context)
                .load(it)
                .placeholder(placeholder)
                .fallback(fallback)
                .into(this)
        } catch (e: Exception) {
            // Errors raised while starting the request, such as Glide rejecting the context of a
            // destroyed activity, are printed and swallowed.
            e.printStackTrace()
        }
    }
}

/**
 * Works like loadImage but reports failures. The callback receives the GlideException's localized
 * message, which may be null, and success is not reported.
 */
fun ImageView.loadImageURLWithException(
    imageUrl: String?,
    placeholder: Int = 0,
    fallback: Int = 0,
    callback: (William: String?) -> Unit
) {
    imageUrl?.let {
        try {
            Glide.with(context)
                .load(it)
                .listener(object: RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        callback.invoke(e?.localizedMessage)
                        // Returning false from both listener methods leaves Glide's normal
                        // handling of the target in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
                .placeholder(placeholder)
                .fallback(fallback)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Loads a Bitmap at its original pixel size (override SIZE_ORIGINAL), so CenterCrop is applied
 * against the source dimensions. The custom target then sets the bitmap on this view and passes
 * the same bitmap to the optional callback.
 */
fun ImageView.loadImageWithListener(
    imageUrl: String?,
    placeholder: Int = 0,
    fallback: Int = 0,
    onResourceReadyAction: ((Bitmap) -> Unit)? = null
) {
    imageUrl?.let {
        try {
            Glide.with(context)
                .asBitmap()
                .load(it)
                .transform(CenterCrop())
                .override(Target.SIZE_ORIGINAL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        setImageBitmap(resource)
                        onResourceReadyAction?.invoke(resource)
                    }

                    // Nothing happens when the request is cleared, so the bitmap set earlier stays
                    // on the view.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Returns true only when notifications are enabled for the app and, on Android O and later, no
 * channel has importance NONE. For example, if notifications are enabled and one of three channels
 * is blocked, the result is false. Any exception also gives false.
 */
fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
    var notify = false
    try {
        if (notificationManager.areNotificationsEnabled()) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelList = notificationManager.notificationChannels
                val notificationChannel =
                    channelList.stream().filter { channel -> channel.importance == NotificationManager.IMPORTANCE_NONE }
                        .findFirst().orElse(null)
                if (notificationChannel != null) {
                    return notify
                }
            }
            notify = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return notify
}

fun getDebugString(string: String = "Debug"): String = ""

/**
 * With the default requestCode of -1, this calls startActivity; any other code uses
 * startActivityForResult. The bundle is passed as the start options, not as intent extras.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1,
    bundle: Bundle? = null,
    intent: Intent
) {
    if (requestCode == -1) {
        startActivity(intent, bundle)
    } else {
        startActivityForResult(intent, requestCode, bundle)
    }
}

/**
 * Each non-null argument is a dp value converted to pixels; a null side keeps its current margin.
 * For example, left = 8f at density 2.0 sets leftMargin to 16. Nothing changes unless the view's
 * layout params are MarginLayoutParams.
 */
fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

/**
 * The reified type makes the is-check possible at runtime. The block runs only when the current
 * layout params are a T, and null layout params fail the check.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * Convenience method to convert DP to pixels on [View] extension functions.
 */
fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * Convenience method to convert DP to pixels on [Context] extension functions.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * Adds the fragment to the container without replacing what is there, and records the transaction
 * on the back stack under the tag so Back pops it. A null fragment throws at the !! operator.
 * Nothing happens when the fragment has no activity.
 */
fun Fragment.attachFragment(fragmentHolderLayoutId: Int, fragment: Fragment?, tag: String?){
    activity?.also {
        it.supportFragmentManager.also { fm ->
            fm.beginTransaction().apply {
                add(fragmentHolderLayoutId, fragment!!, tag)
                addToBackStack(tag)
                commit()
            }
        }
    }
}

/**
 * Same add-and-push sequence, using the activity's own fragment manager. A null fragment throws at
 * the !! operator.
 */
fun AppCompatActivity.attachFragment(fragmentHolderLayoutId: Int, fragment: Fragment?, tag: String?){
    supportFragmentManager.also { fm ->
        fm.beginTransaction().apply {
            add(fragmentHolderLayoutId, fragment!!, tag)
            addToBackStack(tag)
            commit()
        }
    }
}

/**
 * Draws the text with a diagonal gradient from (0,0) to (measured text width, text size). For
 * example, text 120 px wide at a 40 px size gets a gradient ending at (120,40). The three colours
 * are spaced evenly because positions is null, and CLAMP extends the end colours past the
 * gradient. Any exception is ignored, which leaves the text unchanged.
 */
fun setTextGradient(ctaText: String?, textView: TextView) {
    try {
        val paint = textView.paint
        val width = paint.measureText(ctaText)

        val textShader: Shader = LinearGradient(
            0f, 0f, width, textView.getTextSize(), intArrayOf(
                Color.parseColor("#E2A663"),
                Color.parseColor("#F6CB91"),
                Color.parseColor("#F7EDB6")
            ), null, Shader.TileMode.CLAMP
        )
        textView.getPaint().setShader(textShader)
        textView.setTextColor(Color.parseColor("#E2A663"))
    } catch (e: Exception) {

    }
}

/**
 * Same listener behaviour as loadImageURLWithException, but the string is treated as a local file
 * path and wrapped in a File before loading.
 */
fun ImageView.loadImageWithException(
    imageUrl: String?,
    placeholder: Int = 0,
    fallback: Int = 0,
    callback: (William: String?) -> Unit
) {
    imageUrl?.let {
        try {
            Glide.with(context)
                .load(File(it))
                .listener(object : RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        callback.invoke(e?.localizedMessage)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
                .placeholder(placeholder)
                .fallback(fallback)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun ShapeableImageView.setUpCornerRadius(
    bottomleft: Float? = null,
    topleft: Float? = null,
    topRight: Float? = null,
    bottomRight: Float? = null
) {
    // Every corner uses family 0, which is CornerFamily.ROUNDED. A null size becomes 0f, so a
    // corner that is not passed becomes square even if it was rounded before.
    shapeAppearanceModel = shapeAppearanceModel.toBuilder().setBottomRightCorner(0, bottomRight?:0f)
        .setTopRightCorner(0, topRight?:0f).setBottomLeftCorner(0, bottomleft?:0f).setTopLeftCorner(0, topleft?:0f).build()
}

fun ImageView.loadGlideWithCustomTarget(
    url: String?,
    height: Int,
    placeholder: Int = 0,
    fallback: Int = 0
) {
    // A null or empty URL is skipped. Otherwise loading goes through loadImage with its default
    // placeholder and fallback.
    if(!url.isNullOrEmpty())
        loadImage(url)
}

fun ImageView.loadGlideWithCustomTargetForProductWidget(
    url: String?,
    height: Int,
    placeholder: Int = 0,
    fallback: Int = 0
) {
    try {
        if(!url.isNullOrEmpty()) {
            context?.let {
                // dontAnimate shows the bitmap without a transition. The fixed product-tag
                // drawable is shown while the load runs.
                Glide.with(it).asBitmap().load(url)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_prodtag_placeholder)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Scale the width so the bitmap keeps its aspect ratio at the requested height
                            val width = resource.width
                            val bitmapHeight = resource.height
                            // The width is scaled so the bitmap keeps its aspect ratio at the
                            // requested height. For example, a 400x200 bitmap has a ratio of 2.0;
                            // if Utils.dpToPx(height) returns 100 px, the width becomes 200. The
                            // height in the layout params is not changed.
                            val ratio = width.toDouble() / bitmapHeight
                            val layoutParams = layoutParams
                            val newWidth = ratio * Utils.dpToPx(height)
                            layoutParams.width = newWidth.toInt()
                            setLayoutParams(layoutParams)
                            setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                        fun ImageView.applyGrayScale() {
                            val matrix = ColorMatrix()
                            matrix.setSaturation(0f)
                            val colorFilter = ColorMatrixColorFilter(matrix)
                            this.colorFilter = colorFilter
                        }
                    })
                // Runs right after the request starts, before the bitmap arrives, so the
                // transparent background is in place while the placeholder shows.
                this@loadGlideWithCustomTargetForProductWidget.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.transparentplain
                    )
                )
            }
        }
    } catch(e: Exception){
        e.printStackTrace()
    }
}

/**
 * Saturation 0 turns the color matrix into a luminance-only mapping, so the image draws in greys.
 * The filter stays on the view until it is replaced or cleared.
 */
fun ImageView.applyGrayScale() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    val colorFilter = ColorMatrixColorFilter(matrix)
    this.colorFilter = colorFilter
}
