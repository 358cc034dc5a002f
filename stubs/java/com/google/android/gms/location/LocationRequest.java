// Stand-in for com.google.android.gms.location.LocationRequest (Play services location, not served
// here).
package com.google.android.gms.location;

public final class LocationRequest {
  final int priority;
  final long intervalMillis;
  final long minUpdateIntervalMillis;

  private LocationRequest(Builder builder) {
    priority = builder.priority;
    intervalMillis = builder.intervalMillis;
    minUpdateIntervalMillis = builder.minUpdateIntervalMillis;
  }

  public static final class Builder {
    private final int priority;
    private final long intervalMillis;
    private long minUpdateIntervalMillis;

    public Builder(int priority, long intervalMillis) {
      this.priority = priority;
      this.intervalMillis = intervalMillis;
      this.minUpdateIntervalMillis = intervalMillis;
    }

    public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
      this.minUpdateIntervalMillis = minUpdateIntervalMillis;
      return this;
    }

    public LocationRequest build() {
      return new LocationRequest(this);
    }
  }
}
