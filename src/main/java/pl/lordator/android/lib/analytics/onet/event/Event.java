/*
 * Immutable analytics event made of a name and string parameters. The builder's @Singular methods
 * add parameters one entry at a time, and @With returns modified copies instead of changing an
 * instance.
 */
package pl.lordator.android.lib.analytics.onet.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;
import lombok.With;

@Value
@Builder
@With
public class Event {

    private String name;
    @Singular
    private Map<String, String> parameters;

    /**
     * Deprecated holder, kept only in source, of string constants usable as event names; each
     * value equals its constant's name.
     */
    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {

        String BITPLACES_LIST = "BITPLACES_LIST";
        String BITPLACES_DETAIL = "BITPLACES_DETAIL";
        String LIST_SELECTED = "LIST_SELECTED";
        String LIST_LOADED = "LIST_LOADED";
        String DETAIL_LOADED = "DETAIL_LOADED";
        String DETAIL_FROM_LIST = "DETAIL_FROM_LIST";
        String BITPLACES_PERMISSION_ON = "BITPLACES_PERMISSION_ON";
        String BITPLACES_ONBOARDING = "BITPLACES_ONBOARDING";
        String MENU_BITPLACES = "MENU_BITPLACES";
        String FIRST_VIEW_RENDERED = "FIRST_VIEW_RENDERED";
        String PLAYER_INIT_STARTED = "PLAYER_INIT_STARTED";
        String PLAYER_INIT_ENDED = "PLAYER_INIT_ENDED";
    }
}
