// Stand-in for the showcase library's listener (JitPack only, not served here): told the target
// view when its guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
