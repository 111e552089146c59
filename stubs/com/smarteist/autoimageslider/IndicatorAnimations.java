// Stand-in for autoimageslider's indicator animation names (JitPack only, not served here). The
// stand-in slider recolours its dots without animating them.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    WORM, THIN_WORM
}
