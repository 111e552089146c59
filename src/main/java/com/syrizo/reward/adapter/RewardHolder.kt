/*
 * Binds one milestone reward into a RecyclerView row and turns taps on the row or its button into
 * string commands posted to the shared RewardsViewModel. bind first restores the layout defaults
 * captured at construction. It then either dresses the row as a mystery card, when the reward is
 * unviewed and not cancelled, or leaves the work to setData, which picks icon, title and button
 * label by reward type and calls setTextValidity for the status line. ButtonClick reads the button
 * label that bind left behind to choose its command, so the label acts as per-row state.
 */
package com.syrizo.reward.adapter

import android.content.Context
import android.text.Html
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.RewardAdapterBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions.MakeCardMasked
import com.syrizo.global.GlobalFunctions.setSharedPrefs
import com.syrizo.global.GlobalFunctions.showToastLong
import com.syrizo.global.GlobalFunctions.validateReturnDate
import com.syrizo.global.GlobalFunctions.validateReturnString
import com.syrizo.global.util.ThemeUtils
import com.syrizo.reward.datamodel.DataMilestone
import com.syrizo.reward.viewmodel.RewardsViewModel

/**
 * A blank checkFlag makes the row at position 3 a "view all" entry and gives commands a bare "#"
 * suffix; a non-blank one gives "#all". context is declared nullable but is force-unwrapped
 * wherever resources are read, so binding and clicks need it set.
 */
class RewardHolder(
    val binding: RewardAdapterBinding,
    var context: Context?,
    val viewModel: RewardsViewModel,
    val checkFlag: String
) :
    RecyclerView.ViewHolder(binding.root) {
    // Layout defaults, restored on every bind because holders are reused.
    private val defaultMainBg = binding.CLMain.background
    private val defaultBtnBg = binding.btnView.background
    /**
     * textColors is a ColorStateList, so restoring it brings back every state colour, not only the
     * default one.
     */
    private val defaultBtnColors = binding.btnView.textColors
    /**
     * Restoring the label matters because ButtonClick compares it with view_reward; without the
     * reset, a reused holder could carry the mystery label into a viewed reward.
     */
    private val defaultBtnText = binding.btnView.text

    fun bind(items: DataMilestone, position: Int) {
        // Baseline status text is the raw reward value; for a viewed reward whose type setData
        // does not recognise, this text is what stays.
        binding.tvValidity.text = validateReturnString(items.reward)
        binding.tvTitle.isEnabled = true
        binding.CLMain.background = defaultMainBg
        binding.btnView.background = defaultBtnBg
        binding.btnView.setTextColor(defaultBtnColors)
        binding.btnView.text = defaultBtnText
        // Only unviewed, non-cancelled rewards get the mystery look; every other case is left to
        // setData.
        if (items.has_viewed == 0) {

            if (!items.state.equals("cancelled", true)) {
                // Unviewed rewards show as a mystery card, except the "view all" slot without a flag
                if (checkFlag.isNotBlank() || position != 3) {
                    binding.CLMain.setBackgroundResource(R.drawable.mystery_reward_icon)
                    ThemeUtils.setImageResource(context, binding.ivLogo, R.drawable.mystery_bg,
                        R.drawable.t1_mystery_bg)
                    binding.tvTitle.text = "Mystery reward!"
                    binding.tvValidity.text = "TAP TO REVEAL YOUR REWARD"
                    binding.tvValidity.setTextColor(context!!.resources.getColor(R.color.colorOrange))
                    // This label is the marker ButtonClick checks to send a "View Reward" command
                    // instead of "Rewards".
                    binding.btnView.text = context!!.resources.getString(R.string.view_reward)
                    // An expired mystery card is dimmed to half alpha and disabled but keeps the
                    // view_reward label, so a tap reaches the expired toast.
                    if (items.has_expired) {
                        binding.tvTitle.isEnabled = false
                        binding.ivLogo.alpha = 0.5f
                        binding.tvmsg.alpha = 0.5f
                        binding.tvTitle.alpha = 0.5f
                        binding.tvValidity.text = "Expired"
                        binding.tvValidity.setTextColor(context!!.resources.getColor(R.color.colorRed))
                    }
                }
            }
        }
        // The row and its button run the same handler, so either tap has the same effect.
        itemView.setOnClickListener {
            ButtonClick(items)
        }
        binding.btnView.setOnClickListener {
            ButtonClick(items)
        }
        // Called for every row; it returns without changes for mystery rows, so their look set
        // above is kept.
        setData(items)
    }


    /**
     * position here is the holder's position at click time, not the one passed to bind.
     */
    fun ButtonClick(items: DataMilestone){

        // Only with a blank checkFlag does slot 3 open the full list; it skips the id writes
        // below.
        if (checkFlag.isBlank() && position == 3) {
            AnalyticsGACleverTap.sendAllrewardsClickedEvent(context, null)
            viewModel.clickItem!!.value = "View All Reward"
        } else {
            // The ids are written before any command is posted, so an observer reacting to the
            // command can read them.
            setSharedPrefs(
                context,
                "RewardID",
                validateReturnString(items.reward_id)
            )
            setSharedPrefs(
                context,
                "MilestoneID",
                validateReturnString(items.milestone_id)
            )
            // The label comparison decides the branch, which is why bind must reset the label for
            // reused holders.
            if (binding.btnView.text.toString()
                    .equals(context!!.resources.getString(R.string.view_reward))
            ) {
                if (checkFlag.isBlank()) {
                    // An expired reward only shows a toast; no command is posted.
                    if (items.has_expired) {
                        showToastLong(context, "Reward Expired")

                    } else {
                        viewModel.viewDetails!!.value = "View Reward#"
                    }
                } else {
                    if (items.has_expired) {
                        showToastLong(context, "Reward Expired")
                    } else {
                        viewModel.viewDetails!!.value = "View Reward#all"
                    }
                }

            } else {
                // Reached when the label is view_detail or the layout default, such as a viewed
                // reward.
                if (checkFlag.isBlank()) {
                    viewModel.viewDetails!!.value = "Rewards#"
                } else {
                    viewModel.viewDetails!!.value = "Rewards#all"
                }
            }
        }

    }

    fun setData(items: DataMilestone) {
        // Mirrors the mystery test in bind: runs for viewed rewards and for cancelled ones whether
        // viewed or not.
        if (items.has_viewed != 0 || items.state.equals("cancelled", true)) {
            // Uppercasing lets "cash" or "Cash" match; a type outside these three leaves the row
            // as bind left it.
            when (validateReturnString(items.reward_type).uppercase()) {
                "CASH" -> {
                    setTextValidity(
                        binding.tvValidity,
                        validateReturnString(items.claim_till),
                        binding.tvTitle,
                        items.has_expired,
                        validateReturnString(items.reward_type).uppercase(),
                        items
                    )
                    binding.ivLogo.setImageDrawable(context!!.resources.getDrawable(R.drawable.cash_icon))
                    ThemeUtils.setImageResource(context, binding.ivLogo, R.drawable.cash_icon,
                            R.drawable.t1_cash_icon);
                    binding.tvTitle.text =
                        validateReturnString(items.reward_name)
                    binding.btnView.text = context!!.resources.getString(R.string.view_detail)
                    // Runs after setTextValidity, so a cancelled reward shows "Cancelled" even
                    // when it has also expired.
                    if (items.state.equals("CANCELLED", true)) {
                        binding.tvTitle.text =
                            Html.fromHtml("<strike>" + validateReturnString(items.reward_name) + "</strike>")
                        binding.tvValidity.text = "Cancelled"
                        binding.tvValidity.setTextColor(context!!.resources.getColor(R.color.colorRed))
                        binding.btnView.setTextColor(context!!.resources.getColor(R.color.colorRed))
                        binding.btnView.setBackgroundResource(R.drawable.bg_border_red_)
                    }

                }
                "CASHPLUS" -> {
                    // Example: type "cashplus", state "assigned", not expired gives status
                    // "Pending order completion" and a view_detail label, so a tap with a blank
                    // checkFlag posts "Rewards#".
                    setTextValidity(
                        binding.tvValidity,
                        validateReturnString(items.claim_till),
                        binding.tvTitle,
                        items.has_expired,
                        validateReturnString(items.reward_type).uppercase(),
                        items
                    )
                    ThemeUtils.setImageResource(context, binding.ivLogo, R.drawable.syrizo_cash_icon,
                            R.drawable.t1_syrizo_cash_icon);
                    binding.tvTitle.text =
                        validateReturnString(items.reward_name)
                    binding.btnView.text = context!!.resources.getString(R.string.view_detail)
                    if (items.state.equals("CANCELLED", true)) {
                        binding.tvTitle.text =
                            Html.fromHtml("<strike>" + validateReturnString(items.reward_name) + "</strike>")
                        binding.tvValidity.text = "Cancelled"
                        binding.tvValidity.setTextColor(context!!.resources.getColor(R.color.colorRed))
                        binding.btnView.setTextColor(context!!.resources.getColor(R.color.colorRed))
                        binding.btnView.setBackgroundResource(R.drawable.bg_border_red_)
                    }
                }
                "COUPON" -> {
                    setTextValidity(
                        binding.tvValidity,
                        validateReturnString(items.claim_till),
                        binding.tvTitle,
                        items.has_expired,
                        validateReturnString(items.reward_type).uppercase(),
                        items
                    )
                    // Coupons are titled by their description, not by reward_name as the cash
                    // types are.
                    binding.tvTitle.text =
                        validateReturnString(items.reward_description)
                    ThemeUtils.setImageResource(context, binding.ivLogo, R.drawable.voucher_icon,
                            R.drawable.t1_voucher_won_icon);
                    binding.btnView.text = context!!.resources.getString(R.string.view_detail)
                    if (items.state.equals("CANCELLED", true)) {
                        binding.tvTitle.text =
                            Html.fromHtml("<strike>" + validateReturnString(items.reward_description) + "</strike>")
                        binding.tvValidity.text = "Cancelled"
                        binding.tvValidity.setTextColor(context!!.resources.getColor(R.color.colorRed))
                        binding.btnView.setTextColor(context!!.resources.getColor(R.color.colorRed))
                        binding.btnView.setBackgroundResource(R.drawable.bg_border_red_)
                    }

                }
            }
        }
    }

    /**
     * flag is the uppercased reward type from setData; tvtitle is disabled only in the expired
     * branch.
     */
    fun setTextValidity(
        tv: TextView,
        date: String, tvtitle: TextView,
        expired: Boolean,
        flag: String,
        items: DataMilestone
    ) {
        if (!expired) {
            when (flag) {
                "CASH" -> {
                    // "assigned" rewards have no usable validity yet, so a pending message
                    // replaces the date.
                    if (items.state.equals("assigned", true)) {
                        tv.text = "Pending order completion"
                    } else {
                        tv.text = "Validity till :" + validateReturnDate(date)

                    }

                }
                "CASHPLUS" -> {
                    if (items.state.equals("assigned", true)) {
                        tv.text = "Pending order completion"
                    } else {
                        tv.text = "Validity till :" + validateReturnDate(date)
                    }
                }
                "COUPON" -> {
                    if (items.state.equals("assigned", true)) {
                        // While assigned, the coupon value is shown masked; otherwise it is shown
                        // in full.
                        tv.text = MakeCardMasked(validateReturnString(items.reward))
                    } else {
                        tv.text = validateReturnString(items.reward)
                    }
                }

            }
            // Alphas are set back to full because a reused holder may still carry the dimming from
            // an expired item.
            tv.setTextColor(context!!.resources.getColor(R.color.slate_grey))
            binding.ivLogo.alpha = 1.0f
            binding.tvmsg.alpha = 1.0f
            binding.tvTitle.alpha = 1.0f
        } else {
            tv.text = "Expired"
            tv.setTextColor(context!!.resources.getColor(R.color.colorRed))
            tvtitle.isEnabled = false
            binding.ivLogo.alpha = 0.5f
            binding.tvmsg.alpha = 0.5f
            binding.tvTitle.alpha = 0.5f
        }
    }
}
