/*
 * Base for playlist entries that show a message instead of media. execute routes the item to
 * ItemExecutor.showMessage. show(Activity) then calls the subclass's show only when an executor
 * was attached through withMessageExecutor and the activity can still be used. getType returns one
 * of the numeric constants below. The nested Dialog class wraps an AlertDialog builder in chained
 * calls and records whether the positive button was pressed, so that closing on dismiss can be
 * skipped afterwards.
 */
package pl.lordator.player.playlist.item;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.player.R;
import pl.lordator.player.util.PlayerUtil;

public abstract class MessageItem implements Item {
    /**
     * Values returned by getType; FinishAction, for example, returns FINISH_ACTION.
     */
    public static final int ADULT_INFO = 1;
    public static final int MOBILE_NETWORK_INFO = 2;
    public static final int GEO_IP_WARNING = 3;
    public static final int MOBILE_RESTRICTION_WARNING = 4;
    public static final int UNSUPPORTED_FORMAT_WARNING = 5;
    public static final int LICENSE_ERROR = 6;
    public static final int NETWORK_ERROR = 7;
    public static final int QUALITY_DIALOG = 8;
    public static final int FINISH_ACTION = 9;
    public static final int STREAM_ERROR = 10;

    private MessageExecutor messageExecutor;

    @Override
    public void execute(ItemExecutor itemExecutor) {
        itemExecutor.showMessage(this);
    }

    public MessageItem withMessageExecutor(MessageExecutor messageExecutor) {
        this.messageExecutor = messageExecutor;
        return this;
    }

    public void show(Activity activity) {
        // Showing is skipped when no executor is attached, the activity is null, finishing or has
        // no theme; isDestroyed is checked only when PlayerUtil.isJellyBeanMr1 returns true.
        if (messageExecutor != null
                && activity != null
                && !activity.isFinishing()
                && (!PlayerUtil.isJellyBeanMr1() || !activity.isDestroyed())
                && activity.getTheme() != null) {
            show(activity, messageExecutor);
        }
    }

    public abstract int getType();

    public abstract void show(Activity activity, MessageExecutor messageExecutor);

    public MessageExecutor getMessageExecutor() {
        return messageExecutor;
    }

    @Override
    public MainItemInfo getMainItemInfo() {
        return null;
    }

    /**
     * Holds state for a single dialog, so each dialog needs its own instance.
     */
    public static class Dialog {
        private AlertDialog.Builder builder;
        /**
         * Set once the positive action has run and never reset.
         */
        private boolean positiveClicked;

        public Dialog(Activity context) {
            // Uses the AppCompatAlertDialogStyle resource; the second constructor accepts any
            // style.
            builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        }

        public Dialog(Activity context, int styleId) {
            builder = new AlertDialog.Builder(context, styleId);
        }

        public AlertDialog.Builder getDialogBuilder() {
            return builder;
        }

        public Dialog withTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Dialog withMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Dialog withStringMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Dialog withPositiveButton(int buttonId, Runnable action) {
            builder.setPositiveButton(buttonId, (dialog, which) -> {
                if (action != null) {
                    action.run();
                }
                // Set after the action so that the dismiss which follows a button press sees it
                // and does not close again.
                positiveClicked = true;
            });
            return this;
        }

        public Dialog withCloseOnDismiss(MessageExecutor executor) {
            builder.setOnDismissListener(dialog -> {
                // A dismiss from any other path, such as the negative button or a cancel, closes
                // the executor.
                if (!positiveClicked) {
                    executor.close();
                }
            });
            return this;
        }

        public Dialog withNegativeButton(int buttonId) {
            return withNegativeButton(buttonId, null);
        }

        public Dialog withNegativeButton(int buttonId, Runnable action) {
            builder.setNegativeButton(buttonId, (dialog, which) -> {
                if (action != null) {
                    action.run();
                }
            });
            // The same action also runs on cancel, so both ways out behave alike; with a null
            // action both do nothing.
            builder.setOnCancelListener(dialog -> {
                if (action != null) {
                    action.run();
                }
            });
            return this;
        }

        public AlertDialog create() {
            return builder.create();
        }

        /**
         * Builds a new AlertDialog from the builder on each call.
         */
        public void show() {
            create().show();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
