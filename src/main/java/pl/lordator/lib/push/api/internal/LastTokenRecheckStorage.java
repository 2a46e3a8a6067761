/*
 * Remembers, in shared preferences, the calendar week in which the token's topic subscriptions
 * were last rechecked, so callers can skip a recheck within the same week.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;

import java.util.Calendar;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;

public class LastTokenRecheckStorage extends StringStorage {
    private static final String TOKEN_KEY = "Last_Token_Recheck_Storage";
    public static final String WEEK = "Week: ";

    @Inject
    public LastTokenRecheckStorage(Context context) {
        super(context,TOKEN_KEY);
    }

    public boolean isValid(){
        final String lastWeekTokenRecheck = super.read();
        final String currentWeekOfYear = getCurrentWeekNumber();
        L.d("lastWeekTokenRecheck %s, current: %s",lastWeekTokenRecheck ,currentWeekOfYear);
        // A missing key reads as null and counts as not valid.
        return lastWeekTokenRecheck != null && lastWeekTokenRecheck.equals(currentWeekOfYear);
    }

    public void update(){
        super.save(getCurrentWeekNumber());
    }

    private String getCurrentWeekNumber() {
        // Example: week 7 gives "Week: 7". No year is stored, and the week number follows the
        // default locale's calendar rules.
        return WEEK + Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
    }
}
