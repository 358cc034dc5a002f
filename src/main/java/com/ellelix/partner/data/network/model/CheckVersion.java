package com.ellelix.partner.data.network.model;

/**
 * The reply to the older splash screen's version check, which its contract names; nothing reads it.
 */
public class CheckVersion {
}
