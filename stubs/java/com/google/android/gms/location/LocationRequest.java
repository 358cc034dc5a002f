// Stand-in for com.google.android.gms.location.LocationRequest (Play services location, not served
// here).
package com.google.android.gms.location;

public final class LocationRequest {
  final long intervalMillis;

  private LocationRequest(Builder builder) {
    intervalMillis = builder.intervalMillis;
  }

  public static final class Builder {
    private final long intervalMillis;

    /**
     * The priority is dropped here; the library chooses location sources by it.
     */
    public Builder(int priority, long intervalMillis) {
      this.intervalMillis = intervalMillis;
    }

    public LocationRequest build() {
      return new LocationRequest(this);
    }
  }
}
