// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK, not served here): a
// marker kept as plain state on its map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
  private final List<Marker> onMap;
  private LatLng position;
  private String title;
  private float rotation;

  public Marker(MarkerOptions options, List<Marker> onMap) {
    if (options.position == null) throw new IllegalArgumentException("no position");
    this.onMap = onMap;
    position = options.position;
    title = options.title;
    rotation = options.rotation;
  }

  public LatLng getPosition() {
    return position;
  }

  public void setPosition(LatLng position) {
    this.position = position;
  }

  public String getTitle() {
    return title;
  }

  public void setRotation(float rotation) {
    this.rotation = rotation;
  }

  public float getRotation() {
    return rotation;
  }

  public void remove() {
    onMap.remove(this);
  }
}
