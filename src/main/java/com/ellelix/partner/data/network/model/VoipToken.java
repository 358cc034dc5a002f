/*
 * Gson fills accessToken from the access_token key of the reply; getAccessToken only reads it, and
 * it stays null when the key is missing.
 */
package com.ellelix.partner.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The voice token the call screen places its call with.
 */
public class VoipToken {
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
