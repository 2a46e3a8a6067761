/*
 * Copies an API NewsOfTheDayResult field by field into a new NewsOfTheDayEntity ready for storing.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

/**
 * Keeps the news of the day's id, title, audio url and its creation and publication dates.
 */
public class NewsOfTheDayEntityMapper implements InOutMapper<NewsOfTheDayResult, NewsOfTheDayEntity> {

    @Inject
    public NewsOfTheDayEntityMapper() {
    }

    @Override
    public NewsOfTheDayEntity map(NewsOfTheDayResult result) {
        NewsOfTheDayEntity entity = new NewsOfTheDayEntity();
        // The id is kept for storage, although NewsOfTheDayDomainMapper does not carry it into
        // NewsOfTheDay.
        entity.setId(result.getId());
        entity.setTitle(result.getTitle());
        entity.setAudioUrl(result.getAudioUrl());
        // The API's created and published dates land in dateCreatedAt and datePublishedAt, which
        // NewsOfTheDayDomainMapper reads back as dateCreated and datePublished.
        entity.setDateCreatedAt(result.getDateCreatedDt());
        entity.setDatePublishedAt(result.getDatePublishedDt());
        return entity;
    }
}
