// Stand-in for com.google.android.gms.maps.model.Polyline (Google Maps SDK, not served here): a
// line kept as plain state on its map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
  private final List<Polyline> onMap;
  private List<LatLng> points;
  private int color;
  private float width;

  public Polyline(PolylineOptions options, List<Polyline> onMap) {
    this.onMap = onMap;
    points = new ArrayList<>(options.points);
    color = options.color;
    width = options.width;
  }

  public List<LatLng> getPoints() {
    return new ArrayList<>(points);
  }

  public void setPoints(List<LatLng> points) {
    this.points = new ArrayList<>(points);
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public float getWidth() {
    return width;
  }

  public void remove() {
    onMap.remove(this);
  }
}
