/*
 * Retrofit endpoint that POSTs client id, secret and grant type as a form-encoded body to the auth
 * path. It returns a deferred call for the token entity.
 */
package pl.privozo.programtv.net;

import pl.privozo.programtv.entity.AuthorizationEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthorizationApi {

    @POST("auth")
    @FormUrlEncoded
    Call<AuthorizationEntity> authorize(@Field("client_id") String clientId,
                                        @Field("client_secret") String clientSecret,
                                        @Field("grant_type") String grantType);
}
