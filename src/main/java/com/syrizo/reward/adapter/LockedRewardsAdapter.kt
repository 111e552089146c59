/*
 * Lays out locked milestones as fixed-width cards. When checkFlag is blank, the list acts as a
 * short preview: the card at position 3 becomes a "view all" tile sized from earlier cards, the
 * end margins are widened, and tapping the tile posts a request to the view model's clickItem.
 * Otherwise every card is a plain card, slightly narrower than in the preview. Card text and
 * flipping are left to LockedRewardHolder.
 */
package com.syrizo.reward.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.LockedRewardAdapterBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.util.ThemeUtils
import com.syrizo.reward.datamodel.DataMilestone
import com.syrizo.reward.viewmodel.RewardsViewModel
import kotlin.math.roundToInt

class LockedRewardsAdapter(
    val items: List<DataMilestone>,
    val context: Context?,
    val viewModel: RewardsViewModel,
    val checkFlag: String,
    val initialCount: Int,
    val count:Int
) : RecyclerView.Adapter<LockedRewardHolder>() {
    var mBinding: LockedRewardAdapterBinding? = null
    /**
     * Carries CLMain's maxHeight from the last other card bound over to the tile at position 3. It
     * depends on bind order and stays 0 if position 3 is bound first.
     */
    var height = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockedRewardHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.locked_reward_adapter, parent, false
        )
        return LockedRewardHolder(mBinding!!, context,count)
    }

    override fun getItemCount(): Int = initialCount

    override fun onBindViewHolder(holder: LockedRewardHolder, position: Int) {
        // Reads the binding attached to this holder's own view, because the mBinding field only
        // points at the last inflated row. Visibility is reset first because a recycled view may
        // still show the tile or the back face from another position.
        val mBinding: LockedRewardAdapterBinding? = DataBindingUtil.getBinding(holder.itemView)
        mBinding!!.clFlip1.visibility = View.VISIBLE
        mBinding.clFlip2.visibility = View.GONE
        mBinding.tvViewAll.visibility = View.GONE
        holder.bind(items[position], position)

        if (checkFlag.isBlank()) {
            // Position 3 is the fourth card. In preview mode it hides both faces and shows only
            // the "view all" text on a light red background picked for the current theme.
            if (position == 3) {
                mBinding!!.clFlip1.visibility = View.GONE
                mBinding!!.clFlip2.visibility = View.GONE
                mBinding!!.tvViewAll.visibility = View.VISIBLE
                ThemeUtils.setViewDrawable(
                    context,
                    mBinding?.CLMain,
                    R.drawable.shadow_bg_lightred,
                    R.drawable.t1_shadow_bg_lightred
                )
                mBinding!!.tvViewAll.height = height
            } else {
                height = (mBinding!!.CLMain.maxHeight)
            }
            // The first card gets a 50 left margin and the last a 60 right margin, giving the row
            // extra space at both ends; inner cards use 20 on each side.
            if (position == 0){
                 setMargins(mBinding!!.CLMain,50,0,20,0)
            }else if(position == itemCount -1 )
            {
                setMargins(mBinding!!.CLMain,20,0,60,0)
            }else
            {
                setMargins(mBinding!!.CLMain,20,0,20,0)
            }
            // On a 1080 px wide screen, 1080 / 2.2 = 490.9 rounds to 491 px, while the other
            // branch gives 1080 / 2.25 = 480 px.
            mBinding!!.CLMain.layoutParams.width = ((GlobalFunctions.getScreenWidth(context) / 2.2)).roundToInt()
        }else {
            mBinding!!.CLMain.layoutParams.width = ((GlobalFunctions.getScreenWidth(context) / 2.25)).roundToInt()
        }
        // Every card gets this listener, but it acts only for the tile at position 3 in preview
        // mode, and it captures the position as it was when bound.
        holder.itemView.setOnClickListener {
            if (checkFlag.isBlank()){
                if (position == 3){
                    viewModel.clickItem!!.value = "View All Locked Reward"
                }
            }
        }
    }

    /**
     * Applies only the left and right margins; top and bottom are accepted but not set, and views
     * whose layout params carry no margins are left unchanged.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.leftMargin = left
            p.rightMargin = right
            view.requestLayout()
        }
    }
}
