/*
 * Hosts a product detail screen: onCreate reads the launching intent and an experiment flag, then
 * adds one of two fragments to R.id.fragmentContainer. The default path builds the fragment's
 * arguments from the intent extras and stores the product id in the shared companion field prId.
 * The alternate path passes selected extras and the intent itself to RMPDPFragment, then recolours
 * the status bar through setStatusBarColor. Contract lets a caller open this screen with a product
 * id and get back whether it finished with RESULT_OK.
 */
package com.syrizo.productDetails.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorInt
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.productDetails.fragment.ProductDetailsFragment
import com.syrizo.productsdiscovery.presentation.rmpdp.RMPDPFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ProductDetails : Hilt_ProductDetails() {

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    /**
     * Starts as PDP_FRAGMENT and changes only when the intent carries a "FRAGMENTTYPE" extra.
     */
    var fragmentViewType = FragmentViewType.PDP_FRAGMENT

    companion object {
        /**
         * Shared by every instance; only addDefaultPdpDetailsPage writes it, and only when the
         * intent has "productId", so it keeps the last such id.
         */
        var prId: String? = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)
        // Any exception thrown during setup, such as a "FRAGMENTTYPE" extra that cannot be cast to
        // FragmentViewType, is printed, and no fragment is added after that point.
        try {
            window?.statusBarColor = getColor(R.color.white)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            if (intent.hasExtra("FRAGMENTTYPE")) {
                fragmentViewType =
                    intent.getSerializableExtra("FRAGMENTTYPE") as FragmentViewType
            }
            val isNewRmpdpExperienceEnabled = experimentUseCase.isFnSRmNewExperienceEnabled()
            // All three must hold: a non-empty "rmid", the experiment enabled and RM_PDP_FRAGMENT;
            // for example, RM_PDP_FRAGMENT with an empty "rmid" falls through to the default page.
            if (!intent.getStringExtra("rmid").isNullOrEmpty() && isNewRmpdpExperienceEnabled && fragmentViewType == FragmentViewType.RM_PDP_FRAGMENT)
                addRMPdpDetailsPage()
            else
                addDefaultPdpDetailsPage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is applied only on API levels up to and including TIRAMISU
        // (33).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
            overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_right_exit);
    }

    private fun addDefaultPdpDetailsPage() {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        val fragment = ProductDetailsFragment()
        val bundle = Bundle()
        if (intent.hasExtra("productId")) {
            prId = intent.getStringExtra("productId")
            bundle.putString("productId",
                intent.getStringExtra("productId"))
        }
        if (intent.hasExtra("categoryId")) {
            bundle.putString("categoryId",
                intent.getStringExtra("categoryId"))
        }
        if (intent.hasExtra("categoryName")) {
            bundle.putString("categoryName",
                intent.getStringExtra("categoryName"))
        }
        if (intent.hasExtra("impressionsource")) {
            bundle.putString("impressionsource",
                intent.getStringExtra("impressionsource"))
        }
        if (intent.hasExtra("impsourceinfo")) {
            bundle.putString("impsourceinfo",
                intent.getStringExtra("impsourceinfo"))
        }
        if (intent.hasExtra("isCombo")) {
            bundle.putInt("isCombo",
                intent.getIntExtra("isCombo", 0))
        }
        // Copies every intent extra after the keyed puts above, so any extra with the same key
        // replaces the earlier value and the fragment gets all extras, not only the listed ones.
        if (intent.extras != null) {
            bundle.putAll(intent.extras)
        }
        fragment.arguments = bundle
        // After a rotation the fragment manager has already put the page back.
        if (fm.findFragmentById(R.id.fragmentContainer) == null)
            fragmentTransaction.add(R.id.fragmentContainer, fragment)
        // Commits even when nothing was added, which then leaves the restored fragment untouched.
        fragmentTransaction.commit()
    }

    private fun addRMPdpDetailsPage() {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // Any of these extras can be null and is passed to newInstance as is.
        val rmId = intent?.getStringExtra("rmid")
        val rmTitle = intent?.getStringExtra("rm_title")
        val toolBarTitle = intent?.getStringExtra("rm_vernacular")
        val productId = intent?.getStringExtra("productId")
        if (fm.findFragmentById(R.id.fragmentContainer) == null)
            fragmentTransaction.add(R.id.fragmentContainer,
                RMPDPFragment.newInstance(rmId, rmTitle, toolBarTitle, productId, intent))
        fragmentTransaction.commit()
        // Runs on every call, including after a restore where no fragment was added, so the status
        // bar colour is reapplied each time.
        setStatusBarColor(Color.parseColor("#FAF7F2"))
    }

    /**
     * Clears translucent status, lets the window draw the bar background, then sets the colour; on
     * API 30 and above it also requests dark status icons, and it returns early if the decor view
     * has no insets controller.
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        var string = color.toString()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = color

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                window.decorView.windowInsetsController ?: return

            windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        }
    }

    /**
     * createIntent puts the input under "productId", which sends the launch down the default page
     * path unless other extras are added; parseResult treats only RESULT_OK as true, so
     * cancellation or a null intent gives false.
     */
    class Contract : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(context, ProductDetails::class.java).apply {
                putExtra("productId", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    enum class FragmentViewType {
        PDP_FRAGMENT, RM_PDP_FRAGMENT
    }
}
