/*
 * Keeps the app's settings and lists in one SharedPreferences store: plain values go under fixed
 * keys, while the operator, channel list, reminder list and notification config are stored as JSON
 * strings via GsonConverter. Each list change reads the whole list, edits it in memory and writes
 * the whole list back. Channel-list methods are synchronized on this instance, so their
 * read-modify-write steps don't interleave with each other; the reminder methods are not
 * synchronized. Writes use apply(), which updates the in-memory store at once and persists to disk
 * in the background.
 */
package pl.privozo.programtv.persistence;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.NotificationRemoteConfig;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.utils.GsonConverter;

import timber.log.Timber;

public class ApplicationSharedPreferences implements ApplicationStorage {

    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String CHANNEL_LIST_KEY = "channel_list";
    private static final String OPERATOR_KEY = "operator";
    private static final String REMINDER_LIST_KEY = "reminder_list";
    private static final String REMINDER_TRANSITION_KEY = "reminder_transition";
    private static final String PUSH_TOKEN_KEY = "PUSH_TOKEN_KEY";
    private static final String REMOTE_NOTIFICATION_KEY = "remote_notification";
    private static final String NOTIFICATION_CONFIG_KEY = "notification_config_key";
    private static final String CHANNELS_SYNCHRONIZE_KEY = "channel_synchronize";
    private static final String LOCATION_PERMISSION_KEY = "location_permission_key";
    private static final String KEY_KOALA_METRICS_CRASHED = "koala_metrics_crashed";

    /**
     * The only state. Every key above lives in this one store, so no two constants may share a
     * string.
     */
    private final SharedPreferences mSharedPreferences;

    public ApplicationSharedPreferences(final SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    @Override
    public void saveAccessToken(final String accessTokenString) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(ACCESS_TOKEN_KEY, accessTokenString);
        editor.apply();
    }

    @Override
    public String getAccessToken() {
        return mSharedPreferences.getString(ACCESS_TOKEN_KEY, "");
    }

    @Override
    public void saveOperator(final Operator operator) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(OPERATOR_KEY, GsonConverter.toJson(operator));
        editor.apply();
    }

    @Override
    public Operator getOperator() {
        // Stays null when no operator was ever saved, so callers must handle a null result.
        Operator operator = null;
        if (mSharedPreferences.contains(OPERATOR_KEY)) {
            final Type jsonType = new TypeToken<Operator>() {
            }.getType();
            operator = GsonConverter.fromJson(mSharedPreferences.getString(OPERATOR_KEY, ""), jsonType);
        }

        return operator;
    }

    @Override
    public synchronized void saveChannelList(List<Channel> channels) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(CHANNEL_LIST_KEY, GsonConverter.toJson(channels));
        editor.apply();
    }

    @Override
    public synchronized List<Channel> getChannelList() {

        final Type jsonType = new TypeToken<List<Channel>>() {
        }.getType();

        // A missing key is read as the empty string. Whatever the converter returns for it, a null
        // result becomes a fresh empty list, so callers can always add to the result.
        List<Channel> channels = GsonConverter.fromJson(mSharedPreferences.getString(CHANNEL_LIST_KEY, ""), jsonType);
        if (channels == null) {
            return new ArrayList<>();
        }

        return channels;
    }

    @Override
    public synchronized List<Channel> getChannelListByFilterName(final String filter) {
        // Matching is a case-insensitive substring test using the default locale. An empty filter
        // keeps every channel, and a null filter throws.
        String filteredText = filter.toLowerCase(Locale.getDefault());
        List<Channel> channelList = getChannelList();
        // Removing through the iterator avoids ConcurrentModificationException. This method never
        // saves, so the filtering leaves the stored list unchanged.
        final Iterator<Channel> it = channelList.iterator();
        while (it.hasNext()) {
            Channel currentChannel = it.next();
            if (!currentChannel.getName().toLowerCase(Locale.getDefault()).contains(filteredText)) {
                it.remove();
            }
        }
        return channelList;
    }

    @Override
    public boolean saveReminder(Reminder reminder) {
        List<Reminder> reminders = getAllReminders();

        // This is an upsert. indexOf uses Reminder.equals, so a stored reminder equal to the new
        // one is replaced in place and keeps its position; otherwise the new one is appended. The
        // method returns true in every case.
        int reminderIndex = reminders.indexOf(reminder);

        if (reminderIndex == -1) {
            reminders.add(reminder);
        } else {
            reminders.set(reminderIndex, reminder);
        }

        saveReminderList(reminders);

        return true;
    }

    @Override
    public Reminder getReminder(int programId) {
        List<Reminder> reminders = getAllReminders();
        int reminderIndex = findIndexOfReminder(reminders, programId);
        if (reminderIndex != -1) {
            return reminders.get(reminderIndex);
        }

        return null;
    }

    @Override
    public boolean removeReminder(int programId) {
        List<Reminder> reminders = getAllReminders();

        int reminderIndex = findIndexOfReminder(reminders, programId);

        if (reminderIndex != -1) {
            reminders.remove(reminderIndex);
        }

        // The list is written back even when nothing matched, and true is returned either way.
        saveReminderList(reminders);

        return true;
    }

    @Override
    public List<Reminder> getAllReminders() {
        final Type jsonType = new TypeToken<List<Reminder>>() {
        }.getType();

        List<Reminder> reminders = GsonConverter.fromJson(mSharedPreferences.getString(REMINDER_LIST_KEY, ""), jsonType);

        if (reminders == null) {
            reminders = new ArrayList<>();
        }

        return reminders;
    }

    @Override
    public void removeOldReminders() {
        List<Reminder> reminders = getAllReminders();
        final Iterator<Reminder> iterator = reminders.iterator();
        // Read once so every reminder is judged against the same instant.
        final long currentTimeInMs = DateTime.now().getMillis();

        while (iterator.hasNext()) {
            Reminder reminder = iterator.next();

            long timeToReminder = reminder.getReminderTimeType().getTime();
            // The show time is the programme start minus the lead time, which is treated as
            // minutes. Example: a start of 20:00 with a lead of 15 gives 19:45. At 19:50 the
            // reminder is dropped, while at 19:40 it stays.
            long reminderShowTimeMs = reminder.getEntry().getStartDate().getMillis() - TimeUnit.MINUTES.toMillis(timeToReminder);
            if (reminderShowTimeMs < currentTimeInMs) {
                iterator.remove();
            }
        }

        saveReminderList(reminders);
    }

    private void saveReminderList(List<Reminder> reminderList) {
        save(REMINDER_LIST_KEY, GsonConverter.toJson(reminderList));
    }

    private int findIndexOfReminder(List<Reminder> reminders, int programId) {
        // Builds a probe from the program id alone, so a match depends on Reminder.equals
        // comparing only what that constructor sets. The scan is linear and returns the first
        // match, or -1 if there is none.
        Reminder reminderToFind = new Reminder(programId);
        for (int i = 0; i < reminders.size(); i++) {
            Reminder currentReminder = reminders.get(i);
            if (currentReminder.equals(reminderToFind)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public synchronized Channel getChannel(final int channelId) {

        final List<Channel> channelList = getChannelList();
        for (final Channel aChannelList : channelList) {
            if (aChannelList.getId() == channelId) {
                return aChannelList;
            }
        }

        return null;
    }

    @Override
    public synchronized boolean removeChannel(int channelId) {
        List<Channel> channelList = getChannelList();
        // remove(Object) relies on Channel.equals matching a channel built from just the id. The
        // list is saved even when nothing was removed, and the return value tells whether anything
        // was.
        final boolean isRemove = channelList.remove(new Channel(channelId));
        saveChannelList(channelList);
        return isRemove;
    }

    @Override
    public synchronized void removeChannels(List<Channel> channels) {
        List<Channel> channelList = getChannelList();
        // Removes every stored channel that equals any channel in the argument, then saves the
        // result.
        channelList.removeAll(channels);
        saveChannelList(channelList);
    }

    @Override
    public synchronized boolean addOrMoveChannel(Channel channel, int newPosition) {
        Timber.v("addOrMoveChannel started %s, position %d", channel.getName(), newPosition);
        List<Channel> channels = getChannelList();
        // Removing first turns an existing channel into a move. Example: [A, B, C] with A moved to
        // position 2 becomes [B, C]; 2 is within 0..2, so the result is [B, C, A] and the method
        // returns false. A position of -1 or 5 appends instead. The bounds are checked against the
        // size after removal.
        final boolean existChannel = channels.remove(channel);
        if (newPosition >= 0 && newPosition <= channels.size()) {
            channels.add(newPosition, channel);
        } else {
            channels.add(channel);
        }

        saveChannelList(channels);
        Timber.v("addOrMoveChannel finishing %s, %d", channel.getName(), newPosition);
        // True only when the channel was not already stored.
        return !existChannel;
    }

    @Override
    public synchronized void addChannels(List<Channel> channels) {
        List<Channel> channelList = getChannelList();
        // Drops channels that are already stored from the caller's own list, which stays modified
        // after the call. Only the remaining ones are appended at the end, so no stored channel is
        // added a second time.
        channels.removeAll(channelList);
        channelList.addAll(channels);
        saveChannelList(channelList);
    }

    @Override
    public void enablePushNotification(final boolean isEnable) {
        save(REMOTE_NOTIFICATION_KEY, isEnable);
    }

    @Override
    public boolean isPushNotificationEnabled() {
        // Defaults to enabled until a false value is saved.
        return mSharedPreferences.getBoolean(REMOTE_NOTIFICATION_KEY, true);
    }

    @Override
    public void setNotificationRemoteConfig(NotificationRemoteConfig notificationRemoteConfig) {
        save(NOTIFICATION_CONFIG_KEY, GsonConverter.toJson(notificationRemoteConfig));
    }

    @Override
    public NotificationRemoteConfig getNotificationRemoteConfig() {
        NotificationRemoteConfig notificationRemoteConfig;
        if (mSharedPreferences.contains(NOTIFICATION_CONFIG_KEY)) {
            final Type jsonType = new TypeToken<NotificationRemoteConfig>() {
            }.getType();
            notificationRemoteConfig = GsonConverter.fromJson(mSharedPreferences.getString(NOTIFICATION_CONFIG_KEY, ""), jsonType);
        } else {
            // When no config has been saved, the builder's defaults are returned rather than null.
            notificationRemoteConfig = NotificationRemoteConfig.builder().build();
        }

        return notificationRemoteConfig;
    }

    @Override
    public long getChannelsSynchronizeTime() {
        // Returns 0 when no sync time was ever stored.
        return mSharedPreferences.getLong(CHANNELS_SYNCHRONIZE_KEY, 0);
    }

    @Override
    public void setChannelsSynchronizeTime(final long syncTime) {
        save(CHANNELS_SYNCHRONIZE_KEY, syncTime);
    }

    @Override
    public void setPushToken(final String token) {
        save(PUSH_TOKEN_KEY, token);
    }

    @Override
    public String getPushToken() {
        return mSharedPreferences.getString(PUSH_TOKEN_KEY, "");
    }

    @Override
    public void setLocationPermissionShow() {
        save(LOCATION_PERMISSION_KEY, true);
    }

    @Override
    public boolean hasLocationPermissionShowed() {
        return mSharedPreferences.getBoolean(LOCATION_PERMISSION_KEY, false);
    }

    @Override
    public void teltaTixCrashed() {
        // Sets the flag to true. No method here ever clears it, so once set it stays set.
        mSharedPreferences.edit().putBoolean(KEY_KOALA_METRICS_CRASHED, true).apply();
    }

    @Override
    public boolean isTeltaTixCrashed() {
        return mSharedPreferences.getBoolean(KEY_KOALA_METRICS_CRASHED, false);
    }

    @Override
    public int getReminderTransitionCounter() {
        // Returns 0 when no counter was ever stored.
        return mSharedPreferences.getInt(REMINDER_TRANSITION_KEY, 0);
    }

    @Override
    public void setReminderTransitionCounter(int transitionCounter) {
        save(REMINDER_TRANSITION_KEY, transitionCounter);
    }

    private void save(String key, boolean value) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void save(String key, String value) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * These boxed overloads are chosen when a primitive long or int argument is autoboxed to Long
     * or Integer. A null argument would throw when unboxed.
     */
    private void save(String key, Long value) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private void save(String key, Integer value) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
