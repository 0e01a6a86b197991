/*
 * Shows a Google Map from the fragment with id map in activity_maps. Once the map is ready
 * asynchronously, it adds one marker at latitude -34, longitude 151 and centres the camera there.
 * The map field stays null until onMapReady runs.
 */
package com.garlador.client.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garlador.client.R;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    public GoogleMap map;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Add a marker in Sydney, Australia, and move the map's camera to the same location.
        LatLng sydney = new LatLng(-34, 151);
        map.addMarker(new MarkerOptions()
                .position(sydney)
                .title("Marker in Sydney"));
        map.moveCamera(CameraUpdateFactory.newLatLng(sydney));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so setContentView supplies the layout parameters.
        View viewRoot = getLayoutInflater().inflate(R.layout.activity_maps, null, false);
        if (viewRoot == null) {
            throw new NullPointerException("rootView");
        }
        setContentView(viewRoot);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The layout must contain a SupportMapFragment with id map, otherwise this call fails.
        // onMapReady runs once the map is ready.
        mapFragment.getMapAsync(this);
    }
}
