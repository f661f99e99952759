/*
 * Holds three untyped values and serves two roles: as a jsoup NodeVisitor it passes them as an
 * Evaluator, Element and Elements to Collector.a for each node entered, and as an osmdroid marker
 * click listener it passes them as a MapManager and two Strings to MapManager.handleMarkerClick.
 */
package com.gardator;

import com.gardator.anguera2103.Map.MapManager;

import java.io.Serializable;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class MapMarkerNodeVisitor implements Marker.OnMarkerClickListener, NodeVisitor {
    public final Object target;
    public final Object element;
    public final Serializable data;
    /**
     * The arguments must match the role the instance is used in, or the casts in that role's
     * method throw ClassCastException.
     */
    public MapMarkerNodeVisitor(Object target, Object element, Serializable data) {
        this.target = target;
        this.element = element;
        this.data = data;
    }

    @Override
    public final void head(org.jsoup.nodes.Node node, int i) {
        org.jsoup.select.Collector.a((Evaluator) target, (Element)element, (Elements)data, node, i);
    }

    @Override
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        return MapManager.handleMarkerClick((MapManager)target, (String)element, (String)data, marker, mapView);
    }

    @Override
    public final void tail(org.jsoup.nodes.Node node, int i) {
        VisitorNoOp.visitNothing(this, node, i);
    }

}
