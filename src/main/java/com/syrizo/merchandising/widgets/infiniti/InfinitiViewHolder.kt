/*
 * Binds one homepage subscription widget from WidgetData into a recycled RecyclerView row. The
 * bind method first clears the state views left over from an earlier row, then applies a
 * background image or colour. It then draws the logo, title, subtitle and a state badge from the
 * first widget mapping's details. The subscription state picks the badge style and whether the
 * renew row shows, and a tap on the container is forwarded to InfinitiWidgetListener.
 */
package com.syrizo.merchandising.widgets.infiniti

import android.content.Context
import android.graphics.Color
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.HomepageInfinitiWidgetBinding
import com.syrizo.infiniti.utils.InfinitiSubscriptionStates
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.setTextGradient
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import java.util.Locale

class InfinitiViewHolder(private val binding: HomepageInfinitiWidgetBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * paramContext is used only to resolve the colour and drawable resources for the state badge;
     * nothing is rendered unless widgetMappings is non-null and non-empty.
     */
    fun bind(
        widgetData: WidgetData,
        listenerDelegate: InfinitiWidgetListener,
        paramContext: Context
    ) {
        try {
            if (widgetData.widgetMappings != null) {
                if (widgetData.widgetMappings!!.size > 0) {
                    // Rows are recycled, so the background, badge and renew row from a widget
                    // bound earlier are cleared first; a state matching no branch below keeps
                    // these cleared values.
                    binding.infinitiParentLayout.setBackgroundColor(Color.TRANSPARENT)
                    binding.widgetBgImage.setImageDrawable(null)
                    binding.tvState.text = ""
                    binding.tvState.background = null
                    binding.llRenewNow.gone()
                    // A background image takes priority over a colour; with neither, the row stays
                    // transparent from the reset above.
                    if (!widgetData.widgetBGImage.isNullOrEmpty()) {
                        binding.widgetBgImage.loadImage(widgetData.widgetBGImage)
                    } else if (!widgetData.widgetBGColor.isNullOrEmpty()) {
                        // parseColor accepts forms such as "#RRGGBB" and throws on anything else,
                        // in which case no colour is set.
                        runCatching { Color.parseColor(widgetData.widgetBGColor) }.getOrNull()?.let {
                            binding.infinitiParentLayout.setBackgroundColor(it)
                        }
                    }
                    widgetData.widgetMappings?.let {
                        // Only the first mapping is rendered; any later mappings are not used
                        // here.
                        val details: WidgetDetail? = it[0]
                        val infinitiDetails = details?.infinitiDetails
                        infinitiDetails?.let {
                            binding.ivInfinitiIcon.loadImage(
                                infinitiDetails.logo,
                                R.drawable.infiniti_logo,
                                R.drawable.infiniti_logo
                            )
                            // Display texts are parsed as HTML, so markup in the text is shown as
                            // styled spans rather than raw tags.
                            infinitiDetails.displayText?.let {
                                binding.tvTitle.text =
                                    Html.fromHtml(infinitiDetails.displayText)
                            }
                            infinitiDetails.displaySubText?.let {
                                binding.tvSubtitle.text =
                                    Html.fromHtml(infinitiDetails.displaySubText)
                            }

                            // The state is matched case-insensitively: "active" uppercases to
                            // "ACTIVE", and if that equals the constant's string form, the badge
                            // shows the original "active" text. Locale.ROOT keeps uppercasing
                            // independent of the device language. A null state matches no branch.
                            if (infinitiDetails.state?.uppercase(Locale.ROOT) == InfinitiSubscriptionStates.ACTIVE.toString()) {
                                binding.tvState.text = infinitiDetails.state
                                binding.tvState.setTextColor(
                                    ContextCompat.getColor(
                                        paramContext,
                                        R.color.white
                                    )
                                )
                                binding.tvState.background = ContextCompat.getDrawable(
                                    paramContext, R.drawable.drawable_active_state
                                )
                                binding.llRenewNow.gone()
                            } else if (infinitiDetails.state?.uppercase(Locale.ROOT) == InfinitiSubscriptionStates.EXPIRING.toString()) {
                                binding.tvState.text = infinitiDetails.state
                                binding.tvState.setTextColor(
                                    ContextCompat.getColor(
                                        paramContext,
                                        R.color.black
                                    )
                                )
                                binding.tvState.background = ContextCompat.getDrawable(
                                    paramContext, R.drawable.drawable_expiring_state
                                )
                                // The call-to-action text is applied only when present; the
                                // expiring and expired states both show the renew row and differ
                                // only in badge colour and background.
                                infinitiDetails.ctaText?.let {
                                    binding.tvRenewNow.text = it
                                    setTextGradient(it, binding.tvRenewNow)
                                }
                                binding.llRenewNow.visible()
                            } else if (infinitiDetails.state?.uppercase(Locale.ROOT) == InfinitiSubscriptionStates.EXPIRED.toString()) {
                                binding.tvState.text = infinitiDetails.state
                                binding.tvState.setTextColor(
                                    ContextCompat.getColor(
                                        paramContext,
                                        R.color.hearty_red
                                    )
                                )
                                binding.tvState.background = ContextCompat.getDrawable(
                                    paramContext, R.drawable.drawable_expired_state
                                )
                                infinitiDetails.ctaText?.let {
                                    binding.tvRenewNow.text = it
                                    setTextGradient(it, binding.tvRenewNow)
                                }
                                binding.llRenewNow.visible()
                            }
                        }
                    }
                }
            }
            // Set after the rendering block, so it is attached even when mappings are missing or
            // empty, and then passes null as the clicked detail.
            binding.clParentContainer.setOnClickListener {
                listenerDelegate.onInfinitiItemClick(widgetData.widgetMappings?.firstOrNull(), widgetData)
            }
        } catch (e: Exception) {
            // Any exception thrown while binding is caught here, so the row can be left partly
            // bound and without a click listener if the exception came first.
            e.message
        }
    }
}
