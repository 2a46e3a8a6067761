/*
 * Domain contract that authorizes with Credentials and supplies an access token string.
 */
package pl.privozo.programtv.domain.repository;

import pl.privozo.programtv.domain.model.Credentials;

/**
 * Repository for authorization
 */
public interface AuthorizationRepository {

    String authorize(Credentials credentials);
    String getAccessToken();
}
