package com.ellelix.partner.data.network.model;

/**
 * One entry of the older notification screen's list, which its contract names; nothing reads it.
 */
public class NotificationManager {
}
