/*
 * Builds display strings for programme entries with static methods and no state, appending
 * localized fragments from string resources, each optional fragment only when its field is
 * non-null.
 */
package pl.privozo.programtv.formatter;

import android.content.Context;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryBasic;

public class EntryFormatter {

    /**
     * The title is always appended, so a null title yields the text "null"; episode and part
     * number follow in that order, each formatted through its own resource template.
     */
    public static String getFullTitleOfEntry(Context context, EntryBasic entry) {
        StringBuilder stringHeaderTitle = new StringBuilder();
        stringHeaderTitle.append(entry.getTitle());

        if (entry.getTitleEpisod() != null) {
            stringHeaderTitle.append(context.getString(R.string.entry_episode, entry.getTitleEpisod()));
        }
        if (entry.getPartNumber() != null) {
            stringHeaderTitle.append(context.getString(R.string.entry_part_number, entry.getPartNumber()));
        }
        return stringHeaderTitle.toString();
    }

    /**
     * Every part is optional: with genre, countries and year all null the result is empty;
     * countries and year go through resource templates, so any separators come from those strings.
     */
    public static String getGenreYearString(Context context, Entry entry) {
        StringBuilder genreString = new StringBuilder();
        if (entry.getGenre() != null) {
            genreString.append(entry.getGenre());
        }
        if (entry.getProductionCountries() != null) {
            genreString.append(context.getString(R.string.entry_country, entry.getProductionCountries()));
        }

        if (entry.getYearProduction() != null) {
            genreString.append(context.getString(R.string.entry_year_production, entry.getYearProduction()));
        }
        return genreString.toString();
    }
}
