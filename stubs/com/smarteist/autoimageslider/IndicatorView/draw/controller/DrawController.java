// Stand-in for autoimageslider's indicator controller (JitPack only, not served here): holds the
// listener for taps on an indicator dot.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public final class DrawController {
    private DrawController() {
    }

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
