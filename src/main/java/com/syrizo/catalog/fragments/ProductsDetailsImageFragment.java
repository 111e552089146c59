/*
 * Shows one product image for a product-detail pager, loading the "image" argument with Glide or
 * showing a placeholder when there is none. When the "outOfStock" argument is true, a
 * zero-saturation color filter greys the image.
 */
package com.syrizo.catalog.fragments;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;

public class ProductsDetailsImageFragment extends Fragment {

    private static final String TAG = "ImageFragment";
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;

    private String imageUrl;
    private boolean outOfStock = false;
    private String discountPercentage;
    private String dealsTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        imageUrl = bundle.getString("image");
        // getBoolean returns false when the key is absent, so images show in colour by default.
        outOfStock = bundle.getBoolean("outOfStock");
        discountPercentage = bundle.getString("discount");
        dealsTimer = bundle.getString("time");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_fragment_product_details_image, container, false);
        ButterKnife.bind(this, view);

        try
        {
            if (imageUrl != null && !imageUrl.isEmpty())
                Glide.with(getActivity()).load(imageUrl.toString().trim()).into(ivProductImage);
            else
                ivProductImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.product_place_holder));

            // Grey out the image when the product is out of stock
            if (outOfStock) {
                ColorMatrix matrix = new ColorMatrix();
                // With saturation 0, every pixel maps to its luminance, giving a greyscale image.
                matrix.setSaturation(0);

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                ivProductImage.setColorFilter(filter);
            } else {
                // Resetting to null leaves in-stock images in their original colours.
                ivProductImage.setColorFilter(null);
            }
        }
        catch (Exception e)
        {
            // Any exception while loading or filtering falls back to the placeholder image.
            ivProductImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.product_place_holder));
        }

        return view;
    }
}
