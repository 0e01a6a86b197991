// Stand-in for Google Maps' SupportMapFragment. No map renderer is in this build: the fragment shows
// an empty view and hands out a GoogleMap that keeps state (see GoogleMap) once its view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    /** The fragment's view (R8 name of mView). */
    public View b0;
    private GoogleMap map;
    private final List<Object> pending = new ArrayList<>();

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        b0 = view;
        map = new GoogleMap(view);
        List<Object> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (Object callback : callbacks) {
            deliver(callback);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        b0 = null;
        map = null;
    }

    /**
     * Unlike the Maps SDK, which throws when getMapAsync is called off the main thread, this stub
     * accepts the call on any thread and always posts the callback to the main looper.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        request(callback);
    }

    public void getMapAsync(mapcallbacks.MapReadyCallback callback) {
        request(callback);
    }

    /** getMapAsync (R8 name). */
    public void j0(app.maps.MapReadyCallback callback) {
        request(callback);
    }

    private void request(Object callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(Object callback) {
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback instanceof OnMapReadyCallback) {
                ((OnMapReadyCallback) callback).onMapReady(ready);
            } else {
                ((mapcallbacks.MapReadyCallback) callback).onMapReady(ready);
            }
        });
    }
}
