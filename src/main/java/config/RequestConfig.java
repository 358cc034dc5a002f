/*
 * Public mutable per-request settings; attempts, status and threshold have defaults, the rest
 * start null.
 */
package config;

import model.GeoPoint;

public class RequestConfig {
  public int maxAttempts = 200;
  public String status = "OK";
  public double threshold = -1d;

  public GeoPoint callback = null;
  public String authToken = null;
  public String deviceId = null;
  public String locale = null;

}
