package pl.lordator.android.privacy.internal.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks the consent service whether the stored consents are still valid.
 */
public interface VerifyApi {

    @GET("verify")
    Call<VerifyResponse> verify(@Query("pubConsent") String consentData, @Query("adpConsent") String consentFlags);
}
