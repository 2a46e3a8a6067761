/*
 * Checks stored consent strings against a remote verify endpoint, using Retrofit with a Moshi
 * converter and an OkHttp client that carries the given user agent. hasValidConsents sends the
 * request asynchronously. It calls shouldShowConsentsForm only when the answer is missing or
 * reports invalid.
 */
package pl.lordator.android.privacy.internal.api;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.module.UserAgentInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class PrivacyValidator {

  public interface ValidatorCallback{
    void shouldShowConsentsForm();
  }

  private final Retrofit retrofit;

  public PrivacyValidator(String userAgent) {
    this.retrofit = createRetrofit(userAgent);
  }

  public void hasValidConsents(String consentData, String consentFlags, ValidatorCallback callback) {
    // A new API proxy is created on each call from the shared Retrofit instance.
    VerifyApi verifyApi = retrofit.create(VerifyApi.class);
    Call<VerifyResponse> verifyCall = verifyApi.verify(consentData, consentFlags);
    verifyCall.enqueue(new Callback<VerifyResponse>() {
      @Override
      public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
        VerifyResponse verifyResponse = response.body();
        // Retrofit leaves body null for a non-successful HTTP status, so that case also leads to
        // showing the form. A network failure goes to onFailure, which calls nothing.
        if (verifyResponse == null || !verifyResponse.isValid()) {
          callback.shouldShowConsentsForm();
        }
      }

      @Override
      public void onFailure(Call<VerifyResponse> call, Throwable t) {
      }
    });
  }

  private Retrofit createRetrofit(String userAgent) {
    return new Retrofit.Builder()
        .baseUrl("https://cmp.consent-service.example/1746213/")
        .addConverterFactory(MoshiConverterFactory.create())
        .client(createOkHttpClient(userAgent))
        .build();
  }

  private OkHttpClient createOkHttpClient(String userAgent) {
    OkHttpClient client = new OkHttpClient.Builder()
        .addNetworkInterceptor(new UserAgentInterceptor(userAgent))
        .build();
    return client;
  }

}
