/*
 * Returns the user's channels narrowed by a filter name, handing the whole lookup to the channel
 * repository's getMyChannels(String) with the name passed unchanged.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class GetMyChannelByFilterNameUseCase extends UseCase<String, List<Channel>> {

  private final ChannelRepository mChannelRepository;

  public GetMyChannelByFilterNameUseCase(ChannelRepository channelRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    mChannelRepository = channelRepository;
  }

  /**
   * No null or empty-name check happens here, so the repository alone decides what such a name
   * returns.
   */
  @Override protected Observable<List<Channel>> buildUseCaseObservable(String filterName) {
    return mChannelRepository.getMyChannels(filterName);
  }
}
