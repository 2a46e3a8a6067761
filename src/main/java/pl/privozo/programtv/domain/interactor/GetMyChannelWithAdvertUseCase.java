/*
 * Produces the user's channel list with adverts. A new Advert is put at index 0 and the channels
 * follow. The list is then handed to DfpModelListAdder.decorate together with a fixed tag, the
 * number 7 and a spacing constant.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class GetMyChannelWithAdvertUseCase extends UseCase<AdvertSlotType, List<Object>> {

  /**
   * Passed as the last argument of decorate, which applies the value; nothing in this class uses
   * it directly.
   */
  private static final int POSITION_BETWEEN_ADS_ON_LIST = 18;

  private final ChannelRepository mChannelRepository;
  private final DfpModelListAdder mDfpModelListAdder;

  public GetMyChannelWithAdvertUseCase(ChannelRepository channelRepository,
      DfpModelListAdder dfpModelListAdder, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    mChannelRepository = channelRepository;
    mDfpModelListAdder = dfpModelListAdder;
  }

  @Override protected Observable<List<Object>> buildUseCaseObservable(
      AdvertSlotType advertSlotType) {
    // The advertSlotType parameter is not read. combineLatest with a single-item just emits one
    // fresh, decorated list for each emission of getMyChannels.
    return Observable.combineLatest(mChannelRepository.getMyChannels(),
        Observable.just(new Advert()), (channels, advert) -> {
          List<Object> channelsWithAds = new ArrayList<>();
          if (advert != null) {
            channelsWithAds.add(advert);
          }
          channelsWithAds.addAll(channels);
          mDfpModelListAdder.decorate(channelsWithAds, "STACJE", 7,
              POSITION_BETWEEN_ADS_ON_LIST);
          return channelsWithAds;
        });
  }
}
