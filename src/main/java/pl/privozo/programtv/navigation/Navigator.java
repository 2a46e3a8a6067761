/*
 * Central point for moving between screens: each method builds an Intent, usually through the
 * target activity's getCallingIntent factory, and starts it from the given context. Push-style
 * calls start the new screen on top and keep the back stack, while the clear-history calls route
 * through one private helper that starts the screen and then finishes the calling activity and
 * those below it with the same affinity. Most pushes add FLAG_ACTIVITY_NO_ANIMATION. Every public
 * entry point does nothing when the context is null, and the class holds no state beyond two
 * constant store addresses.
 */
package pl.privozo.programtv.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.view.channel.impl.ChangeOrderChannelActivity;
import pl.privozo.programtv.view.channel.impl.ChannelActivity;
import pl.privozo.programtv.view.channel.impl.ChannelDetailsActivity;
import pl.privozo.programtv.view.channel.impl.EditChannelsActivity;
import pl.privozo.programtv.view.details.ArticleDetailActivity;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.notification.impl.NotificationActivity;
import pl.privozo.programtv.view.notification.impl.NotificationPopupActivity;
import pl.privozo.programtv.view.operator.impl.OperatorActivity;
import pl.privozo.programtv.view.program.impl.ProgramActivity;
import pl.privozo.programtv.view.recommend.impl.RecommendActivity;
import pl.privozo.programtv.view.reminder.impl.ReminderActivity;
import pl.privozo.programtv.view.search.impl.ChannelSearchResultActivity;
import pl.privozo.programtv.view.search.impl.EditChannelSearchResultActivity;
import pl.privozo.programtv.view.webview.impl.PrivatePolicyActivity;

/**
 * Scoped as a singleton with an empty injectable constructor; it keeps no per-call state, so calls
 * from different screens do not affect each other.
 */
@Singleton
public class Navigator {

    /**
     * Both store addresses are opened through openWebBrowser, so they leave the app for whatever
     * handles the view intent.
     */
    private static final String RATE_APP_URL = "https://play.google.com/store/apps/details?id=pl.privozo.tv&hl=pl";

    private static final String OTHER_APPS_URL = "https://play.google.com/store/apps/dev?id=6501632418003808652";

    @Inject
    public Navigator() {
    }

    /**
     * The program list goes through the clear-history helper, so context must be an Activity.
     */
    public void navigateToProgram(Context context) {
        if (context != null) {
            navigateToActivityWithClearHistory(ProgramActivity.getCallingIntent(context), context);
        }
    }

    /**
     * Pushes the details screen with the default transition, since unlike most pushes here it adds
     * no animation flag; the screen type is handed to the intent factory.
     */
    public void navigateToProgramDetails(Context context, int entryId, ScreenType screenType) {
        if (context != null) {
            Intent intent = ProgramDetailsActivity.getCallingIntent(context, entryId, screenType);
            context.startActivity(intent);
        }
    }

    /**
     * Same push style as program details, passing the title and address to the article screen's
     * factory.
     */
    public void navigateToArticleDetails(Context context, String articleTitle, String articleArticleUrl) {
        if (context != null) {
            Intent intent = ArticleDetailActivity.getCallingIntent(context, articleTitle, articleArticleUrl);
            context.startActivity(intent);
        }
    }

    /**
     * Clearing variant of program details; the factory overload used here takes no screen type.
     */
    public void navigateToProgramDetailsWithClearHistory(Context context, int entryId) {
        if (context != null) {
            navigateToActivityWithClearHistory(ProgramDetailsActivity.getCallingIntent(context, entryId), context);
        }
    }

    /**
     * Like navigateToProgram, the channel, reminder and recommend screens each replace the stack
     * and need an Activity context.
     */
    public void navigateToChannel(Context context) {
        if (context != null) {
            navigateToActivityWithClearHistory(ChannelActivity.getCallingIntent(context), context);
        }
    }

    public void navigateToReminder(Context context) {
        if (context != null) {
            navigateToActivityWithClearHistory(ReminderActivity.getCallingIntent(context), context);
        }
    }

    public void navigateToRecommend(Context context) {
        if (context != null) {
            navigateToActivityWithClearHistory(RecommendActivity.getCallingIntent(context), context);
        }
    }

    /**
     * keepHistory true pushes the operator screen without animation; false replaces the stack. The
     * boolean handed to the factory is the inverse of keepHistory, and only the keeping branch
     * passes screenType on.
     */
    public void navigateToOperator(Context context, boolean keepHistory, ScreenType screenType) {
        if (context != null) {
            if (keepHistory) {
                Intent intent = OperatorActivity.getCallingIntent(context, false, screenType);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(intent);
            } else {
                navigateToActivityWithClearHistory(OperatorActivity.getCallingIntent(context, true), context);
            }
        }
    }

    /**
     * Starts the target, cancels the transition with overridePendingTransition(0, 0), then
     * finishAffinity closes the calling activity and those beneath it sharing its affinity. The
     * cast requires an Activity; any other context throws ClassCastException after the new
     * activity has already been started. Callers check for null first, so context is not null
     * here.
     */
    private void navigateToActivityWithClearHistory(Intent intent, Context context) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
        ((Activity) context).finishAffinity();
    }

    public void openRateApp(Context context) {
        openWebBrowser(context, RATE_APP_URL);
    }

    /**
     * Passes appUrl unchanged to openWebBrowser, so it opens with whatever app handles that
     * address.
     */
    public void openAppOnGooglePlay(Context context, String appUrl) {
        openWebBrowser(context, appUrl);
    }

    public void openOtherOnetApp(Context context) {
        openWebBrowser(context, OTHER_APPS_URL);
    }

    /**
     * Fires an implicit ACTION_VIEW intent for the parsed URL; if no installed app handles it,
     * startActivity throws ActivityNotFoundException, which is not caught here. A null context
     * skips the call.
     */
    public void openWebBrowser(Context context, String url) {
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        }
    }

    /**
     * Pushes the policy screen without animation, keeping the caller on the back stack.
     */
    public void navigateToPrivatePolicy(Context context, ScreenType screenType) {
        if (context != null) {
            Intent intent = PrivatePolicyActivity.getCallingIntent(context, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    /**
     * The notification, edit, reorder and search pushes below follow the same pattern: factory
     * intent, no animation flag, history kept.
     */
    public void navigateToNotification(Context context, ScreenType screenType) {
        if (context != null) {
            Intent intent = NotificationActivity.getCallingIntent(context, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }


    public void navigateToEditChannels(Context context, ScreenType screenType) {
        if (context != null) {
            Intent intent = EditChannelsActivity.getCallingIntent(context, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    public void navigateToChangeOrderChannel(Context context, ScreenType screenType) {
        if (context != null) {
            Intent intent = ChangeOrderChannelActivity.getCallingIntent(context, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    /**
     * Three overloads reach the same screen: by screen type, by date time, or both; each forwards
     * its arguments to the matching factory overload.
     */
    public void navigateToChannelDetails(Context context, int channelId, ScreenType screenType) {
        if (context != null) {
            Intent intent = ChannelDetailsActivity.getCallingIntent(context, channelId, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    public void navigateToChannelDetails(Context context, int channelId, DateTime dateTime) {
        if (context != null) {
            Intent intent = ChannelDetailsActivity.getCallingIntent(context, channelId, dateTime);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    public void navigateToChannelDetails(Context context, int channelId, DateTime dateTime, ScreenType screenType) {
        if (context != null) {
            Intent intent = ChannelDetailsActivity.getCallingIntent(context, channelId, dateTime, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    public void navigateToSearchChannels(Context context, ScreenType screenType) {
        if (context != null) {
            Intent intent = ChannelSearchResultActivity.getCallingIntent(context, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    public void navigateToSearchEditChannels(Context context, ScreenType screenType) {
        if (context != null) {
            Intent intent = EditChannelSearchResultActivity.getCallingIntent(context, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    /**
     * The popup screen is pushed like the others; the calling activity is not finished, so it
     * stays beneath the popup.
     */
    public void navigateToNotificationPopup(Context context, ScreenType screenType) {
        if (context != null) {
            Intent intent = NotificationPopupActivity.getCallingIntent(context, screenType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }
}
