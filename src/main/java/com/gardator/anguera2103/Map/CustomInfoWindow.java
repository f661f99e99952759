package com.gardator.anguera2103.Map;

import com.gardator.anguera2103.R;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow;

/**
 * Marker info window that uses the R.layout.bubble layout.
 */
public class CustomInfoWindow extends MarkerInfoWindow {
	private static final String TAG = "CustomInfoWindow";

	/**
	 * The layout must contain the view ids that MarkerInfoWindow looks up, or the superclass
	 * constructor fails to bind the bubble.
	 */
	public CustomInfoWindow(MapView mapView) {
		super(R.layout.bubble, mapView);

	}

}
