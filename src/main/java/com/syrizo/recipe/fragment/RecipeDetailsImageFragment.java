/*
 * Shows one recipe image whose URL arrives in the fragment arguments under "image". It loads the
 * URL with Glide into the bound ImageView, or sets a placeholder drawable when the URL is null or
 * empty.
 */
package com.syrizo.recipe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;

public class RecipeDetailsImageFragment extends Fragment {

    private static final String TAG = "ImageFragment";

    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;

    private String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be created with an arguments bundle, since getString is called on it
        // directly. A bundle without "image" leaves imageUrl null and leads to the placeholder.
        Bundle bundle = getArguments();
        imageUrl = bundle.getString("image");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recipe_fragment_details_image, container, false);

        ButterKnife.bind(this, view);

        // Both null and the empty string fall through to the product placeholder drawable.
        if (imageUrl != null && !imageUrl.isEmpty())
            Glide.with(getActivity())
                    .load(imageUrl)
                    .into(ivProductImage);
        else ivProductImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.product_place_holder));
        return view;
    }
}
