// Stand-in for curve-fit's CurveManager (JitPack only, not served here): draws a CurveOptions on
// the GoogleMap as a polyline that bends to one side between each pair of points (a quadratic
// Bezier arc whose control point sits off the middle of the straight segment).
package com.makesense.labs.curvefit.impl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.makesense.labs.curvefit.CurveOptions;

import java.util.List;

public class CurveManager {
    private static final int STEPS = 30;
    private static final double BEND = 0.25;

    private final GoogleMap map;
    private OnCurveDrawnCallback curveDrawnCallback;

    public CurveManager(GoogleMap map) {
        this.map = map;
    }

    /** Draws at once, on the calling (main) thread. */
    public void drawCurveAsync(CurveOptions options) {
        List<LatLng> points = options.getPoints();
        PolylineOptions line = options.newPolylineOptions();
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double controlLat = (a.latitude + b.latitude) / 2 - BEND * (b.longitude - a.longitude);
            double controlLng = (a.longitude + b.longitude) / 2 + BEND * (b.latitude - a.latitude);
            for (int step = i == 0 ? 0 : 1; step <= STEPS; step++) {
                double t = (double) step / STEPS;
                double u = 1 - t;
                line.add(new LatLng(u * u * a.latitude + 2 * u * t * controlLat + t * t * b.latitude,
                        u * u * a.longitude + 2 * u * t * controlLng + t * t * b.longitude));
            }
        }
        Polyline curve = map.addPolyline(line);
        if (curveDrawnCallback != null) {
            curveDrawnCallback.onCurveDrawn(curve);
        }
    }

    public void setOnCurveDrawnCallback(OnCurveDrawnCallback callback) {
        curveDrawnCallback = callback;
    }

    public void setOnCurveClickListener(OnCurveClickListener listener) {
        map.setOnPolylineClickListener(listener == null ? null : listener::onCurveClick);
    }

    /** Stops listening to the map. */
    public void unregister() {
        map.setOnPolylineClickListener(null);
    }

    public interface OnCurveDrawnCallback {
        void onCurveDrawn(Polyline curve);
    }

    public interface OnCurveClickListener {
        void onCurveClick(Polyline curve);
    }
}
