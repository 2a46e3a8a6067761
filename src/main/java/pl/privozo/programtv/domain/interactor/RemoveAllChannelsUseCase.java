/*
 * Removes the given channels by passing the list unchanged to ChannelRepository.removeChannels;
 * the Void type means subscribers learn only of completion or error.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class RemoveAllChannelsUseCase extends UseCase<List<Channel>, Void> {

  private final ChannelRepository mChannelRepository;

  public RemoveAllChannelsUseCase(ChannelRepository channelRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    mChannelRepository = channelRepository;
  }

  @Override protected Observable<Void> buildUseCaseObservable(List<Channel> channelList) {
    // Empty lists and duplicate channels are not screened here; the repository decides how they
    // are handled.
    return mChannelRepository.removeChannels(channelList);
  }
}
