/*
 * Removes one channel by id through the channel repository and emits the repository's Boolean
 * result. As a ParallelUseCase, several removals can run at once and are cancelled together by
 * unsubscribe.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class RemoveChannelUseCase extends ParallelUseCase<Integer, Boolean> {

  private final ChannelRepository mChannelRepository;

  public RemoveChannelUseCase(ChannelRepository channelRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    mChannelRepository = channelRepository;
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable(Integer channelId) {
    return mChannelRepository.removeChannel(channelId);
  }
}
