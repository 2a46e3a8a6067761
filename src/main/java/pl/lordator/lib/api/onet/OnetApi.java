/*
 * Retrofit service for the news API. Every call is a GET that sends the same x-onet-app header and
 * the three app-identification query parameters, and most calls add a body query parameter holding
 * a JSON-RPC request. Callers pass that request either as a typed object whose annotation fixes
 * the id and method, or as a JsonRpcRequestBody built with Factory.createRpc. All results arrive
 * as rx Observables, and config is the only call without @JsonRpcResponse.
 */
package pl.lordator.lib.api.onet;

import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.LocationResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;
import pl.lordator.lib.api.onet.response.SuggestedResult;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

/**
 * <p>Interface for Onet news api.
 */
public interface OnetApi {

  /**
   * Shared relative path for detail, magazineList, list, detailMetaByUrl, suggestedList and
   * newsOfTheDay. The RPC method inside the body selects the operation, and the missing leading
   * slash makes the path resolve against the base URL's path.
   */
  String GET_CONTENT = "getContent";
  String SEARCH = "search";
  String ID = "example";
  // global header
  String ONET_HEADER = "x-onet-app: news.android.mobile-apps.example";
  // query params names
  String APP_NAME = "appName";
  /**
   * Used with encoded = true, so Retrofit does not URL-encode the value; whatever produces it must
   * yield text valid in a query string.
   */
  String BODY = "body";
  String APP_VERSION = "appVersion";
  String APP_PLATFORM = "appPlatform";

  /**
   * OnetApiConfig uses this as its url unless the onet.api.url system property is set.
   */
  String ONET_API_URL = "https://mobile-api.example";

  /**
   * Annotations below fix getDetail, getArticleByUrl, getSuggestedList and getNewsOfTheDay. The
   * others are strings a caller can pass to Factory.createRpc for calls that take a
   * JsonRpcRequestBody.
   */
  String METHOD_SEARCH = "search";
  String METHOD_GET_LIST = "getList";
  String METHOD_GET_LOCATION = "getLocation";
  String METHOD_GET_DETAIL = "getDetail";
  String METHOD_GET_ARTICLE_META_BY_URL = "getArticleByUrl";
  String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";
  String METHOD_GET_SUGGESTED_LIST = "getSuggestedList";
  String METHOD_GET_MAGAZINE_LIST = "getMagazine";
  String METHOD_GET_NEWS_OF_THE_DAY = "getNewsOfTheDay";
  String GET_APP_CONFIG = "getAppConfig";

  /**
   * No JSON-RPC body here. As in every method, the third parameter, named downloadUrl, is sent as
   * the appVersion query value.
   */
  @GET(GET_APP_CONFIG)
  @Headers(ONET_HEADER)
  Observable<ConfigResult> config(
      @Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl);

  @GET(GET_CONTENT)
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<DetailResult> detail(@Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      // automat create query param key = name of body and value as json
      @Query(value = BODY, encoded = true)
      @JsonRpcRequest(id = ID, method = METHOD_GET_DETAIL) DetailsRequest param);

  @GET(GET_CONTENT)
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<MagazineResult> magazineList(@Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      // automat create query param key = name of body and value as json
      @Query(value = BODY, encoded = true)
      @JsonRpcRequest JsonRpcRequestBody param);

  /**
   * Same pattern as magazineList; for example, createRpc(METHOD_GET_LIST, params) or
   * createRpc(METHOD_GET_PREDEFINED_LIST, params).
   */
  @GET(GET_CONTENT)
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<ListResult> list(@Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      // automat create query param key = name of body and value as json
      @Query(value = BODY, encoded = true)
      @JsonRpcRequest JsonRpcRequestBody param);

  /**
   * Uses its own path instead of GET_CONTENT and sends the coordinates as plain float query
   * parameters, with no body parameter.
   */
  @GET("getCountryRegion")
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<LocationResult> location(
      @Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      @Query("latitude") float lat,
      @Query("longitude") float lng
  );

  @GET(SEARCH)
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<ListResult> search(@Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      @Query(value = BODY, encoded = true) String param);

  /**
   * The reply is read as a list of results, not a single object.
   */
  @GET(GET_CONTENT)
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<List<DetailMetaResult>> detailMetaByUrl(@Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      @Query(value = BODY, encoded = true)
      @JsonRpcRequest(id = ID, method = METHOD_GET_ARTICLE_META_BY_URL)
          DetailMetaRequest param
  );

  /**
   * Also returns a list, with the method fixed to getSuggestedList.
   */
  @GET(GET_CONTENT)
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<List<SuggestedResult>> suggestedList(@Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      // automat create query param key = name of body and value as json
      @Query(value = BODY, encoded = true)
      @JsonRpcRequest(id = ID, method = METHOD_GET_SUGGESTED_LIST) SuggestedRequest param);

  @GET(GET_CONTENT)
  @Headers(ONET_HEADER)
  @JsonRpcResponse
  Observable<NewsOfTheDayResult> newsOfTheDay(@Query(APP_PLATFORM) String platformName,
      @Query(APP_NAME) String appName,
      @Query(APP_VERSION) String downloadUrl,
      // automat create query param key = name of body and value as json
      @Query(value = BODY, encoded = true)
      @JsonRpcRequest(id = ID, method = METHOD_GET_NEWS_OF_THE_DAY) NewsOfTheDayRequest param);

  class Factory {

    /**
     * Private constructor, so only the static helper is used.
     */
    private Factory() {
    }

    /**
     * Always sets id ID. For example, createRpc("getList", p) builds a body with id ID, method
     * "getList" and params p.
     */
    public static JsonRpcRequestBody createRpc(String method, Object params) {
      return JsonRpcRequestBody.builder().id(ID).method(method)
          .params(params).build();
    }
  }
}
