package pl.lordator.android.lib.article.presentation.view.component.geo;

import android.text.TextUtils;

/**
 * Checks a country code against a list of codes separated by commas, ignoring case and spaces.
 */
public final class CountryValidator {
    private static final String SEPARATOR = ",";

    private CountryValidator() {
    }

    public static boolean contain(String countries, String country) {
        if (TextUtils.isEmpty(countries) || TextUtils.isEmpty(country)) {
            return false;
        }
        for (String code : countries.split(SEPARATOR)) {
            if (code.trim().equalsIgnoreCase(country.trim())) {
                return true;
            }
        }
        return false;
    }
}
