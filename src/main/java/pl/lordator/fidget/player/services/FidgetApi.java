/*
 * Retrofit declaration of the video API's calls, plus two helpers the services share. create
 * builds a new client whose base address comes from the system property or the default, with Moshi
 * decoding JSON bodies. body unwraps a completed response. Each service calls create, picks a
 * call, executes it synchronously on its own thread and passes the response to body.
 */
package pl.lordator.fidget.player.services;

import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import pl.lordator.fidget.player.container.RelatedVideos;
import pl.lordator.fidget.player.model.event.EventsResponse;
import pl.lordator.fidget.player.model.video.VideoPack;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The video API: video packs, related videos and the events post. Its address is read from the
 * system property {@value #BASE_URL_PROPERTY}.
 */
interface FidgetApi {

    String BASE_URL_PROPERTY = "fidget.api.url";
    String DEFAULT_BASE_URL = "https://video.lordator.pl/api/";

    @GET("video/{id}")
    Call<VideoPack> videoPack(@Path("id") String videoId, @Query("service") String service,
                              @Query("device") String device, @Query("clientId") String clientId);

    @GET("video/{id}/related")
    Call<RelatedVideos> relatedVideos(@Path("id") String videoId, @Query("limit") int limit);

    /**
     * Retrofit leaves out a header whose value is null, so a null uuid or account list sends no
     * header.
     */
    @POST("events")
    Call<EventsResponse> reportEvents(@Header("X-Events-Uuid") String eventsApiUuid,
                                      @Header("X-Blocked-Accounts") String blockedAccounts,
                                      @Body List<Map<String, String>> events);

    /**
     * Takes a full address, which replaces the API base, and returns the raw body without decoding
     * it.
     */
    @GET
    Call<ResponseBody> get(@Url String url);

    /**
     * A new Retrofit instance is built on every call, so a changed property takes effect on the
     * next request.
     */
    static FidgetApi create() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                .build()
                .create(FidgetApi.class);
    }

    /**
     * Any status outside 200-299 becomes an IOException naming the code and the request address.
     * Otherwise it returns the decoded body, which can be null when the response has no content.
     */
    static <T> T body(retrofit2.Response<T> response) throws java.io.IOException {
        if (!response.isSuccessful()) {
            throw new java.io.IOException("HTTP " + response.code() + " " + response.raw().request().url());
        }
        return response.body();
    }
}
