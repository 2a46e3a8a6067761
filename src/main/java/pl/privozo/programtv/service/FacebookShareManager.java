/*
 * Shares a programme entry as a Facebook link through the SDK's ShareDialog. One of the
 * setupFacebook overloads must run first, with an Activity or a Fragment, because it creates the
 * dialog and the callback manager; sharing before that throws. Each share builds a
 * ShareLinkContent, keeps it in a field and shows it in automatic mode. If that attempt fails, the
 * callback is swapped for one without a retry and the same content is shown in web mode; once that
 * attempt ends, the retrying callback is registered again. The host must pass its onActivityResult
 * calls to this class so the dialog's result reaches the callbacks.
 */
package pl.privozo.programtv.service;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Entry;

import timber.log.Timber;

public class FacebookShareManager extends ShareManager {

    /**
     * Holds the most recently built link content so the web retry after an error can show the same
     * link again.
     */
    private ShareLinkContent mShareLinkContent;

    private ShareDialog mShareDialog;
    private CallbackManager mCallbackManager;

    @Inject
    public FacebookShareManager(Context context) {
        super(context);
    }

    @Override
    public void shareEntry(Entry entry, Context context) {
        String subject = getSubject(entry);
        String longLink = getLongDynamicLink(entry);
        String message = getMessage(entry);
        if (entry.getImageSpecification() != null) {
            share(subject, longLink, message, Uri.parse(entry.getImageSpecification().getLargeUrl()));
        } else {
            share(subject, longLink, message, null);
        }
    }

    public void share(String subject, String deepLink) {
        share(subject, deepLink, null, null);
    }

    public void share(String subject, String deepLink, String message, Uri imageUri) {
        mShareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(deepLink))
                .setContentTitle(subject)
                .setContentDescription(message)
                .setImageUrl(imageUri)
                .build();

        showShareLink(ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Does nothing until setupFacebook has created the callback manager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setupFacebook(Context context, Activity activity) {
        mShareDialog = new ShareDialog(activity);
        setupFacebook(context);
    }

    public void setupFacebook(Context context, Fragment fragment) {
        mShareDialog = new ShareDialog(fragment);
        setupFacebook(context);
    }

    private void setupFacebook(Context context) {
        FacebookSdk.sdkInitialize(context);
        mCallbackManager = CallbackManager.Factory.create();

        // The first registration uses tryWeb true, so the first error leads to one retry in web
        // mode.
        mShareDialog.registerCallback(mCallbackManager, getFacebookCallback(context, true));
    }

    private void showShareLink(ShareDialog.Mode shareMode) {
        // Fails when neither setupFacebook overload has run on this instance.
        if (mShareDialog == null) {
            throw new RuntimeException("mShareDialog can not be null");
        }
        mShareDialog.show(mShareLinkContent, shareMode);
    }

    private void shareViaWebAfterError(final Context context) {
        // Registers a callback with tryWeb false before the retry, so a second error shows a toast
        // instead of starting another web attempt.
        mShareDialog.registerCallback(mCallbackManager, getFacebookCallback(context, false));
        showShareLink(ShareDialog.Mode.WEB);
    }

    private void restoreWebFallback(Context context) {
        mShareDialog.registerCallback(mCallbackManager, getFacebookCallback(context, true));
    }

    /**
     * tryWeb true means an error triggers the web retry. tryWeb false marks the retry itself, so
     * success, cancel or error each put the retrying callback back for the next share.
     */
    private FacebookCallback<Sharer.Result> getFacebookCallback(final Context context, final boolean tryWeb) {
        return new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                if (!tryWeb) {
                    restoreWebFallback(context);
                }
            }

            @Override
            public void onCancel() {
                if (!tryWeb) {
                    restoreWebFallback(context);
                }
                // The cancel toast appears in both modes.
                Toast.makeText(context, R.string.share_facebook_cancel, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Timber.e(error, "Error when share via fecebook");
                if (tryWeb) {
                    shareViaWebAfterError(context);
                } else {
                    restoreWebFallback(context);
                    Toast.makeText(context, R.string.share_facebook_error, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
}
