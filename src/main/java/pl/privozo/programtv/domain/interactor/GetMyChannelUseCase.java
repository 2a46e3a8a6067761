/*
 * Returns the user's full channel list from the channel repository; as a VoidUseCase it takes no
 * parameter.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class GetMyChannelUseCase extends VoidUseCase<List<Channel>> {

  private final ChannelRepository mChannelRepository;

  public GetMyChannelUseCase(ChannelRepository channelRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    mChannelRepository = channelRepository;
  }

  /**
   * Unlike the filter-name variant, this calls the no-argument getMyChannels, so no filtering is
   * applied at this layer.
   */
  @Override protected Observable<List<Channel>> buildUseCaseObservable() {
    return mChannelRepository.getMyChannels();
  }
}
