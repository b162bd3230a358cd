/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps 17.0.0). The served map is drawn by the map
 * renderer in Google Play services, which a Robolectric host lacks, so it never becomes ready. This map keeps the
 * markers, the camera and the info window the code sets, and the stand-in MapView shows them as views. It reports to
 * the listeners the code sets: camera moves (started with their reason, then idle, on the main looper; an animation
 * takes half a second of its clock, as a map's takes its time on a device), taps on the
 * map, and taps on a marker (the camera moves to it and its info window, from the InfoWindowAdapter, shows; a tap on
 * the info window goes to OnInfoWindowClickListener), as the served map does when no OnMarkerClickListener is set.
 * Only the members the project calls, and the hooks the stand-in Marker and MapView use.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /** Each marker with the drawable resource of its icon (0: none). */
    private final Map<Marker, Integer> markers = new LinkedHashMap<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private CameraPosition animatingTo;
    private Marker infoWindowMarker;
    private View infoWindow;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No location permission is checked here, where the real map throws a SecurityException
        // without it; nor is a location dot drawn.
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        // A MarkerOptions without an icon stores 0, and MapView then shows an empty image, where
        // the real map draws its default marker.
        markers.put(marker, options.getIcon() != null ? (Integer) ObjectWrapper.unwrap(options.getIcon().zzb()) : 0);
        view.render();
        return marker;
    }

    public void clear() {
        markers.clear();
        showInfoWindow(null);
    }

    /** The camera is there at once; the listeners hear of the move on the main looper. */
    public void moveCamera(CameraUpdate update) {
        final CameraPosition target = update.applyTo(camera);
        camera = target;
        animatingTo = null;
        view.render();
        handler.post(new Runnable() {
            @Override
            public void run() {
                reportMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, target);
            }
        });
    }

    /** The camera gets there when the animation, run on the main looper, ends. */
    public void animateCamera(CameraUpdate update) {
        animate(update.applyTo(camera), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    // ---- hooks of the stand-in Marker -------------------------------------------------------------------------------

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            showInfoWindow(null);
        } else {
            view.render();
        }
    }

    /** Shows the marker's info window in place of any other; null hides it. */
    public void showInfoWindow(final Marker marker) {
        infoWindowMarker = marker != null && markers.containsKey(marker) ? marker : null;
        infoWindow = infoWindowMarker != null ? infoWindowView(infoWindowMarker) : null;
        if (infoWindow != null) {
            infoWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onInfoWindowClickListener != null) {
                        onInfoWindowClickListener.onInfoWindowClick(marker);
                    }
                }
            });
        }
        view.render();
    }

    public Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    // ---- for the stand-in MapView: what it shows, and a user's taps and drags ---------------------------------------

    List<Marker> markers() {
        return new ArrayList<>(markers.keySet());
    }

    int iconOf(Marker marker) {
        return markers.get(marker);
    }

    View infoWindow() {
        return infoWindow;
    }

    void tapMap() {
        showInfoWindow(null);
        if (onMapClickListener != null) {
            // The camera target stands in for the tapped point, where the real map passes the
            // point under the finger.
            onMapClickListener.onMapClick(camera.target);
        }
    }

    void tapMarker(Marker marker) {
        animate(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing),
                OnCameraMoveStartedListener.REASON_API_ANIMATION);
        showInfoWindow(marker);
    }

    void drag(LatLng target) {
        if (uiSettings.isScrollGesturesEnabled()) {
            animate(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing),
                    OnCameraMoveStartedListener.REASON_GESTURE);
        }
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        markers.clear();
        infoWindowMarker = null;
        infoWindow = null;
        onMapClickListener = null;
        onCameraMoveStartedListener = null;
        onCameraIdleListener = null;
        onInfoWindowClickListener = null;
    }

    /**
     * Until the delayed step runs, getCameraPosition keeps the old camera, where the real map
     * reports each position passed on the way.
     */
    private void animate(final CameraPosition target, final int reason) {
        animatingTo = target;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraMoveStartedListener != null) {
                    onCameraMoveStartedListener.onCameraMoveStarted(reason);
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animatingTo == target) {
                    camera = target;
                    view.render();
                    if (onCameraIdleListener != null) {
                        onCameraIdleListener.onCameraIdle();
                    }
                }
            }
        }, 500);
    }

    private void reportMove(int reason, CameraPosition target) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        if (onCameraIdleListener != null && camera == target) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    /** The adapter's window, else its contents in a plain frame, else the title in one; null without any. */
    private View infoWindowView(Marker marker) {
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window != null) {
            return window;
        }
        View contents = infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(marker) : null;
        // The default contents here are the title alone, where the real map also shows the
        // marker's snippet under it.
        if (contents == null && marker.getTitle() != null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            title.setTextColor(Color.BLACK);
            contents = title;
        }
        if (contents == null) {
            return null;
        }
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.setBackgroundColor(Color.WHITE);
        frame.addView(contents);
        return frame;
    }
}
