/*
 * Declares the app's local storage contract: the access and push tokens, the operator, an ordered
 * channel list, reminders keyed by program id, and assorted flags, counters and the channel sync
 * time. Callers work through this interface and don't depend on how the values are stored.
 */
package pl.privozo.programtv.persistence;

import java.util.List;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.NotificationRemoteConfig;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.model.Reminder;

public interface ApplicationStorage {
    void saveAccessToken(String accessToken);

    String getAccessToken();

    void saveOperator(Operator operator);

    Operator getOperator();

    // Channels
    void saveChannelList(List<Channel> channels);

    List<Channel> getChannelList();

    List<Channel> getChannelListByFilterName(String name);

    Channel getChannel(int channelId);

    boolean removeChannel(int channelId);

    void removeChannels(List<Channel> channels);

    void addChannels(List<Channel> channels);

    /**
     * In the SharedPreferences implementation, returns true when the channel was newly added
     * rather than moved.
     */
    boolean addOrMoveChannel(Channel channel, int newPosition);

    // Reminders
    boolean saveReminder(Reminder reminder);

    Reminder getReminder(int programId);

    /**
     * Reminders are looked up by program id, the same way getReminder finds them.
     */
    boolean removeReminder(int programId);

    List<Reminder> getAllReminders();

    /**
     * Drops every reminder whose notification time has already passed.
     */
    void removeOldReminders();

    void enablePushNotification(boolean isEnable);

    boolean isPushNotificationEnabled();

    void setNotificationRemoteConfig(NotificationRemoteConfig notificationRemoteConfig);

    NotificationRemoteConfig getNotificationRemoteConfig();

    long getChannelsSynchronizeTime();

    void setChannelsSynchronizeTime(long syncTime);

    void setPushToken(String registrationId);

    String getPushToken();

    void setLocationPermissionShow();

    boolean hasLocationPermissionShowed();

    void teltaTixCrashed();

    boolean isTeltaTixCrashed();

    int getReminderTransitionCounter();

    void setReminderTransitionCounter(int transitionCounter);
}
