/*
 * Retrofit service with one JSON-RPC call. formats POSTs a MediaFormatRequest to the root path
 * with a fixed app header. The annotations supply id ID and method METHOD_GET_FORMATS for the
 * request envelope and mark the reply as JSON-RPC.
 */
package pl.lordator.lib.api.onet;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.lib.api.onet.request.MediaFormatRequest;
import pl.lordator.lib.api.onet.response.audiovideo.MediaFormatResult;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface AudioVideoApi {

  String AUDIO_VIDEO_API_URL = "http://media-api.example/";

  String ID = "onet mobile";
  String METHOD_GET_FORMATS = "get_asset_detail";

  @JsonRpcResponse
  @POST("/")
  @Headers("x-onet-app: news.android.mobile-apps.example")
  Observable<MediaFormatResult> formats(
      @JsonRpcRequest(id = ID, method = METHOD_GET_FORMATS)
      @Body MediaFormatRequest param);
}
