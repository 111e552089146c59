/*
 * Hosts the checkout screen: on creation it inflates the layout, styles the status bar and
 * toolbar, builds a modal loader dialog, subscribes that dialog to the view model's loader signal,
 * and places a CheckoutFragment in the frame. The loader dialog is built once in initLoader and
 * reused, so showLoading and hideLoading only show or dismiss it. initLoader must run before
 * observeLoader so the dialog exists when the first loader value arrives. onDestroy dismisses the
 * dialog so it does not outlive the activity's window.
 */
package com.syrizo.checkoutV2.activity

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.syrizo.R
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.ActivityCheckoutV2Binding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.navigation.NavigationActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * With the base class named in the annotation, the class extends the Hilt-generated
 * Hilt_CheckoutActivity, which extends AppCompatActivity and performs the injection.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CheckoutActivity : Hilt_CheckoutActivity() {
    private lateinit var binding: ActivityCheckoutV2Binding
    lateinit var mContext: Context
    /**
     * Scoped to this activity and created lazily on first access, which happens in observeLoader.
     */
    private val checkoutViewModel by viewModels<CheckoutViewModel>()
    /**
     * Stays null until initLoader runs; every use goes through a safe call.
     */
    private var dialog:AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutV2Binding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
        setContentView(binding.root)
        mContext = this
        // White status bar; on API 30 and above it is paired with dark status bar icons in
        // setStatusBarColor so they stay visible.
        setStatusBarColor(Color.parseColor("#FFFFFF"))
        binding.layoutToolbar.toolbarText.text = resources.getString(R.string.cart)
        binding.layoutToolbar.toolbarText.visible()
        binding.layoutToolbar.searchIcon.gone()
        setUpToolbar()
        initLoader()
        observeLoader()

        // The tag "CheckoutFragment" lets the fragment be found later by tag.
        val fragmentCheckout = CheckoutFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_frame, fragmentCheckout, "CheckoutFragment")
            .commit()
    }

    private fun setUpToolbar() {
        binding.layoutToolbar.toolbarNew.setNavigationOnClickListener {
            // When this activity is the only one in its task, navigating back would leave the app,
            // so NavigationActivity is started instead.
            if (isTaskRoot) {
                startActivity(Intent(this, NavigationActivity::class.java))
            } else {
                onBackPressed()
            }
        }
    }

    private fun showLoading() {
        dialog?.show()
        // ColorDrawable(0) is fully transparent, so only the inflated loader layout shows, without
        // the dialog's default background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun hideLoading() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun initLoader() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialog)
        val inflater: LayoutInflater = layoutInflater
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialogBuilder.setView(inflater.inflate(R.layout.checkout_global_loader, null))
        // Not cancelable, so back presses and outside taps cannot dismiss the loader; only
        // hideLoading or onDestroy do.
        alertDialogBuilder.setCancelable(false)
        dialog = alertDialogBuilder.create()
    }

    private fun observeLoader() {
        checkoutViewModel.observeLoader().observe(this) {
            // Null and false are treated alike and both hide the loader.
            if (it == true)
                showLoading()
            else
                hideLoading()
        }
    }

    private fun setStatusBarColor(color: Int) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        // On API 30 and above the light-status-bar flag is passed as both value and mask, which
        // turns on dark icons; below that the icons are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val systemBarAppearanceLight = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                systemBarAppearanceLight,
                systemBarAppearanceLight
            )
        }
    }

}
