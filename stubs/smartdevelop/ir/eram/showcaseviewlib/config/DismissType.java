// Stand-in for the showcase library's dismiss modes (JitPack only, not served here). The app
// only asks for anywhere: a tap anywhere on the overlay dismisses it.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere
}
