// Stand-in for the RipplePulseRelativeLayout library (jcenter only, not served here). It pulses
// the same way as the RipplePulseLayout stand-in, under this library's method names.
package com.kuassivi.component;

import android.content.Context;
import android.util.AttributeSet;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;

public class RipplePulseRelativeLayout extends RipplePulseLayout {
    public RipplePulseRelativeLayout(Context context) {
        super(context);
    }

    public RipplePulseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPulse() {
        startRippleAnimation();
    }

    public void stopPulse() {
        stopRippleAnimation();
    }
}
