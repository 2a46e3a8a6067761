/*
 * create registers the push channel, reads NotificationRemoteConfig through PushManager, derives
 * title and text, and picks a style. It uses BigPictureStyle when the config asks for it and the
 * picture loads, and BigTextStyle otherwise. The Notification is only built; the caller posts it.
 * A config stored by PushManager.fetchPushRemoteConfiguration takes effect on the next create.
 */
package pl.privozo.programtv.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.squareup.picasso.Picasso;

import java.io.IOException;

import javax.inject.Inject;

import pl.lordator.lib.push.message.PushMessage;
import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.NotificationRemoteConfig;

import timber.log.Timber;

/**
 * Builds the notification of a push message, shaped by the notification remote config: the title
 * may stand in for the body, the body may be left out, and the message's picture may be shown big.
 */
public class PushNotificationFactory {

    /**
     * Channel id used both when registering the channel and in the builder; a changed id leaves
     * the old channel registered on the device.
     */
    public static final String CHANNEL_PUSH = "channel_push";

    private final Context context;
    private final PushManager pushManager;

    @Inject
    public PushNotificationFactory(Context context, PushManager pushManager) {
        this.context = context;
        this.pushManager = pushManager;
    }

    /**
     * Loads the big picture synchronously, so call it off the main thread (as onMessageReceived is).
     */
    public Notification create(PushMessage message, PendingIntent contentIntent) {
        // Runs on every call. Registering an id that already exists keeps the user's settings for
        // that channel.
        createChannel();
        NotificationRemoteConfig config = pushManager.getNotificationRemoteConfig();
        // titleAsBody wins over ignoreBodyText. Example: with titleAsBody set, the HTML title
        // becomes the text and the app name the title. Otherwise ignoreBodyText gives null text,
        // and without it the message body is used.
        CharSequence text = config.isTitleAsBody() ? message.getHtmlTitle()
                : config.isIgnoreBodyText() ? null : message.getBody();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_PUSH)
                .setSmallIcon(R.drawable.tv_logo_white)
                .setContentTitle(config.isTitleAsBody() ? context.getString(R.string.app_name) : message.getHtmlTitle())
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);

        // A null picture, whether from the config, an empty URL or a failed load, falls back to
        // BigTextStyle with the same text, which may itself be null.
        Bitmap picture = config.isBigImageStyle() ? loadPicture(message.getBigPictureUrl()) : null;
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(text));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }
        return builder.build();
    }

    /**
     * Picasso's get() blocks until the image is downloaded and decoded. Only IOException is
     * caught, so other failures reach the caller.
     */
    private Bitmap loadPicture(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Picasso.with(context).load(url).get();
        } catch (IOException e) {
            Timber.e(e, "Cannot load push picture %s", url);
            return null;
        }
    }

    private void createChannel() {
        // Notification channels exist only from Android O; earlier versions rely on the builder's
        // priority and defaults instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_PUSH,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
