/*
 * Stand-in for com.google.android.gms.maps.MapView (play-services-maps 17.0.0). The served view loads the map renderer
 * from Google Play services, which a Robolectric host lacks, so its map never becomes ready. This view makes its
 * GoogleMap (the stand-in) in onCreate and hands it to every getMapAsync callback on the main looper, as the served one
 * does once its map is ready. It shows the map's markers as icon views (content description: the marker's title)
 * placed around the camera target in the web Mercator projection, and the info window shown. A user's taps reach the
 * map as on a device: a marker's view (performClick) is a tap on the marker, the info window's view one on the info
 * window, and this view itself one on the map; dragTo is a user's drag of the map. Only the members the project calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private GoogleMap map;
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map != null) {
                    map.tapMap();
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        deliverMap();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        deliverMap();
    }

    /** The stand-in's map needs nothing resumed. */
    public void onResume() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
            map = null;
        }
        callbacks.clear();
        removeAllViews();
    }

    /** A user's drag of the map that leaves the camera on the target (nothing while gestures are off). */
    public void dragTo(LatLng target) {
        if (map != null) {
            map.drag(target);
        }
    }

    private void deliverMap() {
        if (map == null) {
            return;
        }
        for (final OnMapReadyCallback callback : callbacks) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (map != null) {
                        callback.onMapReady(map);
                    }
                }
            });
        }
        callbacks.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                render();
            }
        });
    }

    /** Shows the map's markers and info window where the camera puts them. */
    void render() {
        removeAllViews();
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        for (final Marker marker : map.markers()) {
            ImageView icon = new ImageView(getContext());
            if (map.iconOf(marker) != 0) {
                icon.setImageResource(map.iconOf(marker));
            }
            icon.setContentDescription(marker.getTitle());
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (map != null) {
                        map.tapMarker(marker);
                    }
                }
            });
            place(icon, marker.getPosition(), camera);
        }
        View infoWindow = map.infoWindow();
        if (infoWindow != null) {
            place(infoWindow, map.infoWindowMarker().getPosition(), camera);
        }
    }

    private void place(View child, LatLng position, CameraPosition camera) {
        double pixelsPerDegree = 256 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom) / 360;
        // The child's top-left corner lands on the point, and tilt and bearing are ignored, where
        // the real map anchors an icon by its bottom centre and turns and tilts the map.
        child.setTranslationX((float) (getWidth() / 2.0
                + (position.longitude - camera.target.longitude) * pixelsPerDegree));
        child.setTranslationY((float) (getHeight() / 2.0
                + Math.toDegrees(mercator(camera.target.latitude) - mercator(position.latitude)) * pixelsPerDegree));
        addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
