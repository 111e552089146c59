// Stand-in for curve-fit's CurveOptions (JitPack only, not served here): the points and the line
// style of a curve for CurveManager to draw.
package com.makesense.labs.curvefit;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class CurveOptions {
    private final List<LatLng> points = new ArrayList<>();
    private boolean clickable;
    private boolean geodesic;
    private List<PatternItem> pattern;
    private float width = 10f;
    private int color = 0xFF000000;
    private float alpha = 1f;

    public CurveOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public CurveOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public CurveOptions color(int color) {
        this.color = color;
        return this;
    }

    public CurveOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public CurveOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public CurveOptions width(float width) {
        this.width = width;
        return this;
    }

    /** Opacity of the line colour, 0 to 1. */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** Only false is used: the curve's points are always computed on latitude and longitude. */
    public void setComputePointsBasedOnScreenPixels(boolean computePointsBasedOnScreenPixels) {
    }

    /** Only true is used, by a caller that frames the route on the map itself. */
    public void setZoomToPosition(boolean zoomToPosition) {
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** A new line in this style, with the colour at the set opacity and no points yet. */
    public PolylineOptions newPolylineOptions() {
        return new PolylineOptions().clickable(clickable).geodesic(geodesic).pattern(pattern).width(width)
                .color((Math.round(alpha * 255) << 24) | (color & 0xFFFFFF));
    }
}
