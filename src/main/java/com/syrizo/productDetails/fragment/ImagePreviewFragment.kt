/*
 * Shows a full-screen preview of product images passed in through fragment arguments. onCreate
 * reads the image URL, the start position and the image list, and onViewCreated uses them to
 * choose a display. A non-empty list goes to one of two sliders, picked by a stored preference
 * flag: a ViewPager2 with dots built here, or a horizontal RecyclerView that snaps one item at a
 * time. An empty list shows the single URL in an ImageView instead. The view binding is usable
 * only between onCreateView and onDestroyView, and the cross icon pops the back stack.
 */
package com.syrizo.productDetails.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syrizo.databinding.FragmentImagePreviewBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.productDetails.utils.SnapHelperOneByOne
import com.syrizo.productsdiscovery.presentation.utils.MediaIndicatorUtil
import com.syrizo.productspage.plp.ui.adapter.ZoomableCustomAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ImagePreviewFragment : Hilt_ImagePreviewFragment() {
    private var _binding: FragmentImagePreviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    /**
     * Start index; it stays 0 when the arguments carry no POSITION.
     */
    private var position = 0
    private var productImageURL: String? = null

    @Inject
    lateinit var sharedPrefs: SharedPrefs
    private var imageList: MutableList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(PRODUCT_IMAGE_URL)) {
                getString(PRODUCT_IMAGE_URL)?.let { productImageURL = it }
            }
            if (containsKey(POSITION)) {
                position = getInt(POSITION)
            }
            // This read runs whether or not the key exists, so a missing key leaves
            // productImageURL null.
            productImageURL = getString(PRODUCT_IMAGE_URL)
            // A missing list becomes empty, which sends onViewCreated to the single-image branch.
            imageList = getStringArrayList(IMAGE_LIST) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.crossIcon.setOnClickListener {
            // Closes the preview through the activity's fragment manager, so it only returns
            // somewhere if this fragment was added to the back stack.
            activity?.supportFragmentManager?.popBackStack()
        }
        if (imageList.isNotEmpty()) {
            binding.ivProductImage.visibility = View.GONE
            // Both sliders open on the requested position.
            if (sharedPrefs.getPrefs("flag_feature_discovery_gif", false)) {
                binding.sliderViewPager1.visibility = View.VISIBLE
                binding.indicator1.visibility = View.VISIBLE
                binding.sliderViewPager.visibility = View.GONE
                binding.indicator.visibility = View.GONE
                // The gallery callback is a no-op here.
                setupSliderViewMultipleImage(binding.sliderViewPager1, binding.indicator1, imageList) { _, _ -> }
                // Runs after the adapter is set so the page exists; passing false jumps there
                // without animating.
                binding.sliderViewPager1.setCurrentItem(position, false)
            } else {
                binding.sliderViewPager.visibility = View.VISIBLE
                binding.indicator.visibility = View.VISIBLE
                binding.sliderViewPager1.visibility = View.GONE
                binding.indicator1.visibility = View.GONE
                setupSliderViewMultipleImage(binding.sliderViewPager, imageList, position, {})
            }
        } else {
            binding.sliderViewPager.visibility = View.GONE
            binding.sliderViewPager1.visibility = View.GONE
            binding.indicator.visibility = View.GONE
            binding.indicator1.visibility = View.GONE
            binding.ivProductImage.visibility = View.VISIBLE
            binding.ivProductImage.loadImage(productImageURL)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    /**
     * Order matters: the layout manager and snap helper are set before the adapter and scroll, and
     * the indicator needs the same snap helper to track the snapped item.
     */
    private fun setupSliderViewMultipleImage(sliderView: RecyclerView, images: List<String>, position: Int, onClick: () -> Unit) {
        try {
            if (images.isNotEmpty()) {
                val context = binding.sliderViewPager1.context
                val rvAdapter = ZoomableCustomAdapter(context, images)
                sliderView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                val snap = SnapHelperOneByOne()
                snap.attachToRecyclerView(sliderView)
                sliderView.adapter = rvAdapter
                sliderView.scrollToPosition(position)
                binding.indicator.attachToRecyclerView(sliderView, snap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupSliderViewMultipleImage(sliderView: ViewPager2,
                                             indicatorLayout: LinearLayout,
                                             images: List<String>,
                                             galleryPage: (imageUrl: String?, position: Int) -> Unit) {
        try {
            if (images.isNotEmpty()) {
                val context = binding.sliderViewPager.context
                val adapter = ZoomableCustomAdapter(context, images)
                sliderView.adapter = adapter

                // Clears earlier dots so the dot count and indices match the images list.
                indicatorLayout.removeAllViews()
                val indicatorsImageView = ArrayList<ImageView>()
                setupPagerIndicator(indicatorLayout, indicatorsImageView, images)
                // Index 0 is safe here because images is non-empty and setupPagerIndicator adds
                // one dot per image.
                MediaIndicatorUtil.setSelectedItemIndicator(images[0], indicatorsImageView[0])

                sliderView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Resets every dot to default before marking the current one, so exactly
                        // one dot appears selected.
                        indicatorsImageView.forEachIndexed { index, imageView ->
                            MediaIndicatorUtil.setDefaultIndicator(images[index], imageView)
                        }
                        // Guards the index into both lists, since the current item could exceed
                        // the images this adapter was built with.
                        if (sliderView.currentItem < images.size) {
                            MediaIndicatorUtil.setSelectedItemIndicator(images[sliderView.currentItem], indicatorsImageView[sliderView.currentItem])
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupPagerIndicator(linearLayout: LinearLayout, indicatorView: ArrayList<ImageView>, images: List<String>) {
        for (position in images.indices) {
            val indicator = ImageView(linearLayout.context)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are in raw pixels, 5 on each side, not density-scaled.
            params.setMargins(5, 0, 5, 0)
            params.gravity = Gravity.CENTER_VERTICAL
            indicator.layoutParams = params
            MediaIndicatorUtil.setDefaultIndicator(images[position], indicator)
            indicatorView.add(indicator)
            linearLayout.addView(indicator)
            // Raises the dot row above its siblings so the pager does not cover it.
            linearLayout.bringToFront()
        }
    }

    /**
     * Argument keys; callers must build the arguments Bundle with these same keys.
     */
    companion object {
        const val PRODUCT_IMAGE_URL = "productImage"
        const val POSITION = "position"
        const val IMAGE_LIST = "imageList"
    }
}
