/*
 * Loads the current user's topics and merges them with the host's topic list, reporting through
 * callbacks. The public method checks the stored token, then zips the request stream with
 * HostTopics' stream, so a result arrives only after both emit.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.request.GetUserTopicsRequest;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UserTopics {

  @Inject @Named("PUSH_API") L.Printer log;
  @Inject PushPlatformRequests pushPlatformRequests;
  @Inject TokenStorage tokenStorage;
  @Inject HostTopics hostTopics;

  @Inject
  public UserTopics() {
  }

  public void getUserTopics(TopicResponse success, ErrorResponse error) {

    final String token = tokenStorage.read();
    // isEmpty is true for null or zero length; then the error callback gets an
    // IllegalStateException and no request is sent.
    if (TextUtils.isEmpty(token)) {
      error.onError(new IllegalStateException(
          "Token is empty, registration need to be call before get list of user topic"));
      return;
    }

    getUserTopics(token).zipWith(hostTopics.getHostTopicsObservable(),
        TopicHelper::fillDisplayNameAndDefaultTopic)
        .subscribe(success::onSuccess, error::onError);
  }

  Observable<List<Topic>> getUserTopics(final String token) {
    log.d("getUserTopics() called");

    // Failures go to mapEmptyResponseToEmptyArray for a replacement stream; subscribeOn(io) keeps
    // the call off the caller's thread.
    return pushPlatformRequests.getUserTopics(new GetUserTopicsRequest(token))
        .onErrorResumeNext(TopicHelper::mapEmptyResponseToEmptyArray)
        .map(TopicHelper::removeEmptyCodenameTopics)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io());
  }
}
