package com.syrizo.global;

import com.syrizo.global.util.LinePagerIndicatorDecorationForMBD;

/**
 * The line pager indicator under a horizontal carousel (rewards): the same lines as
 * LinePagerIndicatorDecorationForMBD, grey for each page with the active one in the theme colour.
 */
public class LinePagerIndicatorDecoration extends LinePagerIndicatorDecorationForMBD {
}
