// Stand-in for ARIndicatorView (JitPack only, not served here). The app's SyrizoBannerIndicator
// already does this view's work over the same IndicatorView base (dots for a RecyclerView or
// ViewPager, attachTo, setNumberOfIndicators), so the stand-in is that class under the
// library's name.
package com.arindicatorview;

import android.content.Context;
import android.util.AttributeSet;

import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator;

public class ARIndicatorView extends SyrizoBannerIndicator {
    public ARIndicatorView(Context context) {
        super(context);
    }

    public ARIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
