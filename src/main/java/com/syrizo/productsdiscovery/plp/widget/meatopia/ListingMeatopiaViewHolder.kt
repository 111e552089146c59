/*
 * Binds a loyalty banner row whose text, colours and button depend on both the adapter position
 * and the user's subscription state. Position 2 handles active subscribers, including in-progress
 * subscriptions and the days-left countdown, while position 1 handles non-subscribers and expired
 * members. Each handled case also records a memberStatus string taken from
 * AnaFire.LOYALTY_MEMBER_STATUS. A tap on the row goes through meatopiaClicked, which opens a
 * login popup, a plan extension modal or the loyalty landing screen. HTML messages are rendered by
 * setPlanMessage, which hides the label when the message is empty.
 */
package com.syrizo.productsdiscovery.plp.widget.meatopia

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.LoyaltyBannerParentBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.onboarding.presentation.login.LoginPopupFragment
import com.syrizo.productsdiscovery.plp.ui.fragments.LoyaltyPlanPopup

class ListingMeatopiaViewHolder(private val paramContext: Context, private val binding: LoyaltyBannerParentBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind for each case it handles; if no case matches, it keeps the value from the
     * previous bind of this holder.
     */
    var memberStatus: String? = ""
    /**
     * The click listener is attached before any branching, so every position opens the same flow
     * on tap.
     */
    fun bind(position: Int, data: LoyaltyResponse.Data) {
        with(binding) {
            root.setOnClickListener {
                meatopiaClicked(data)
            }
            if (position == 2 && (data.isSubscribed && !data.subscribedUser.isExpired)) {
                if (data.isSubscribed && !data.subscribedUser.isExpired && position == 2) {
                    memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.active.toString()
                    //In-progress subscription
                    if (data.subscribedUser != null && data.subscribedUser.status != null && data.subscribedUser.status.equals(
                            "INPROGRESS",
                            ignoreCase = true
                        ) && data.subscribedUser.subscriptionInprogressMessage != null
                    ) {
                        // Needs status "INPROGRESS" in any letter case plus a non-null message; it
                        // swaps the join button for the view-details button.
                        memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.inProgress.toString()
                        tvJoinNowBtn.visibility = View.GONE
                        tvViewDetails.visibility = View.VISIBLE
                        setPlanMessage(
                            tvLoyaltyJoinText,
                            data.subscribedUser.subscriptionInprogressMessage
                        )
                    } else if (data.subscribedUser != null) {
                        // A daysLeft of 0 shows the expiry message instead of the countdown.
                        if (data.subscribedUser.daysLeft == 0) {
                            //for showing the expiry message
                            tvLoyaltyJoinText.text = data.subscribedUser.expiryMessage.toString()
                        } else if (!android.text.TextUtils.isEmpty(data.subscribedUser.subscriptionInprogressMessage)) {
                            // A non-empty in-progress message without the INPROGRESS status only
                            // swaps the buttons and leaves the label text as it was.
                            tvJoinNowBtn.visibility = View.GONE
                            tvViewDetails.visibility = View.VISIBLE
                        } else {
                            // For example, daysLeft 5 gives "Order now & start saving | plan
                            // expires in 5 days", with both buttons hidden and a grey arrow drawn
                            // at the end of the label.
                            tvLoyaltyJoinText.text =
                                "Order now & start saving | plan expires in " + data.subscribedUser?.daysLeft + " days"
                            tvJoinNowBtn.visibility = View.GONE
                            tvViewDetails.visibility = View.GONE
                            binding.tvLoyaltyJoinText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_right_arrow_grey_loyalty,
                                0
                            )
                        }
                        // Only changes the label; the tap itself opens the extend modal in
                        // meatopiaClicked when subProgramId is also set.
                        if (data.subscribedUser.isRenewable) {
                            binding.tvJoinNowBtn.setText("EXTEND NOW")
                        }
                    }
                }
            } else if (position == 1) {
                if (position == 1) {
                    // Not subscribed shows "Join now" and the banner message.
                    if (!data.isSubscribed) {
                        memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.non_member.toString()
                        tvJoinNowBtn.setText("Join now")
                        setPlanMessage(tvLoyaltyJoinText, data.bannerMessage)
                    } else if (data.subscribedUser != null && data.subscribedUser.isExpired) {
                        // An expired subscriber gets a "Renew" button and the expiry message in
                        // red.
                        memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.expired.toString()
                        tvJoinNowBtn.setText("Renew")
                        tvLoyaltyJoinText.setTextColor(paramContext.getColor(R.color.hearty_red))
                        setPlanMessage(
                            tvLoyaltyJoinText,
                            data.subscribedUser.expiryMessage
                        )
                    }
                } else if (data.subscribedUser.isExpired && position == 1) {
                    memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.expired.toString()
                    tvJoinNowBtn.setText(memberStatus)
                    tvLoyaltyJoinText.setTextColor(paramContext.getColor(R.color.hearty_red))
                    setPlanMessage(tvLoyaltyJoinText, data.subscribedUser.expiryMessage)
                } else if (!data.isSubscribed) {
                    memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.non_member.toString()
                    tvJoinNowBtn.setText(memberStatus)
                    setPlanMessage(tvLoyaltyJoinText, data.bannerMessage)
                }
            }
        }
    }

    /**
     * Login comes first, so a logged-out user never reaches the extend or landing paths.
     */
    private fun meatopiaClicked(data: LoyaltyResponse.Data) {
        if (!SharedPrefsGetSet.getLoginStatus(paramContext)) {
            val loginPopup = LoginPopupFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFromNonServiceableLocation", true)
            bundle.putString("goTo", "meatopia")
            loginPopup.setArguments(bundle)
            // The cast requires paramContext to be a FragmentActivity; any other context throws
            // ClassCastException.
            val fm = (paramContext as FragmentActivity).supportFragmentManager
            loginPopup.show(fm)
        } else {
            // The extend modal needs both a subProgramId and a renewable plan; any other logged-in
            // case goes to the loyalty landing screen.
            if (data.subscribedUser != null && data.subscribedUser.subProgramId != null && data.subscribedUser.isRenewable) {
                openPlanSelectionModal(data.subscribedUser.subProgramId, true)
            } else {
                GlobalFunctions.goLoyaltyLanding(paramContext)
            }
        }
    }

    private fun setPlanMessage(tvLoyaltyJoinText: AppCompatTextView, plannedMessage: String) {
        // An empty message hides the label instead of leaving stale text in a reused row.
        if (!android.text.TextUtils.isEmpty(plannedMessage)) {
            // API 24 and above take the flag-based fromHtml overload; older versions only have the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                tvLoyaltyJoinText.text =
                    Html.fromHtml(
                        plannedMessage,
                        Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                tvLoyaltyJoinText.text = Html.fromHtml(plannedMessage)
            }
            tvLoyaltyJoinText.visibility = View.VISIBLE
        } else {
            tvLoyaltyJoinText.visibility = View.GONE
        }
    }

    /**
     * subProgramId must be a decimal integer string, or toInt throws NumberFormatException;
     * paramContext must also be an AppCompatActivity for the cast to succeed.
     */
    private fun openPlanSelectionModal(subProgramId: String, isExtend: Boolean) {
        val chooseLoyaltyPlanPopup = LoyaltyPlanPopup(
            "CART",
            subProgramId.toInt(), true, isExtend, "category_browse"
        )
        chooseLoyaltyPlanPopup.show(
            (paramContext as AppCompatActivity).supportFragmentManager,
            chooseLoyaltyPlanPopup.tag
        )
    }
}
