/*
 * Builds the offline map screen: the constructor hides the map and its results panel, wires an
 * empty MessageAdapter into the results list, sets up the MapView to read tiles only from app
 * assets, then reads locations.json and adds one Marker per entry. Tapping a marker shows the
 * results panel and fills the adapter with messages fetched asynchronously from the DataManager
 * for that marker's nos value. The mapView field is shared state: it must be assigned before
 * initMapOldWay and loadMarkers run, because both read it, and every marker is added to its
 * overlay list.
 */
package com.gardator.anguera2103.Map;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardator.anguera2103.App;
import com.gardator.anguera2103.Data.DB_V2.MessageEnriched;
import com.gardator.anguera2103.Data.DataManager;
import com.gardator.anguera2103.MainActivity;
import com.gardator.anguera2103.R;
import com.gardator.anguera2103.ui.MessageAdapter;
import com.gardator.anguera2103.ui.SearchManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.tileprovider.modules.MapTileAssetsProvider;
import org.osmdroid.tileprovider.modules.MapTileModuleProviderBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.tileprovider.util.SimpleRegisterReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

public class MapManager {

	private static final double MAP_DEFAULT_LATITUDE = 31.485206;
	private static final double MAP_DEFAULT_LONGITUDE = 74.324777;
	private static final int MAP_DEFAULT_ZOOM = 1;

	private static final String TAG = "MapManager";

	private volatile MainActivity activity;
	private volatile SearchManager searchManager;
	private volatile MessageAdapter messageAdapter;
	private volatile MapView mapView;


	public MapManager(MainActivity activity, SearchManager searchManager) {
		this.activity = activity;
		this.searchManager = searchManager;

		// Both views start hidden; only a marker click makes the results layout visible again.
		this.activity.findViewById(R.id.mapview).setVisibility(View.GONE);
		this.activity.findViewById(R.id.mapResultsLayout).setVisibility(View.GONE);
		RecyclerView recyclerView = this.activity.findViewById(R.id.mapResultsList);
		recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
		// The adapter starts with no messages; handleMarkerClick later loads null to clear it and
		// then loads the fetched list.
		messageAdapter = new MessageAdapter(null);
		recyclerView.setAdapter(messageAdapter);

		mapView = this.activity.findViewById(R.id.mapview);
		mapView.setMultiTouchControls(true);
		initMapOldWay();


		loadMarkers();
	}

	/**
	 * Reads the whole asset into one String, using available() as the buffer size; on IOException
	 * the result stays "", so callers get an empty string rather than an exception.
	 */
	private String getAssetFileContent(String filename)
	{
		String ret = "";

		try {
			InputStream is = App.getContext().getAssets().open(filename);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			ret = new String(buffer);
		}
		catch (IOException ex)
		{

		}

		return ret;
	}

	private void initMapOldWay()
	{
		// With the data connection off, osmdroid does not download tiles, so only the asset
		// provider set below can supply them.
		this.mapView.setUseDataConnection(false);

		mapView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// Map initialisation
		mapView.getController().setZoom(3.0);
		mapView.getController().setCenter(new GeoPoint(MAP_DEFAULT_LATITUDE, MAP_DEFAULT_LONGITUDE));
		// Zoom is kept between 2.5 and 14.9, with the map opening at 3.0.
		mapView.setMinZoomLevel(2.5);
		mapView.setMaxZoomLevel(14.9);

		mapView.setVerticalMapRepetitionEnabled(false);

		GeoPoint geoPoint = new GeoPoint(0.27709081454497664,1.3503116999562934);
		// This center replaces the one set from the default latitude and longitude above, so it is
		// the point the map opens on.
		this.mapView.getController().setCenter(geoPoint);
		// Scrolling is allowed from the tile system's top latitude down to the fixed southern
		// bound, with no extra pixel margin.
		mapView.setScrollableAreaLimitLatitude(MapView.getTileSystem().getMaxLatitude(), -82.05112877980658, 0);

		// Tiles are read from the app assets only
		MapTileAssetsProvider assetsProvider = new MapTileAssetsProvider(new SimpleRegisterReceiver(this.activity), this.activity.getAssets());

		// MAPNIK names the tile source, whose name and tile path pattern decide which asset files
		// are looked up; with the asset provider as the only module, a tile absent from assets is
		// not fetched anywhere else.
		MapTileProviderArray mapTileProviderArray = new MapTileProviderArray(TileSourceFactory.MAPNIK, new SimpleRegisterReceiver(this.activity), new MapTileModuleProviderBase[] {assetsProvider});
		mapView.setTileProvider(mapTileProviderArray);
	}

	/**
	 * Returns true so osmdroid treats the tap as handled; since addMarker sets the info window to
	 * null, no bubble opens and the results panel is the only feedback. The adapter is cleared
	 * first so the previous marker's messages are not shown while the new request runs.
	 */
	private boolean handleMarkerClick(String text, String nos, Marker marker, MapView mapView) {
		activity.setDrawerMapResults(text);
		messageAdapter.loadMessages(null);
		activity.findViewById(R.id.mapResultsLayout).setVisibility(View.VISIBLE);
		MainActivity.getDataManager().getMessagesByNosAsync(nos, new DataManager.SearchListener() {
			@Override
			public void onMessageProcessing(int count) {

			}

			@Override
			public void onMessageRetrieved(List<MessageEnriched> messages) {
				// Replaces the cleared list with the messages returned for this marker's nos.
				messageAdapter.loadMessages(messages);
			}

			@Override
			public void showAdvice(String advice, boolean isError) {

			}
		});
		return true;
	}

	// Field names match the keys in locations.json
	private class Location {
		String c; // "lat,long" coordinates
		String m; // nos
		String n; // title
		int s;
		int t; // icon type

		/**
		 * Splits c on commas and parses the first item, so "48.85,2.35" gives 48.85; getLong
		 * parses the second item of the same split, giving 2.35.
		 */
		private double getLat(){

			List<String> items = Arrays.asList(c.split(","));
			String latitude = items.get(0);
			return Double.parseDouble(latitude);
		}
		private double getLong(){
			List<String> items = Arrays.asList(c.split(","));
			String longitude = items.get(1);

			return Double.parseDouble(longitude);
		}
	}

	/**
	 * Gson fills one Location per element of the JSON array by matching its keys to the field
	 * names; each entry becomes a marker with title n, nos m and icon type t, and the single
	 * invalidate afterwards redraws the map once for all markers.
	 */
	private void loadMarkers() {


		String content = getAssetFileContent("locations.json");
		String temp = content.substring(content.length() - 100);

		Gson gson = new Gson();
		Location[] locationsArray = gson.fromJson(content,Location[].class);
		List<Location> locations = Arrays.asList(locationsArray);

		for (Location location: locations) {
			addMarker(location.getLat(), location.getLong(), location.n, location.m, location.t);
		}
		mapView.invalidate();

	}

	private void removeAllInfoWindows() {
		List<Overlay> overlays = mapView.getOverlays();
		for (int i = 0; i < overlays.size(); i++) {
			Overlay overlay = overlays.get(i);
			// Compares the exact class, so subclasses of Marker are not closed here.
			if(overlay.getClass()== Marker.class) {
				((Marker) overlay).closeInfoWindow();
			}
		}
	}

	/**
	 * Icon types 1 to 5 select specific drawables; any other value, including 0, gets the default
	 * location pin.
	 */
	public void addMarker(double lat, double lng, String title, String nos, int iconType) {
		final Marker marker = new Marker(mapView);
		marker.setPosition(new GeoPoint(lat, lng));
		Drawable icon = null;
		switch (iconType) {
			case 1:
				icon = MainActivity.getInstance().getResources().getDrawable(R.drawable.ic_baseline_area_24);
				break;
			case 2:
				icon = MainActivity.getInstance().getResources().getDrawable(R.drawable.ic_baseline_location_quest_24);
				break;
			case 3:
				icon = MainActivity.getInstance().getResources().getDrawable(R.drawable.ic_baseline_not_listed_location_24);
				break;
			case 4:
				icon = MainActivity.getInstance().getResources().getDrawable(R.drawable.ic_baseline_star_24);
				break;
			case 5:
				icon = MainActivity.getInstance().getResources().getDrawable(R.drawable.ic_baseline_continent_24);

				break;
			default:
				icon = MainActivity.getInstance().getResources().getDrawable(R.drawable.baseline_location_on_24);
				break;

		}

		marker.setIcon(icon);
		marker.setTitle(title);
		// Anchors the icon's center, not its bottom edge, on the marker position.
		marker.setAnchor(0.5f, 0.5f);
		marker.setInfoWindow(null);
		// The lambda captures title and nos, so each marker's click reports its own values.
		marker.setOnMarkerClickListener((clickedMarker, clickedMapView) -> handleMarkerClick(title, nos, clickedMarker, clickedMapView));

		mapView.getOverlays().add(marker);
	}
}
