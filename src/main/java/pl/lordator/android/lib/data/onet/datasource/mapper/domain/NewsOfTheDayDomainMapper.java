package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

/**
 * Maps the stored news of the day; whether the user has listened to it is left unset.
 */
public class NewsOfTheDayDomainMapper implements InOutMapper<NewsOfTheDayEntity, NewsOfTheDay> {

    @Inject
    public NewsOfTheDayDomainMapper() {
    }

    @Override
    public NewsOfTheDay map(NewsOfTheDayEntity entity) {
        return NewsOfTheDay.builder()
                .title(entity.getTitle())
                .audioUrl(entity.getAudioUrl())
                .dateCreated(entity.getDateCreatedAt())
                .datePublished(entity.getDatePublishedAt())
                .build();
    }
}
