/*
 * Shows one blog post card, an image and a title, inside a pager and opens the post in
 * WebViewActivity when the image is tapped. onCreate reads the "image", "title" and "blogUrl"
 * arguments, and onCreateView binds the views and fills them. onClick launches the web view behind
 * a progress dialog, and onResume dismisses that dialog when the user comes back.
 */
package com.syrizo.catalog.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.catalog.activity.WebViewActivity;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.GlobalFunctions;

public class BlogPostViewPagerFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BlogPostViewPagerFragment";
    @BindView(R.id.ivBlogImage)
    ImageView ivBlogImage;
    @BindView(R.id.tvBlogTitle)
    TextView tvBlogTitle;

    private String imageUrl;
    private String title;
    private String blogUrl;
    private Context mContext;
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before creation; any missing key leaves its field null.
        Bundle bundle = getArguments();
        imageUrl = bundle.getString("image");
        title = bundle.getString("title");
        blogUrl = bundle.getString("blogUrl");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_fragment_category_blog_post, container, false);
        ButterKnife.bind(this, view);
        // mContext and dialog are assigned only here, so onClick relies on the view having been
        // created first.
        mContext = getActivity();
        dialog = new ProgressDialog(mContext);
        if (imageUrl != null && !imageUrl.isEmpty())
            Glide.with(mContext).load(imageUrl).into(ivBlogImage);
        tvBlogTitle.setText(title);
        ivBlogImage.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dialog is null before the first onCreateView; after a click, returning here closes the
        // "Please wait..." dialog shown before the launch.
        if (dialog != null) {
            GlobalFunctions.stopProgressDialog(dialog);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBlogImage:
                AnalyticsFireBase.fireGenericEvent("Blog");
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", blogUrl);
                // The screen title comes from a string resource, not from the post title.
                intent.putExtra("title", getResources().getString(R.string.activityBlog));
                // Up to API 33 (TIRAMISU) the slide transition is applied after startActivity
                // through overridePendingTransition; above that, the same two animations are
                // passed as ActivityOptions with the start call.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit);
                } else {
                    startActivity(intent, ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_left_enter, R.anim.slide_left_exit).toBundle());
                }
                break;

            default:
                break;
        }
    }
}
