/*
 * Describes an application lifecycle change by its name alone; the nested Name constants give the
 * four lifecycle names that trackers receive through trackApplicationLifecycle.
 */
package pl.lordator.android.lib.analytics.onet.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
public class LifecycleEvent {

    private String name;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {

        String APPLICATION_LAUNCHED = "APPLICATION_LAUNCHED";
        String APPLICATION_CLOSED = "APPLICATION_CLOSED";
        String APPLICATION_GOT_FOCUS = "APPLICATION_GOT_FOCUS";
        String APPLICATION_LOST_FOCUS = "APPLICATION_LOST_FOCUS";
    }
}
