/*
 * Shows the WidgetDetail entries of a WidgetData as cards in a grid RecyclerView, one card per
 * entry. onCreateViewHolder sizes each card's container, image and Lottie view from
 * gridConfiguration. bind then sets the title, tag, media and corner radius, all chosen by the
 * widget's cardSize string. Clicks reach the adapter itself, which reads the position stored in
 * the card's tag and forwards the item to listenerDelegate. Attaching a card reports it to
 * listenerDelegate as visible. All title views share the adapter-wide shouldLimitMaxLines flag,
 * which one-shot layout listeners set.
 */
package com.syrizo.merchandising.widgets.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.WidgetGridItemBinding
import com.syrizo.di.EntryPointInterface
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import dagger.hilt.android.EntryPointAccessors

class GridWidgetAdapter(
    private val widgetData: WidgetData?,
    private val isForSubCategory: Boolean,
    private val gridConfiguration: WidgetConfigurationImpl,
    private val listenerDelegate: GridWidgetListener?
) : RecyclerView.Adapter<GridWidgetAdapter.ViewHolder>(), View.OnClickListener, BaseAdapter {
    /**
     * Taken in init from the Hilt entry point on the application instance, and the !! throws if
     * getInstance returns null.
     */
    private var widgetConfigurationFactory: WidgetConfigurationFactory
    /**
     * This is null when widgetData or its widgetMappings is null, and getItemCount then returns 0.
     */
    private val items: List<WidgetDetail>?
    var shouldLimitMaxLines: Boolean = false
    /**
     * It is never assigned here, so reading it before the owner sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sectionTitle: String

    init {
        this.items = widgetData?.widgetMappings
        widgetConfigurationFactory =
            EntryPointAccessors.fromApplication(
                SyrizoApplication.getInstance()!!,
                EntryPointInterface::class.java
            ).widgetConfigurationFactory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WidgetGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Every card takes the same configured width and height, so all cards from this adapter
        // are one size.
        binding.clSubCategory.layoutParams.width =
            gridConfiguration.calculateDimensions().imageWidth.toInt()
        // The cast throws ClassCastException if gridConfiguration is any WidgetConfigurationImpl
        // other than GridWidgetConfiguration.
        binding.ivSubCategory.scaleType =
            (gridConfiguration as GridWidgetConfiguration).scaleTypeParam

        binding.ivSubCategory.layoutParams.height = gridConfiguration.calculateDimensions().imageHeight.toInt()
        binding.ivSubCategory.layoutParams.width = gridConfiguration.calculateDimensions().imageWidth.toInt()
        binding.lottieAnimationView.layoutParams.height = gridConfiguration.calculateDimensions().imageHeight.toInt()
        binding.lottieAnimationView.layoutParams.width = gridConfiguration.calculateDimensions().imageWidth.toInt()

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position:Int) {
        holder.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int {
        return if (items != null) items.size else 0
    }

    override fun onClick(v: View?) {
        if (v != null && v.tag != null) {
            // The tag is the position written in bind, so the index matches the item shown when
            // the card was last bound.
            val index = v.tag as Int
            listenerDelegate?.onGridItemClick(index, items?.get(index), widgetData)
        }
    }

    inner class ViewHolder(private val binding : WidgetGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WidgetDetail?, position: Int) {
            try {
                binding.mediaContainer.cardElevation = 0f

                // A null cardTitle counts as false. setTitle then hides the title, and setTag uses
                // the no-title colours for SMALL cards.
                setTitle(binding.tvSubCategoryTitle, item,widgetData?.gridWidgetData?.cardTitle?:false)
                setTag(binding.tvTag,item?.tag,widgetData?.gridWidgetData?.cardTitle?:false)

                adaptGridAccordTextHeight(binding.tvSubCategoryTitle)

                // Read back in onClick to find the clicked item.
                binding.clSubCategory.tag = position
                binding.clSubCategory.setOnClickListener(this@GridWidgetAdapter)
                if (isForSubCategory) {
                    binding.ivSubCategory.setBackgroundResource(R.drawable.round_shape)
                    binding.ivSubCategory.elevation = 10f
                    binding.tvSubCategoryTitle.setPadding(0, 0, 0, 0)
                }

                // "LOTTIE" shows the Lottie view and loads the URL. "GIF" and "IMAGE" load the
                // ImageView with a grey placeholder. Any other string changes nothing. The elvis
                // branch receives the result of let, so loading happens there only when mediaType
                // is null and appMedia is present.
                item?.mediaType?.let{mediaType ->
                    when (mediaType) {
                        "LOTTIE" -> {
                            item.appMedia?.let {
                                binding.ivSubCategory.visibility = View.GONE
                                binding.lottieAnimationView.visibility = View.VISIBLE
                                // Lottie looks up the images referenced by the animation in this
                                // assets folder.
                                binding.lottieAnimationView.imageAssetsFolder = "images/"
                                binding.lottieAnimationView.setFailureListener { error: Throwable? -> error!!.printStackTrace() }
                                binding.lottieAnimationView.setAnimationFromUrl(it)
                            }
                        }
                        "GIF", "IMAGE" -> {
                            item.appMedia?.let {
                                binding.lottieAnimationView.visibility = View.VISIBLE
                                binding.lottieAnimationView.visibility = View.GONE
                                binding.ivSubCategory.visibility = View.VISIBLE
                                binding.ivSubCategory.loadImage(
                                    it, R.drawable.ic_gray_placeholder
                                )
                                binding.ivSubCategory.clipToOutline = true
                            }
                        }
                        else -> Unit
                    }
                }?:run{
                    // No media type, or a known type without media
                    item?.appMedia?.let {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.ivSubCategory.visibility = View.VISIBLE
                        binding.ivSubCategory.loadImage(
                            it, R.drawable.ic_gray_placeholder
                        )
                        binding.ivSubCategory.clipToOutline = true
                    }
                }


                // Applied to every item, including Lottie and unknown media types, after the media
                // branch has run.
                binding.ivSubCategory.clipToOutline = true

                // cardSize is compared as a string. LARGE gets a radius of getDp(12f), and SMALL,
                // MEDIUM, null or any unknown value gets getDp(8f).
                when (widgetData?.gridWidgetData?.cardSize) {
                    GridCardSize.LARGE.cardSize -> binding.mediaContainer.radius = WidgetUtils.getDp(12f)
                    else -> {binding.mediaContainer.radius = WidgetUtils.getDp(8f)}
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * A listener is added on each bind and runs at the next global layout. For example, with
     * lineHeight 20, a title taller than 40 sets the flag. It removes itself before calling
     * setLines, so the relayout that setLines causes does not run it again. Once the flag is true,
     * later titles get two lines even when they are short.
     */
    private fun adaptGridAccordTextHeight(tvSubCategoryTitle: TextView) {
        tvSubCategoryTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (tvSubCategoryTitle.height > 2 * tvSubCategoryTitle.lineHeight) {
                    shouldLimitMaxLines = true
                }
                tvSubCategoryTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (shouldLimitMaxLines) {
                    tvSubCategoryTitle.setLines(2)
                } else {
                    tvSubCategoryTitle.setLines(1)
                }
            }
        })
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This fires on every attach, including when a card scrolls back into view, so the same
        // position can be reported more than once.
        listenerDelegate?.onItemVisible(widgetData,holder.bindingAdapterPosition)
    }

    /**
     * LARGE uses TextTitle7 and MEDIUM uses TextTitle8. Anything else, including SMALL, null or an
     * unknown string, uses TextTitle9. When isCartTitle is false, the title is only hidden and its
     * text is left as it was.
     */
    private fun setTitle(tvSubCategoryTitle: TextView, item: WidgetDetail?,isCartTitle:Boolean) {
        try {
            if (isCartTitle) {
                tvSubCategoryTitle.text = item?.title

                when(widgetData?.gridWidgetData?.cardSize){
                    GridCardSize.LARGE.cardSize -> TextViewCompat.setTextAppearance(tvSubCategoryTitle, R.style.TextTitle7)
                    GridCardSize.MEDIUM.cardSize -> TextViewCompat.setTextAppearance(tvSubCategoryTitle, R.style.TextTitle8)
                    else -> TextViewCompat.setTextAppearance(tvSubCategoryTitle, R.style.TextTitle9)
                }
            } else {
                tvSubCategoryTitle.visibility = View.GONE
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * A null or empty tag hides the view. Otherwise the cardSize decides where the tag goes and
     * how it is coloured.
     */
    private fun setTag(tvTag: TextView, item: String?,isCartTitle:Boolean) {
        try {
            if (item != null && item.isNotEmpty()) {
                tvTag.visibility = View.VISIBLE
                tvTag.text = item

                if(widgetData?.gridWidgetData?.cardSize == GridCardSize.LARGE.cardSize){
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.topToTop = R.id.mediaCardContainer
                    layoutParams.leftToLeft = R.id.mediaCardContainer
                    // The margin is set directly in layout params, so 12 is in pixels, not dp.
                    layoutParams.topMargin = 12
                    tvTag.layoutParams = layoutParams
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.context, R.color.grid_large_tag_text))
                    tvTag.setBackgroundColor(ContextCompat.getColor(tvTag.context, R.color.grid_large_tag_background))
                } else if(widgetData?.gridWidgetData?.cardSize == GridCardSize.SMALL.cardSize){
                    // With a title, the tag is pinned to the image bottom and centred between the
                    // container edges. Without a title, only the colours change, and the layout
                    // params stay as they already were.
                    if(isCartTitle){
                        val layoutParams =
                            ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.bottomToBottom = R.id.ivSubCategory
                        layoutParams.leftToLeft = R.id.mediaCardContainer
                        layoutParams.rightToRight = R.id.mediaCardContainer
                        layoutParams.verticalBias = 1f
                        tvTag.layoutParams = layoutParams
                        tvTag.setBackgroundColor(ContextCompat.getColor(tvTag.context, R.color.grid_small_tag_text_background))
                        tvTag.setTextColor(ContextCompat.getColor(tvTag.context,R.color.grid_small_tag_text))
                    } else {
                        tvTag.setTextColor(ContextCompat.getColor(tvTag.context,R.color.grid_small_tag_no_title))
                        tvTag.setBackgroundColor(ContextCompat.getColor(tvTag.context,R.color.grid_small_tag_background_no_title))
                    }
                } else{
                    // MEDIUM, null and unknown sizes fall here. MATCH_CONSTRAINT stretches the tag
                    // across the full width between the container's left and right edges, at the
                    // bottom of the image.
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.bottomToBottom = R.id.ivSubCategory
                    layoutParams.leftToLeft = R.id.mediaCardContainer
                    layoutParams.rightToRight = R.id.mediaCardContainer
                    layoutParams.verticalBias = 1f
                    tvTag.layoutParams = layoutParams
                    tvTag.setTextColor(ContextCompat.getColor(tvTag.context, R.color.grid_medium_tag_text))
                    tvTag.setBackgroundColor(ContextCompat.getColor(tvTag.context, R.color.grid_medium_tag_background))
                }
            } else {
                tvTag.visibility = View.GONE
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }



    override fun updateData(newData: List<WidgetDetail>?) {
    }
}
