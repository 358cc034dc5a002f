// Stand-in for com.twilio.client.PresenceEvent (Twilio Client Android SDK, not served): no presence
// events happen here.
package com.twilio.client;

public class PresenceEvent {
}
