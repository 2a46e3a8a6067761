package pl.lordator.android.lib.article.configuration;

import androidx.annotation.NonNull;

/**
 * Purpose: Interface to mapping global formatted date for article
 */
public interface ArticleDateMapper {

    /**
     * Return date as string based on provided String globalDate and language.
     * @param globalDate String - global date as string
     * @param language String - date language
     * @return String - mapped date
     */
    String map(@NonNull String globalDate, @NonNull String language);
}
