package com.ellelix.partner.data.network.model;

/**
 * The reply to a password reset, which the older login screens' contract names; nothing reads it.
 */
public class ForgotResponse {
}
