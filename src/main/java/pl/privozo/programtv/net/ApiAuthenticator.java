/*
 * OkHttp calls authenticate when a response demands authentication. It asks the authorization
 * repository for a fresh access token using the injected credentials, then replays the original
 * request with a Bearer Authorization header. It gives up after a fixed number of responses in the
 * chain. The header key and format come from HeaderInterceptor, so both classes send the token the
 * same way.
 */
package pl.privozo.programtv.net;

import dagger.internal.Preconditions;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import pl.privozo.programtv.domain.model.Credentials;
import pl.privozo.programtv.domain.repository.AuthorizationRepository;

import timber.log.Timber;

/**
 * Provides a mechanism to refresh the access token when a request is unauthorized.
 */
public class ApiAuthenticator implements Authenticator {

    /**
     * Counts the first response too, so three consecutive unauthorized responses (one original,
     * two retries) make the third call stop.
     */
    private static final int MAX_AUTH_RETRIES = 3;

    private final AuthorizationRepository mAuthorizationRepository;
    private final Credentials mCredentials;

    @Inject
    public ApiAuthenticator(AuthorizationRepository authorizationRepository, Credentials credentials) {
        // A null Credentials fails here at construction with NullPointerException; the repository
        // gets no such check.
        mCredentials = Preconditions.checkNotNull(credentials);
        mAuthorizationRepository = authorizationRepository;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Returning null tells OkHttp not to retry, so the failing response is handed back to the
        // caller.
        if (responseCount(response) >= MAX_AUTH_RETRIES) {
            Timber.e("Tried to refresh the token too many times");
            return null;
        }

        String accessToken = mAuthorizationRepository.authorize(mCredentials);
        if (accessToken == null || accessToken.isEmpty()) {
            Timber.e("Unable to refresh access token");
            return null;
        }

        // header() replaces any Authorization value already on the replayed request, so the stale
        // token is not sent next to the new one.
        return response.request()
                .newBuilder()
                .header(HeaderInterceptor.AUTHORIZATION_HEADER_KEY, String.format(HeaderInterceptor.AUTHORIZATION_HEADER_VALUE, accessToken))
                .build();
    }

    /**
     * Walks the priorResponse links; a response with no prior counts 1, one earlier attempt gives
     * 2.
     */
    private int responseCount(Response response) {
        int result = 1;

        while ((response = response.priorResponse()) != null) {
            ++result;
        }

        return result;
    }
}
