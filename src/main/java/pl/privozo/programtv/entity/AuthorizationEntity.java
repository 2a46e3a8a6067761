package pl.privozo.programtv.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The token answer of the "auth" call (client-credentials grant).
 */
public class AuthorizationEntity {

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("token_type")
    private String mTokenType;

    @SerializedName("expires_in")
    private long mExpiresIn;

    public String getAccessToken() {
        return mAccessToken;
    }
}
