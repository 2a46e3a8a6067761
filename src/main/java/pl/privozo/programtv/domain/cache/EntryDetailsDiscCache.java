package pl.privozo.programtv.domain.cache;

import pl.privozo.programtv.domain.model.EntryDetails;

/**
 * An interface of entry details disc cahce which enable to set and get
 * details of movie/event
 */

public interface EntryDetailsDiscCache {

    void saveEntryDetails(final EntryDetails entryDetails);

    EntryDetails getEntryDetails(Integer id);

    /**
     * Lets callers check presence before calling getEntryDetails.
     */
    boolean hasItem(Integer id);
}
