/*
 * Shows the detail screen for one reward whose JSON is read from shared preferences. onCreate
 * parses the JSON into details, and fillDetails lays out the views by reward type (coupon or cash)
 * and by state. initObservables reacts to the string labels that the view model's clickItem emits.
 * Several fields carry state between these steps: whatsappmsg is filled by fillDetails and read by
 * the share handler, isShow and isstate track how the description is collapsed, and animtooltip
 * holds the current tooltip so that onPause can dismiss it. The binding and view model must exist
 * before fillDetails runs, because it writes straight into the views.
 */
package com.syrizo.reward.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.databinding.CashRewardDetailBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.ThemeUtils
import com.syrizo.reward.datamodel.ResponseRewardDetail
import com.syrizo.reward.datamodel.Rewarddetails
import com.syrizo.reward.viewmodel.RewardsViewModel
import com.syrizo.wallet.activity.SyrizoWalletActivity
import io.github.douglasjunior.androidSimpleTooltip.ArrowDrawable
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltipUtils

/**
 * Apart from the stored preference, the only input the screen takes from its intent is the
 * optional "back" extra, which decides where onBackPressed goes.
 */
class Cash_Reward_Detail : AppCompatActivity() {


    /**
     * Assigned once in onCreate. Every other method dereferences it with !!, so each of them
     * depends on onCreate having already run.
     */
    var binding: com.syrizo.databinding.CashRewardDetailBinding? = null
    var viewmodel: RewardsViewModel? = null
    /**
     * Assigned only when the preference string is non-empty. The click handlers check
     * isInitialized before reading it. fillDetails and FillDescription do not check, because they
     * are reached only after it has been assigned.
     */
    lateinit var details: ResponseRewardDetail
    /**
     * True while the description is collapsed, so the next "View Description" tap expands it. It
     * starts true, to match the collapse that callListener applies on the first draw.
     */
    var isShow: Boolean = true
    /**
     * Stays empty until fillDetails copies the share message. A blank value hides the share row.
     */
    var whatsappmsg: String = ""
    var isstate: Boolean = true
    /**
     * Holds the most recently shown tooltip. Both onPause and the five-second timer dismiss
     * whatever this field points to at that moment.
     */
    var animtooltip: SimpleTooltip? = null
    /**
     * Only "All Rewards" and "LandingPage" change how back navigation works. Any other value,
     * including the default empty string, falls through to the normal back behaviour.
     */
    var back: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.cash_reward_detail)
        viewmodel = ViewModelProviders.of(this).get(RewardsViewModel::class.java)

        // Gives the layout's binding expressions access to the view model.
        binding?.viewmodel = viewmodel

        // The reward JSON comes from shared prefs under "CashRewardDetail". When it is empty,
        // details stays unassigned and fillDetails is skipped. The click handlers read details
        // only once it has been assigned.
        var data = GlobalFunctions.getSharedPrefs(this, "CashRewardDetail", "")
        // With no stored JSON, a toast is shown and every view keeps the defaults from its layout.
        if (data.length == 0) {
            Toast.makeText(this, "There is something error", Toast.LENGTH_LONG).show()
        } else {
            details = Gson().fromJson(data, ResponseRewardDetail::class.java)
            fillDetails()
        }
        // The greeting is set whether or not the reward details were loaded.
        binding?.tvName!!.text = "Hi " + SharedPrefsGetSet.getFirstName(this) + " ,"

        binding?.toolbar!!.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        // The extra must be present and non-blank. Otherwise back stays empty.
        if (intent.hasExtra("back") && ((!intent.extras!!.getString("back").isNullOrBlank())))
            back = intent.extras!!.getString("back")!!
        initObservables()
    }

    /**
     * For the two known origins, the screen finishes and starts that list screen explicitly,
     * instead of relying on the back stack.
     */
    override fun onBackPressed() {
        if (back == "All Rewards") {
            finish()
            startActivity(Intent(this, AllRewards::class.java))
        } else {
            if(back=="LandingPage") {
                finish()
                startActivity(Intent(this, Rewards::class.java))
            }
            else {
               super.onBackPressed()
                finish()
            }
        }
    }

    /**
     * Matches exact label strings. Any label not listed here is ignored.
     */
    private fun initObservables() {

        viewmodel?.clickItem?.observe(this, androidx.lifecycle.Observer {
            when (it) {

                "View Description" -> {
                    if (isShow) {
                        if (this::details.isInitialized)
                            AnalyticsGACleverTap.sendRtcviewmoreClickedEvent(this, details.data.reward_details)
                        binding!!.tvViewMore.text = "View Less"
                        // Int.MAX_VALUE removes the line cap. Collapsing again here uses 2 lines,
                        // while the first-draw collapse in callListener uses 3.
                        binding!!.tvDescription.setMaxLines(Int.MAX_VALUE)
                        isShow = false
                    } else {
                        binding!!.tvViewMore.text = "View More"
                        binding!!.tvDescription.setMaxLines(2)
                        binding!!.tvDescription.ellipsize = TextUtils.TruncateAt.END
                        isShow = true

                    }
                }
                "Copy Code" -> {
                    // An alpha of exactly 1 serves as the enabled check. fillDetails sets 0.5 for
                    // assigned or expired coupons, so copying is ignored in those states. In the
                    // coupon branch that sets alpha to 1, tvVoucherCode holds the unmasked reward.
                    if (binding!!.tblCopyVoucher.alpha == 1f) {
                        // The label stays "CODE COPIED" for the rest of this screen's life, so the
                        // code can be copied at most once per screen instance.
                        if (binding!!.tvCopyVoucher.text.toString() != "CODE COPIED") {
                            var clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            var clip = ClipData.newPlainText("key", binding!!.tvVoucherCode.text.toString())
                            clipboard.setPrimaryClip(clip)
                            binding!!.tvCopyVoucher.setTypeface(null, Typeface.ITALIC)
                            binding!!.tvCopyVoucher.text = "CODE COPIED"
                            if (this::details.isInitialized)
                                AnalyticsGACleverTap.sendCopycodeClickedEvent(this, details.data.reward_details.reward, details.data.reward_details.reward_id)
                            // Passes false for both the arrow and the animation. Since anim also
                            // controls dismiss-on-touch, this tooltip closes only through the
                            // timer or onPause.
                            showAnimatedTooltip("Voucher code copied", binding?.toolbar, Gravity.BOTTOM, false, R.layout.tooltip_layout_green, false)

                        }
                    }
                }
                "Share on Whatsapp" -> {
                    // Uses the same alpha check as copying, so the dimmed share row for assigned
                    // or expired rewards ignores taps.
                    if (binding!!.tblShareWhatsapp.alpha == 1f) {
                        if (this::details.isInitialized)
                            AnalyticsGACleverTap.sendRShareClickedEvent(this, details.data.reward_details)
                        val intent = Intent()
                        try {
                            intent.action = Intent.ACTION_SEND
                            intent.putExtra(Intent.EXTRA_TEXT, whatsappmsg)
                            intent.type = "text/plain"
                            intent.setPackage("com.whatsapp")
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            GlobalFunctions.showToastShort(this, "Whatsapp not installed")
                        }
                    }

                }

                "View Wallet" -> {

                    // Navigates only when the label equals the wallet string. fillDetails sets
                    // that text only for CASH and CASHPLUS rewards.
                    if (binding!!.tvViewWallet.text.toString() == resources.getString(R.string.view_syrizo_wallet)) {
                        startActivity(Intent(this, SyrizoWalletActivity::class.java))
                    }

                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
        if (animtooltip != null)
            animtooltip!!.dismiss()
    }

    /**
     * The visibilty and anim arguments are dereferenced with !!, so callers must pass non-null
     * values. anim controls both the animation and whether a touch inside or outside the tooltip
     * dismisses it.
     */
    fun showAnimatedTooltip(msg: String?, view: View?, gravity: Int, visibilty: Boolean?, layout: Int, anim: Boolean?) {

        val tooltip = SimpleTooltip.Builder(this)
                .anchorView(view)
                .text(msg)
                .gravity(gravity)
                .arrowDirection(ArrowDrawable.TOP)
                .padding(R.dimen._0dp)
                .margin(R.dimen._0dp)
                .animated(anim!!)
                .showArrow(visibilty!!)
                .animationDuration(1000)
                .dismissOnInsideTouch(anim)
                .dismissOnOutsideTouch(anim)
                .arrowColor(ThemeUtils.getPrimaryColor(this))
                .arrowHeight(SimpleTooltipUtils.pxFromDp(15f))
                .arrowWidth(SimpleTooltipUtils.pxFromDp(15f))
                .contentView(layout, R.id.tvToolTipText)
                .build()

        // The field is stored before the tooltip is shown. The delayed lambda reads the field when
        // it fires, not the local variable. So if a second tooltip appears within five seconds,
        // the first timer dismisses the second tooltip.
        animtooltip = tooltip
        tooltip!!.show()
        // Handler() with no arguments posts to the current thread's looper, which is the main
        // thread here. The delay is 5000 ms.
        Handler().postDelayed({
            animtooltip?.dismiss()
        }, 5000)

    }


    /**
     * Returns without changes when data or reward_details is null. reward_type is compared in
     * uppercase, so "cashplus" becomes "CASHPLUS" and matches the cash branch. Any other type
     * returns and leaves the layout as it is.
     */
    fun fillDetails() {
        if ((details.data != null) && (details.data.reward_details != null)) {
            var rewarddetail = details.data.reward_details
            whatsappmsg = GlobalFunctions.validateReturnString(details.data.reward_details.share_message)
            binding!!.tvMsg.text = GlobalFunctions.validateReturnString(rewarddetail.win_message)
            binding!!.tvsharemsg.text = GlobalFunctions.validateReturnString(rewarddetail.nudge_share_message)
            var type = GlobalFunctions.validateReturnString(rewarddetail.reward_type).uppercase()
            when (type) {
                "COUPON" -> {
                    // First shows all five voucher views together, then hides the views that only
                    // cash rewards use.
                    VisibilityOfItem(View.VISIBLE)
                    GlobalFunctions.viewHidden(*arrayOf(binding!!.tvsharemsg))
                    GlobalFunctions.viewHidden(*arrayOf(binding!!.tvmessage))
                    GlobalFunctions.viewHidden(*arrayOf(binding!!.tvViewWallet))
                    ThemeUtils.setImageResource(this, binding?.ImageLogo, R.drawable.voucher_icon, R.drawable.t1_voucher_icon)
                    binding!!.tvWonText.text = GlobalFunctions.validateReturnString(rewarddetail.reward_description)
                    binding!!.tvValidity.text = "Validity :" + GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(rewarddetail?.received_at)) + " to " + GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(rewarddetail?.claim_till))

                    binding!!.tvDescription.setText(FillDescription(rewarddetail))

                    // States are compared ignoring case. An assigned or expired coupon dims the
                    // copy and share rows to 0.5, which the click handlers treat as disabled.
                    // Every other state sets them to 1.
                    if (rewarddetail.state.equals("assigned", true) || rewarddetail.has_expired) {
                        binding!!.tvVoucherActivated.setText(GlobalFunctions.validateReturnString(rewarddetail.disburse_message))
                        var code = GlobalFunctions.validateReturnString(rewarddetail.reward)
                        // the code stays masked until the voucher has expired
                        if (!rewarddetail.has_expired)
                            code = GlobalFunctions.MakeCardMasked(code)
                        binding!!.tvVoucherCode.setText(code)
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvValidity))

                        setAlpha(0.5f, binding?.tblCopyVoucher)
                        setAlpha(0.5f, binding?.tvVoucherCode)
                        setAlpha(0.5f, binding?.tvCopyVoucher)
                        setAlpha(0.5f, binding?.tblShareWhatsapp)



                    } else {
                        binding!!.tvVoucherActivated.text = GlobalFunctions.validateReturnString(rewarddetail.disburse_message)
                        binding!!.tvVoucherCode.text = GlobalFunctions.validateReturnString(rewarddetail.reward)
                        GlobalFunctions.viewVisible(*arrayOf(binding!!.tvValidity))
                        setAlpha(1f, binding?.tblCopyVoucher)
                        setAlpha(1f, binding?.tvVoucherCode)
                        setAlpha(1f, binding?.tvCopyVoucher)
                        setAlpha(1f, binding?.tblShareWhatsapp)


                    }

                    // Cancelled overrides the earlier layout: the title is struck through and most
                    // rows are hidden. The generic cancellation messages are shown only when that
                    // list has at least one entry. Non-cancelled rewards get the first-draw
                    // collapse from callListener.
                    if (rewarddetail.state.equals("Cancelled", true)) {
                        binding!!.tvWonText.setText(Html.fromHtml("<strike>" + GlobalFunctions.validateReturnString(rewarddetail.reward_description) + "</strike>"))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvViewWallet))
                        GlobalFunctions.viewVisible(*arrayOf(binding!!.tvmessage))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvValidity))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tblShareWhatsapp))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvsharemsg))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tblCopyVoucher))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvVoucherCode))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvDescription))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvViewMore))
                        if ((rewarddetail.cancellation_details != null) && (rewarddetail.cancellation_details.messages != null) && (rewarddetail.cancellation_details.messages.generic != null) && (rewarddetail.cancellation_details.messages.generic.size > 0)) {
                            var str = GlobalFunctions.ReturnStringWithSign(rewarddetail.cancellation_details.messages.generic, "")
                            binding!!.tvmessage.setText(Html.fromHtml(str))
                        } else
                            GlobalFunctions.viewHidden(*arrayOf(binding!!.tvmessage))
                    }
                    else
                        callListener()

                    // Checked after the alpha has been set, so a blank share message hides the row
                    // whatever the state.
                    if (whatsappmsg.isBlank())
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tblShareWhatsapp))
                }
                "CASH", "CASHPLUS" -> {
                    // Hides the five voucher-only views, because cash rewards show no code or
                    // validity.
                    VisibilityOfItem(View.GONE)
                    GlobalFunctions.viewVisible(*arrayOf(binding!!.tvsharemsg))
                    GlobalFunctions.viewVisible(*arrayOf(binding!!.tvViewMore))
                    GlobalFunctions.viewHidden(*arrayOf(binding!!.tvmessage))
                    GlobalFunctions.viewHidden(*arrayOf(binding!!.tvmessagepostdelivery))
                    ThemeUtils.setImageResource(this, binding?.ImageLogo, R.drawable.cash_icon, R.drawable.t1_cash_icon)
                    binding!!.tvWonText.text = GlobalFunctions.validateReturnString(rewarddetail.reward_name)
                    binding!!.tvViewWallet.text = resources.getString(R.string.view_syrizo_wallet)

                    binding!!.tvDescription.setText(FillDescription(rewarddetail))
                    // The assigned check comes first, so an expired reward in the assigned state
                    // shows tvmessage. Only RECEIVED or expired rewards without assigned use
                    // tvmessagepostdelivery.
                    if (rewarddetail.state.equals("RECEIVED", true) || rewarddetail.state.equals("assigned", true) || rewarddetail.has_expired) {
                        if (rewarddetail.state.equals("assigned", true)) {
                            GlobalFunctions.viewHidden(*arrayOf(binding!!.tvViewWallet))
                            GlobalFunctions.viewVisible(*arrayOf(binding!!.tvmessage))
                            binding!!.tvmessage.setText(GlobalFunctions.validateReturnString(rewarddetail.disburse_message))
                        } else if (rewarddetail.state.equals("RECEIVED", true) || rewarddetail.has_expired) {
                            GlobalFunctions.viewHidden(*arrayOf(binding!!.tvmessage))
                            GlobalFunctions.viewVisible(*arrayOf(binding!!.tvmessagepostdelivery))
                            binding!!.tvmessagepostdelivery.setText(GlobalFunctions.validateReturnString(rewarddetail.disburse_message))
                        }


                    } else {
                        // Any other state enables the share row for the click handler.
                        binding!!.tblShareWhatsapp.setAlpha(1f)

                    }

                    binding!!.tvViewWallet.setTextColor(ThemeUtils.getPrimaryColor(this))
                    if (whatsappmsg.isBlank()) {
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tblShareWhatsapp))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvsharemsg))
                    }
                    // Unlike the coupon branch, this branch keeps tvDescription visible while
                    // hiding View More.
                    if (rewarddetail.state.equals("Cancelled", true)) {

                        binding!!.tvWonText.setText(Html.fromHtml("<strike>" + GlobalFunctions.validateReturnString(rewarddetail.reward_name) + "</strike>"))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvViewWallet))
                        GlobalFunctions.viewVisible(*arrayOf(binding!!.tvmessage))

                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tblShareWhatsapp))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvsharemsg))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvsharemsg))
                        GlobalFunctions.viewHidden(*arrayOf(binding!!.tvViewMore))
                        if ((rewarddetail.cancellation_details != null) && (rewarddetail.cancellation_details.messages != null) && (rewarddetail.cancellation_details.messages.generic != null) && (rewarddetail.cancellation_details.messages.generic.size > 0)) {
                            var str = GlobalFunctions.ReturnStringWithSign(rewarddetail.cancellation_details.messages.generic, "")
                            binding!!.tvmessage.setText(Html.fromHtml(str))
                        } else
                            GlobalFunctions.viewHidden(*arrayOf(binding!!.tvmessage))
                    }
                    else
                        callListener()
                    // Runs last, so an expired cash reward always ends with a dimmed share row
                    // that ignores taps.
                    if(rewarddetail.has_expired)
                        setAlpha(0.5f,binding?.tblShareWhatsapp)


                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * A null view throws here, which happens only when binding is null.
     */
    fun setAlpha(value: Float, view: View?) {
        view!!.setAlpha(value)
    }

    /**
     * The listener is never removed, so it runs before every draw. isstate makes its body run only
     * once per activity instance. Returning true lets each draw go ahead.
     */
    fun callListener() {
        binding!!.tvDescription.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // collapse long descriptions only once, on the first draw
                if (isstate) {
                    isstate = false
                    // For example, 5 measured lines are clamped to 3 with an ellipsis and View
                    // More is shown. At 3 lines or fewer, the cap becomes 200 and View More turns
                    // INVISIBLE, so it still keeps its space in the layout.
                    if (binding!!.tvDescription.lineCount > 3) {
                        binding!!.tvDescription.setMaxLines(3)
                        binding!!.tvDescription.setEllipsize(TextUtils.TruncateAt.END)
                        binding!!.tvViewMore.setVisibility(View.VISIBLE)
                    }
                    else
                    {
                        binding!!.tvDescription.setMaxLines(200)
                        binding!!.tvViewMore.setVisibility(View.INVISIBLE)

                    }
                }


                return true
            }
        })
    }

    /**
     * Ignores its parameter and reads details directly, so details and its terms_and_conditions
     * must both be set. It lists REWARD descriptions first and then MILESTONE ones, each on a new
     * line. For REWARD [a, b] and MILESTONE [c], the result is " \na\nb\nc". When both lists are
     * null or empty, it returns "".
     */
    fun FillDescription(rewarddetail: com.syrizo.reward.datamodel.Rewarddetails): String {
        var desc = ""
        if (details.data.terms_and_conditions.REWARD != null || details.data.terms_and_conditions.MILESTONE != null) {

        }

        if (details.data.terms_and_conditions.REWARD != null)
            // For an empty list, 0..-1 is an empty range and the loop does not run.
            for (i in 0..details.data.terms_and_conditions.REWARD.size - 1) {
                if (i == 0)
                    desc = desc + " \n" + GlobalFunctions.validateReturnString(details.data.terms_and_conditions.REWARD[i].description)

                else
                    desc = desc + "\n" + GlobalFunctions.validateReturnString(details.data.terms_and_conditions.REWARD[i].description)
            }

        if (details.data.terms_and_conditions.MILESTONE != null)
            for (i in 0..details.data.terms_and_conditions.MILESTONE.size - 1) {
                if (i == 0)
                    desc = desc + "\n" + GlobalFunctions.validateReturnString(details.data.terms_and_conditions.MILESTONE[i].description)

                else
                    desc = desc + "\n" + GlobalFunctions.validateReturnString(details.data.terms_and_conditions.MILESTONE[i].description)
            }

      return desc
    }

    /**
     * Switches the five views that only coupons use. The coupon branch passes VISIBLE and the cash
     * branch passes GONE.
     */
    fun VisibilityOfItem(visible: Int) {
        binding!!.tvVoucherActivated.setVisibility(visible)
        binding!!.tblCopyVoucher.setVisibility(visible)
        binding!!.tblVoucherCopied.setVisibility(visible)
        binding!!.tvValidity.setVisibility(visible)
        binding!!.tvspacewt.setVisibility(visible)
    }
}
