// Stand-in for the showcase library's message placement (JitPack only, not served here). The
// app only asks for center: the message is centred across the screen.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    center
}
