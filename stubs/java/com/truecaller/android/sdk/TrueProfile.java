// Stand-in for com.truecaller.android.sdk.TrueProfile (Truecaller SDK, not served): the profile a
// user shares.
package com.truecaller.android.sdk;

/**
 * Only phone number and country code; the SDK's TrueProfile also carries the user's name, email
 * and more.
 */
public class TrueProfile {
  public String phoneNumber;
  public String countryCode;
}
