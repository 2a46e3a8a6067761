/*
 * Exchanges Credentials for an access token by running the AuthorizationApi call synchronously on
 * the calling thread and reading the token from the response body.
 */
package pl.privozo.programtv.net;

import java.io.IOException;

import pl.privozo.programtv.domain.model.Credentials;
import pl.privozo.programtv.entity.AuthorizationEntity;

import retrofit2.Response;

import timber.log.Timber;

public class AuthorizationApiService {

    private final AuthorizationApi mApi;

    public AuthorizationApiService(AuthorizationApi api) {
        mApi = api;
    }

    /**
     * Returns null both for a non-2xx response and for a network failure, so callers must treat
     * null as no token. Only IOException is caught and logged.
     */
    public String authorize(Credentials credentials) {
        String clientId = credentials.getClientId();
        String clientSecret = credentials.getClientSecret();
        String grantType = credentials.getGrantType().getName();
        try {
            Response<AuthorizationEntity> response = mApi.authorize(clientId, clientSecret, grantType).execute();
            if (response.isSuccessful()) {
                return response.body().getAccessToken();
            }
        } catch (IOException e) {
            Timber.e(e, "Authorize error for %s", clientId);
        }
        return null;
    }
}
