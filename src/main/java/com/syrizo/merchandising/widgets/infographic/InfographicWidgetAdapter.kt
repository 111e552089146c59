/*
 * Turns one WidgetData into a RecyclerView of infographic cards, one card per entry of
 * widgetMappings. A single layout is used for the whole list, chosen from the data's pdtTheme
 * string. getItemViewType maps that string to a view-type number, and onCreateViewHolder inflates
 * the matching binding and sizes it from a WidgetConfigurationFactory layout configuration.
 * onBindViewHolder hands each WidgetDetail to its holder, which fills media, card, title and text
 * through the shared private helpers. For themes 1, 4 and 10, the first item's description is
 * measured when a holder is created, and that height is then forced on every bound description.
 * Clicks and attach events go to the optional InfographicWidgetListener.
 */
package com.syrizo.merchandising.widgets.infographic

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.syrizo.R
import com.syrizo.databinding.WidgetDefaultViewHolderBinding
import com.syrizo.databinding.WidgetInfographicIconTheme12Binding
import com.syrizo.databinding.WidgetInfographicIconTheme3Binding
import com.syrizo.databinding.WidgetInfographicTheme10Binding
import com.syrizo.databinding.WidgetInfographicTheme11Binding
import com.syrizo.databinding.WidgetInfographicTheme12Binding
import com.syrizo.databinding.WidgetInfographicTheme1Binding
import com.syrizo.databinding.WidgetInfographicTheme3Binding
import com.syrizo.databinding.WidgetInfographicTheme45Binding
import com.syrizo.databinding.WidgetInfographicTheme4Binding
import com.syrizo.databinding.WidgetInfographicTheme67Binding
import com.syrizo.databinding.WidgetInfographicTheme89Binding
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.defaults.DefaultViewHolder
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory

/**
 * listenerDelegate may be null. Every call on it goes through ?., so a null listener only drops
 * click and visibility events, while binding still works.
 */
class InfographicWidgetAdapter(
    private val widgetConfigurationFactory : WidgetConfigurationFactory,
    private val widgetData: WidgetData,
    private val listenerDelegate: InfographicWidgetListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseAdapter {

    /**
     * These numbers are the RecyclerView view types that getItemViewType returns and
     * onCreateViewHolder switches on. What the code needs from them is that they differ from one
     * another and from 0, which is left for the default holder; the icon themes sit at 100 and
     * above, apart from the infographic themes 1 to 11.
     */
    companion object {
        const val LAYOUT_NAME_THEME1 = 1
        const val LAYOUT_NAME_THEME2 = 2
        const val LAYOUT_NAME_THEME3 = 3
        const val LAYOUT_NAME_THEME4 = 4
        const val LAYOUT_NAME_THEME5 = 5
        const val LAYOUT_NAME_THEME6 = 6
        const val LAYOUT_NAME_THEME7 = 7
        const val LAYOUT_NAME_THEME8 = 8
        const val LAYOUT_NAME_THEME9 = 9
        const val LAYOUT_NAME_THEME10 = 10
        const val LAYOUT_NAME_THEME11 = 11
        const val LAYOUT_NAME_ICON_THEME1 = 100
        const val LAYOUT_NAME_ICON_THEME2 = 102
        const val LAYOUT_NAME_ICON_THEME3 = 103
    }

    /**
     * items is the list shown. A null list makes onBindViewHolder bind nothing, and the !! in
     * getItemCount makes a non-null list a precondition. firstCardTextHeight, declared next, is
     * shared by all holders: it stays WRAP_CONTENT until onCreateViewHolder measures the first
     * item for themes 1, 4 or 10.
     */
    private val items : List<WidgetDetail>?
    private var firstCardTextHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    init {
        // items is a val and is assigned only here, so the adapter keeps the list reference it had
        // at construction, and updateData does not replace it.
        items = widgetData.widgetMappings
    }

    /**
     * The result ignores position and depends only on widgetData.pdtTheme, so every card in the
     * list gets the same type and layout. For example, "Infographic-Theme7" gives 7, which
     * onCreateViewHolder sends to the same binding as 6. A null or unknown theme string gives 0,
     * which falls to the default holder.
     */
    override fun getItemViewType(position: Int): Int {
        val pdt = widgetData.pdtTheme
        return when (pdt) {
            "Infographic-Theme1" -> LAYOUT_NAME_THEME1
            "Infographic-Theme2" -> LAYOUT_NAME_THEME2
            "Infographic-Theme3" -> LAYOUT_NAME_THEME3
            "Infographic-Theme4" -> LAYOUT_NAME_THEME4
            "Infographic-Theme5" -> LAYOUT_NAME_THEME5
            "Infographic-Theme6" -> LAYOUT_NAME_THEME6
            "Infographic-Theme7" -> LAYOUT_NAME_THEME7
            "Infographic-Theme8" -> LAYOUT_NAME_THEME8
            "Infographic-Theme9" -> LAYOUT_NAME_THEME9
            "Infographic-Theme10" -> LAYOUT_NAME_THEME10
            "Infographic-Theme11" -> LAYOUT_NAME_THEME11
            "Icon-supported-text-Theme1" -> LAYOUT_NAME_ICON_THEME1
            "Icon-supported-text-Theme2" -> LAYOUT_NAME_ICON_THEME2
            "Icon-supported-text-Theme3" -> LAYOUT_NAME_ICON_THEME3
            else -> 0
        }
    }

    /**
     * Each branch inflates with the parent and attachToRoot false. That gives the root
     * RecyclerView.LayoutParams, which is why the casts below hold. Where a layout configuration
     * is found, its calculated dimensions replace the XML width, and sometimes the height; a null
     * configuration leaves the XML size untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            LAYOUT_NAME_THEME1 -> {
                val binding = WidgetInfographicTheme1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The "short1" configuration sets only the card width here. The height stays
                // WRAP_CONTENT, so the card grows with the fixed description height measured
                // below.
                val widgetLayoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("short1")
                widgetLayoutConfiguration?.let {
                    val widgetDimensions = it.calculateDimensions()
                    val params = binding.dwParentContainer.layoutParams as RecyclerView.LayoutParams
                    params.width = widgetDimensions.imageWidth.toInt()
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                    binding.dwParentContainer.layoutParams = params
                }
                // Each new Theme1 holder re-measures the same first item, so firstCardTextHeight
                // holds one value per adapter. The margin passed is Utils.dpToPx(254), which is
                // subtracted from the screen width before measuring. This measurement uses the
                // fresh binding's tvDescription; bind later overwrites its text.
                items?.let {
                    firstCardTextHeight =  getHeightOfTextDescription(parent.context, it[0].text,
                        binding.tvDescription, Utils.dpToPx(254), viewType)
                }
                return Theme1ViewHolder(binding)
            }
            // Theme2 reuses the Theme1/2 card binding and width but sets no shared text height, so
            // its descriptions wrap to their own length.
            LAYOUT_NAME_THEME2 -> {
                val binding = WidgetInfographicTheme12Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                val widgetLayoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("short1")
                widgetLayoutConfiguration?.let {
                    val widgetDimensions = it.calculateDimensions()
                    val params = binding.dwParentContainer.layoutParams as RecyclerView.LayoutParams
                    params.width = widgetDimensions.imageWidth.toInt()
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                    binding.dwParentContainer.layoutParams = params
                }
                return Theme12ViewHolder(binding)
            }
            // Here both width and height come from the "short2" dimensions, so the card has a
            // fixed size rather than growing with its text.
            LAYOUT_NAME_THEME3 -> {
                val binding = WidgetInfographicTheme3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                val widgetLayoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("short2")
                widgetLayoutConfiguration?.let {
                    val widgetDimensions = it.calculateDimensions()
                    val params = binding.dwParentContainer.layoutParams as RecyclerView.LayoutParams
                    params.width = widgetDimensions.imageWidth.toInt()
                    params.height = widgetDimensions.imageHeight.toInt()
                    binding.dwParentContainer.layoutParams = params
                    // Worked case: an imageWidth of 300 gives 300 / 1.4285714285714286 = 210 px.
                    // Both media views get this height, since setMedia shows only one of them at a
                    // time. The height is written into the existing params before the first layout
                    // pass, so no reassignment is needed.
                    val imageViewHeight = widgetDimensions.imageWidth.toInt()/1.4285714285714286
                    binding.widgetLottieView.layoutParams.height = imageViewHeight.toInt()
                    binding.ivIcon.layoutParams.height = imageViewHeight.toInt()
                }
                return Theme3ViewHolder(binding)
            }
            LAYOUT_NAME_THEME4 -> {
                val binding = WidgetInfographicTheme4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Theme4 uses no layout configuration. Only the shared description height is set,
                // measured against the screen width minus Utils.dpToPx(140).
                items?.let {
                    firstCardTextHeight =  getHeightOfTextDescription(parent.context, it[0].text,
                        binding.tvDescription, Utils.dpToPx(140), viewType)
                }
                return Theme4ViewHolder(binding)
            }
            LAYOUT_NAME_THEME5 -> {
                // Themes 5, 6, 7, 8 and 9 get no sizing here. Their media boxes are set on every
                // bind from the style looked up by pdtTheme.
                val binding = WidgetInfographicTheme45Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return Theme45ViewHolder(binding)
            }
            LAYOUT_NAME_THEME6, LAYOUT_NAME_THEME7 -> {
                // Themes 6 and 7 share one binding and one holder; only the style looked up in
                // bind separates them.
                val binding = WidgetInfographicTheme67Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return Theme67ViewHolder(binding)
            }
            LAYOUT_NAME_THEME8, LAYOUT_NAME_THEME9 -> {
                val binding = WidgetInfographicTheme89Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return Theme89ViewHolder(binding)
            }
            LAYOUT_NAME_THEME10 -> {
                val binding = WidgetInfographicTheme10Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                items?.let {
                    // The smallest margin of the three measured themes, Utils.dpToPx(56), leaves
                    // the widest text measure.
                    firstCardTextHeight =  getHeightOfTextDescription(parent.context, it[0].text,
                        binding.tvDescription, Utils.dpToPx(56), viewType)
                }
                // Only the width is overridden from "large2", so the card height follows the XML
                // and the fixed description height.
                val widgetLayoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("large2")
                widgetLayoutConfiguration?.let {
                    val widgetDimensions = it.calculateDimensions()
                    val params = binding.dwParentContainer.layoutParams as RecyclerView.LayoutParams
                    params.width = widgetDimensions.imageWidth.toInt()
                    binding.dwParentContainer.layoutParams = params
                    // Worked case: an imageWidth of 328 gives 328 / 1.490909090909091 = 220 px for
                    // both media views.
                    val imageViewHeight = widgetDimensions.imageWidth.toInt()/1.490909090909091
                    binding.widgetLottieView.layoutParams.height = imageViewHeight.toInt()
                    binding.ivIcon.layoutParams.height = imageViewHeight.toInt()
                }
                return Theme10ViewHolder(binding)
            }
            LAYOUT_NAME_THEME11 -> {
                val binding = WidgetInfographicTheme11Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                val widgetLayoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("large2")
                widgetLayoutConfiguration?.let {
                    val widgetDimensions = it.calculateDimensions()
                    val params = binding.dwParentContainer.layoutParams as RecyclerView.LayoutParams
                    params.width = widgetDimensions.imageWidth.toInt()
                    // The width is truncated to Int before the division, and the quotient is
                    // truncated again. An imageWidth of 328 gives a height of 364, so this card is
                    // taller than it is wide.
                    params.height = (widgetDimensions.imageWidth.toInt()/0.9010989010989011).toInt()
                    binding.dwParentContainer.layoutParams = params
                }
                return Theme11ViewHolder(binding)
            }
            LAYOUT_NAME_ICON_THEME1 -> {
                val binding = WidgetInfographicIconTheme12Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only icon theme 1 takes its size from "short1". Icon theme 2 inflates the same
                // binding below but keeps the XML size.
                val widgetLayoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("short1")
                widgetLayoutConfiguration?.let {
                    val widgetDimensions = it.calculateDimensions()
                    val params = binding.dwParentContainer.layoutParams as RecyclerView.LayoutParams
                    params.width = widgetDimensions.imageWidth.toInt()
                    params.height = widgetDimensions.imageHeight.toInt()
                    binding.dwParentContainer.layoutParams = params
                }
                return IconTheme12ViewHolder(binding)
            }
            LAYOUT_NAME_ICON_THEME2 -> {
                val binding = WidgetInfographicIconTheme12Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return IconTheme12ViewHolder(binding)
            }
            LAYOUT_NAME_ICON_THEME3 -> {
                val binding = WidgetInfographicIconTheme3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                return IconTheme3ViewHolder(binding)
            }
            else -> {
                // Reached for view type 0, which covers any null or unrecognised pdtTheme.
                val binding = WidgetDefaultViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DefaultViewHolder(binding)
            }
        }
    }

    /**
     * Each holder type has its own bind, so every type needs its own branch. DefaultViewHolder
     * matches none and only receives the click listener. Any exception, including an index outside
     * items, is caught and printed, which leaves the holder showing whatever it held before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            items?.let {
                val item = items[position]
                when(holder){
                    is Theme1ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme12ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme3ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme4ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme45ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme67ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme89ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme10ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is Theme11ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is IconTheme12ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                    is IconTheme3ViewHolder ->{
                        holder.bind(item, position, listenerDelegate)
                    }
                }
                // Set again on every bind, so a recycled holder drops the listener from its
                // previous position. The lambda captures this bind's position and item.
                holder.itemView.setOnClickListener() {
                    listenerDelegate?.onInfographicItemClick(position, item, widgetData)
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // The count is the size of the same list onBindViewHolder indexes, so each position maps
        // to one WidgetDetail.
        return items!!.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This runs on every attach, so a card scrolled away and back is reported again.
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // this adapter.
        listenerDelegate?.onItemVisible(widgetData, holder.bindingAdapterPosition)
    }
    /**
     * ViewHolder class for Theme1 Layout
     */
    inner class Theme1ViewHolder(private val itemBinding: WidgetInfographicTheme1Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
               // The first item's measured height is applied before the text is set, so every
               // Theme1 description has the same fixed height whatever its own length.
               // setTextStyle can still hide the view when the text is empty.
               itemBinding.tvDescription.height = firstCardTextHeight
                // setMedia runs outside the pdtTheme check, so media still shows when pdtTheme is
                // null and no card, title or text style is applied.
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    // The style is looked up by the pdtTheme string on every bind. Since all cards
                    // share that string, every card gets the same style.
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * ViewHolder class for Theme2 Layout
     */
    inner class Theme12ViewHolder(private val itemBinding: WidgetInfographicTheme12Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                // Same sequence as Theme1 but without a forced description height, so the text
                // wraps freely.
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ViewHolder class for Theme3 Layout
     */
    inner class Theme3ViewHolder(private val itemBinding: WidgetInfographicTheme3Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                // The card and media sizes were fixed in onCreateViewHolder, so bind only fills
                // content and styles.
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ViewHolder class for Theme4 Layout
     */
    inner class Theme4ViewHolder(private val itemBinding: WidgetInfographicTheme4Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                // This gives the same fixed height as Theme1, here measured with the Theme4
                // margin.
                itemBinding.tvDescription.height = firstCardTextHeight
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ViewHolder class for Theme5 Layout
     */
    inner class Theme45ViewHolder(private val itemBinding: WidgetInfographicTheme45Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    // The new LayoutParams replace every XML constraint on ivIcon, leaving it
                    // pinned only to the top-left of clParentContainer at the style's dp size. The
                    // Lottie view keeps its layout params.
                    val mediaLayoutParams = ConstraintLayout.LayoutParams(WidgetUtils.getDp(pdtStyle.imageWidget), WidgetUtils.getDp(pdtStyle.imageHeight))
                    mediaLayoutParams.topToTop = R.id.clParentContainer
                    mediaLayoutParams.leftToLeft = R.id.clParentContainer
                    itemBinding.ivIcon.layoutParams = mediaLayoutParams
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ViewHolder class for Theme6 and Theme7 Layout
     */
    inner class Theme67ViewHolder(private val itemBinding: WidgetInfographicTheme67Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    // Width 0 with matchConstraintPercentWidth makes the width a fraction of the
                    // parent, for example 0.5 for half. Each media view gets its own equal
                    // LayoutParams, so they always share size and constraints.
                    listOf(itemBinding.ivIcon, itemBinding.widgetLottieView).forEach { media ->
                        val mediaLayoutParams = ConstraintLayout.LayoutParams(0, WidgetUtils.getDp(pdtStyle.imageHeight))
                        // For example, a mediaWidthPercentage of 0.4 makes the media 40% of the
                        // parent's width.
                        mediaLayoutParams.matchConstraintPercentWidth = pdtStyle.mediaWidthPercentage
                        media.layoutParams = mediaLayoutParams
                    }
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ViewHolder class for Theme8 and Theme9 Layout
     */
    inner class Theme89ViewHolder(private val itemBinding: WidgetInfographicTheme89Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    // As in themes 6 and 7, but each media view is also pinned to the top-right
                    // corner of clParentContainer.
                    listOf(itemBinding.ivIcon, itemBinding.widgetLottieView).forEach { media ->
                        val mediaLayoutParams = ConstraintLayout.LayoutParams(0, WidgetUtils.getDp(pdtStyle.imageHeight))
                        mediaLayoutParams.matchConstraintPercentWidth = pdtStyle.mediaWidthPercentage
                        mediaLayoutParams.topToTop = R.id.clParentContainer
                        mediaLayoutParams.rightToRight = R.id.clParentContainer
                        media.layoutParams = mediaLayoutParams
                    }
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds the "large2"-sized card, forcing the shared description height measured with the
     * Dp(56) margin before the text and style are applied.
     */
    inner class Theme10ViewHolder(private val itemBinding: WidgetInfographicTheme10Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                itemBinding.tvDescription.height = firstCardTextHeight
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds the card whose fixed width and height were set from "large2" in onCreateViewHolder. No
     * description height is forced, so long text depends on the style's maxLines to fit.
     */
    inner class Theme11ViewHolder(private val itemBinding: WidgetInfographicTheme11Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Icon Theme --------------
    inner class IconTheme12ViewHolder(private val itemBinding: WidgetInfographicIconTheme12Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Used for both icon themes 1 and 2, which differ only in the size set at creation and the
         * style found from pdtTheme.
         */
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    // Icon themes 1/2 bind no title.
                    setIconMediaBox(pdtStyle, itemBinding.ivIcon, itemBinding.widgetLottieView)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Same steps as icon themes 1 and 2, but this layout also binds a title.
     */
    inner class IconTheme3ViewHolder(private val itemBinding: WidgetInfographicIconTheme3Binding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            widgetDetail: WidgetDetail,
            pos: Int,
            listenerDelegate: InfographicWidgetListener?
        ) {
            try {
                setMedia(widgetDetail.mediaType, widgetDetail.appMedia, itemBinding.ivIcon, itemBinding.widgetLottieView)
                widgetData.pdtTheme?.let{
                    val pdtStyle = InfographicWidgetPDT.getInfographicPDTFromStyle(it)
                    setIconMediaBox(pdtStyle, itemBinding.ivIcon, itemBinding.widgetLottieView)
                    setCardStyle(itemBinding.dwParentContainer, pdtStyle)
                    setTitleStyle(itemBinding.tvTitle, widgetDetail.title, pdtStyle)
                    setTextStyle(itemBinding.tvDescription, widgetDetail.text, pdtStyle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * get height of description
     */
    private fun getHeightOfTextDescription(context: Context, text: CharSequence?,
        tvDescription: TextView, margin : Int, viewType: Int): Int {
        // Measures how tall the description would be when wrapped at the screen width minus
        // margin. Worked case: a 1080 px wide display and a margin of 672 px give a width of 408.
        // The text is measured at up to 408 px wide with unbounded height, and its measured height
        // in px is returned.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x - margin
        // Typeface, text and text appearance are set before measuring, so the measured lines match
        // the style used when binding. The style is looked up here from viewType, while the
        // holders look it up from the pdtTheme string.
        tvDescription.typeface = Typeface.DEFAULT
        tvDescription.setText(text, TextView.BufferType.SPANNABLE)
        TextViewCompat.setTextAppearance(tvDescription,  InfographicWidgetPDT.getInfographicPDTFromStyle(viewType).textStyle)
        // AT_MOST lets short text come out narrower, and UNSPECIFIED height lets the measured
        // height cover every wrapped line.
        tvDescription.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return tvDescription.getMeasuredHeight()
    }

    /**
     * Gives the image and the Lottie view each their own equal LayoutParams, so both get the same
     * fixed dp box, vertically centred on the left edge (the icon themes).
     */
    private fun setIconMediaBox(pdtStyle: InfographicPDTModel, vararg media: View) {
        // Pinning both top and bottom to clParentContainer is what centres each box vertically.
        media.forEach {
            val constraintParams = ConstraintLayout.LayoutParams(WidgetUtils.getDp(pdtStyle.imageWidget), WidgetUtils.getDp(pdtStyle.imageHeight))
            constraintParams.topToTop = R.id.clParentContainer
            constraintParams.leftToLeft = R.id.clParentContainer
            constraintParams.bottomToBottom = R.id.clParentContainer
            it.layoutParams = constraintParams
        }
    }

    /**
     * Sets corner radius and elevation through WidgetUtils.getDp, 4 top and bottom margins through
     * the margin extension, and a black_8_percent shadow colour. Any exception is caught here, so
     * a failure leaves the rest of bind running.
     */
    private fun setCardStyle(cardview: CardView, pdtStyle: InfographicPDTModel) {
        try {
            cardview.radius = WidgetUtils.getDp(pdtStyle.cornerRadius).toFloat()
            cardview.margin(0f, 4f, 0f, 4f)
            cardview.cardElevation = WidgetUtils.getDp(pdtStyle.cardElevation).toFloat()
            // With this false, CardView adds no extra padding to keep content inside the rounded
            // corners, so the content can reach the card edges.
            cardview.preventCornerOverlap = false
            cardview.outlineAmbientShadowColor = ContextCompat.getColor(cardview.context, R.color.black_8_percent)
            cardview.outlineSpotShadowColor = ContextCompat.getColor(cardview.context, R.color.black_8_percent)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    // for Lottie and Image setup
    private fun setMedia(mediatype: String?, mediaUrl: String?, imageView: ImageView, lottieAnimationView: LottieAnimationView){
        // IMAGE and GIF show the ImageView with a gray placeholder, LOTTIE shows the animation
        // loaded from the URL, and a null type with a URL falls back to the image path. Any other
        // non-null type is only logged and changes nothing.
        try {
            when (mediatype) {
                "IMAGE", "GIF" -> {
                    // A null URL changes nothing, so both views keep the visibility set by the
                    // layout or by an earlier bind of a recycled holder.
                    if (mediaUrl != null) {
                        lottieAnimationView.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        imageView.loadImage(mediaUrl, R.drawable.ic_gray_placeholder)
                        imageView.clipToOutline = true
                    }
                }
                "LOTTIE" -> {
                    if (mediaUrl != null) {
                        // The image view is hidden so only the animation shows.
                        imageView.visibility = View.GONE
                        lottieAnimationView.visibility = View.VISIBLE
                        // Images referenced inside the animation are looked up under the "images/"
                        // assets folder. Load failures are printed rather than thrown.
                        lottieAnimationView.setImageAssetsFolder("images/")
                        lottieAnimationView.setFailureListener { it.printStackTrace() }
                        lottieAnimationView.setAnimationFromUrl(mediaUrl)
                    }
                }
                else -> {
                    // A null type logs nothing here; the check after this when handles it when a
                    // URL is present.
                    if (mediatype != null) {
                        Log.d("Infographic","doesn't match with any condition")
                    }
                }
            }
            if(mediatype == null && mediaUrl != null){ // if mediatype is null but url is there, then show the media with image
                lottieAnimationView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                imageView.loadImage(mediaUrl, R.drawable.ic_gray_placeholder)
                imageView.clipToOutline = true
            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    private fun setTitleStyle(textView: TextView, textValue: String?, pdtStyle: InfographicPDTModel) {
        // An empty or null title hides the view, so it takes no space in the layout. Otherwise
        // maxLines is always reset from titleMaxSize.
        if (textValue.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = textValue
            TextViewCompat.setTextAppearance(textView, pdtStyle.titleStyle)
            textView.maxLines = pdtStyle.titleMaxSize
        }
    }

    private fun setTextStyle(textView: TextView, textValue: String?, pdtStyle: InfographicPDTModel) {
        if (textValue.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = textValue
            TextViewCompat.setTextAppearance(textView, pdtStyle.textStyle)
            // Only a positive textMaxSize sets maxLines. Zero or less leaves whatever maxLines the
            // view already has from its layout.
            if (pdtStyle.textMaxSize > 0) {
                textView.maxLines = pdtStyle.textMaxSize
            }
        }
    }

    override fun updateData(newData: List<WidgetDetail>?) {
    }
}
