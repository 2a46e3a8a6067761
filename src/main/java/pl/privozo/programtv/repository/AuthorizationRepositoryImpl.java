/*
 * Logs in through the authorization API service and keeps the returned access token in application
 * storage. getAccessToken reads that stored token back, so after a successful authorize it returns
 * the newest token.
 */
package pl.privozo.programtv.repository;

import javax.inject.Inject;

import pl.privozo.programtv.domain.model.Credentials;
import pl.privozo.programtv.domain.repository.AuthorizationRepository;
import pl.privozo.programtv.net.AuthorizationApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

public class AuthorizationRepositoryImpl implements AuthorizationRepository {
    private final AuthorizationApiService mAuthApiService;
    private final ApplicationStorage mAppPreferences;

    @Inject
    public AuthorizationRepositoryImpl(AuthorizationApiService authApiService, ApplicationStorage appPreferences) {
        mAuthApiService = authApiService;
        mAppPreferences = appPreferences;
    }

    @Override
    public String authorize(Credentials credentials) {
        String accessToken = mAuthApiService.authorize(credentials);
        // A null or empty token is still returned to the caller but is not saved, so a failed
        // login leaves any earlier token in storage.
        if (accessToken != null && accessToken.isEmpty() == false) {
            mAppPreferences.saveAccessToken(accessToken);
        }

        return accessToken;
    }

    @Override
    public String getAccessToken() {
        return mAppPreferences.getAccessToken();
    }

}
