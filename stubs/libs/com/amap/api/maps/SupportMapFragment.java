/*
 * Stand-in for the AMap 3D map SDK's com.amap.api.maps.SupportMapFragment, which is not served
 * here: a fragment showing a MapView.
 */
package com.amap.api.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        // MapView.onCreate does nothing in this stub, while the SDK needs this call to build its
        // map.
        mapView.onCreate(savedInstanceState);
        return mapView;
    }

    public AMap getMap() {
        if (mapView == null) {
            return null;
        }
        return mapView.getMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroyView();
    }
}
