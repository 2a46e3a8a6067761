/*
 * Binds ItemMapper to the NewsOfTheDayResult, NewsOfTheDayEntity and NewsOfTheDay types and passes
 * the injected entity and domain mappers to it. All conversion behaviour comes from the superclass
 * and those two mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

public class NewsOfTheDayMapper extends ItemMapper<NewsOfTheDayResult, NewsOfTheDayEntity, NewsOfTheDay> {

    /**
     * The constructor is protected, but NewsOfTheDayMapper_Factory can still call it because both
     * classes share a package.
     */
    @Inject
    protected NewsOfTheDayMapper(NewsOfTheDayEntityMapper entityMapper,
                                 NewsOfTheDayDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
