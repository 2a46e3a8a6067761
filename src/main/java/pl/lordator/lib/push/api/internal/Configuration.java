/*
 * Holds the push API host and an optional default topic, with Lombok getters and toString.
 * Lombok's @NonNull on setHost makes a null host throw a NullPointerException. setDefaultTopic
 * logs an error and keeps the previous topic when the codename is null or empty.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.model.Topic;

@Getter
@ToString
public class Configuration {
    private String host;
    private Topic defaultTopic;
    @Setter
    private L.Printer log = L.flow("PUSH_API");

    public void setHost(@NonNull String host) {
        this.host = host;
    }

    public void setDefaultTopic(String topicCodeName) {
        if (TextUtils.isEmpty(topicCodeName)) {
            log.e("Default topic codename '%s' is invalid", topicCodeName);
            return ;
        }
        this.defaultTopic = new Topic(topicCodeName);
    }

    public boolean hasDefaultTopic() {
        if (defaultTopic == null) {
            return false;
        }
        return !TextUtils.isEmpty(defaultTopic.getCodeName());
    }
}
