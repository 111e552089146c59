/*
 * Feeds banner image URLs into an auto image slider, with Glide stretching each image to fill its
 * view. The page count comes from setCount rather than from the list, so the slider has no pages
 * until setCount is called. The count must not exceed the list size, since binding reads bannerUrl
 * at each position.
 */
package com.syrizo.loyalty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {
    private Context mContext;
    private List<String> bannerUrl;
    /**
     * Defaults to 0 until setCount changes it.
     */
    private int mCount;

    public SliderAdapter(Context mContext, List<String> bannerUrl) {
        this.mContext = mContext;
        this.bannerUrl = bannerUrl;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        // With a null root, the item layout's root layout_ attributes are not turned into layout
        // params.
        return new SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        viewHolder.imageViewBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(viewHolder.itemView)
                .load(bannerUrl.get(position))
                .into(viewHolder.imageViewBackground);
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mCount;
    }

    /**
     * Sets the value getCount reports; it should not exceed the number of URLs.
     */
    public void setCount(int count) {
        this.mCount = count;
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        public View itemView;
        public ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);

            // Kept in a field so onBindViewHolder can pass the row view to Glide.
            this.itemView = itemView;
        }
    }
}
