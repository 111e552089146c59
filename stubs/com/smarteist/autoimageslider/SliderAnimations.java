// Stand-in for autoimageslider's page transform names (JitPack only, not served here). The
// stand-in slider always slides its pages plainly.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
