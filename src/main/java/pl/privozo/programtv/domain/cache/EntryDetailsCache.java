/*
 * Declares saving EntryDetails and reading them back by integer id.
 */
package pl.privozo.programtv.domain.cache;

import pl.privozo.programtv.domain.model.EntryDetails;

public interface EntryDetailsCache {

    void saveEntryDetails(EntryDetails entryDetails);

    EntryDetails getEntryDetailsById(int id);
}
