/*
 * Rewrites each outgoing request to carry the stored access token as a Bearer Authorization
 * header, when one exists, plus a User-Agent built from the Android context. The key and format
 * constants are public so ApiAuthenticator builds the identical header when it retries with a
 * refreshed token.
 */
package pl.privozo.programtv.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.lordator.android.lib.module.UserAgentInfo;
import pl.privozo.programtv.domain.repository.AuthorizationRepository;

public class HeaderInterceptor implements Interceptor {

    public static final String AUTHORIZATION_HEADER_KEY = "Authorization";

    /**
     * String.format pattern; token abc123 becomes "Bearer abc123".
     */
    public static final String AUTHORIZATION_HEADER_VALUE = "Bearer %s";

    private final AuthorizationRepository mAuthorizationRepository;
    private final Context context;

    @Inject
    public HeaderInterceptor(Context context, AuthorizationRepository authorizationRepository) {
        this.context = context;
        mAuthorizationRepository = authorizationRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request modifiedRequest = addHeaders(request);
        return chain.proceed(modifiedRequest);
    }

    private Request addHeaders(Request request) {
        Request.Builder builder = request.newBuilder();
        String accessToken = mAuthorizationRepository.getAccessToken();
        // A null or empty token adds no Authorization header, so requests made before any token is
        // stored go out without one.
        if (!TextUtils.isEmpty(accessToken)) {
            // addHeader appends rather than replaces, so any Authorization value already on the
            // request stays alongside this one.
            builder.addHeader(AUTHORIZATION_HEADER_KEY, String.format(AUTHORIZATION_HEADER_VALUE, accessToken));
        }
        builder.addHeader("User-Agent", UserAgentInfo.getInterceptorHeader(context));
        return builder.build();
    }
}
