/*
 * Shows a recommended article in a full-width dialog with its image, title and three share
 * buttons, and reports views and shares to analytics through the presenter. The Recommend given to
 * newInstance travels in the fragment arguments and has UTM data added to its link in onCreate. On
 * each resume it is passed to the presenter, which calls setup to fill the views. Injected fields
 * and bound views are only set in onCreateView, and the host activity must implement
 * DismissDialogInterface to hear when the dialog closes.
 */
package pl.privozo.programtv.view.dialog.article;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.FacebookShareManager;
import pl.privozo.programtv.service.TwitterShareManager;
import pl.privozo.programtv.view.details.LinkShare;
import pl.privozo.programtv.view.details.UtmUrlDecorator;
import pl.privozo.programtv.view.dialog.DismissDialogInterface;
import pl.privozo.programtv.view.widget.ShareButton;

import rx.Subscription;

public class ArticlePreviewDialog extends DialogFragment implements ArticlePreviewView {

    public static final String TAG = ArticlePreviewDialog.class.getName();

    @Inject
    FacebookShareManager mFacebookShareManager;
    @Inject
    @Named("entry")
    ImageRepository mImageEntryRepository;
    @Inject
    TwitterShareManager mTwitterShareManager;

    @BindView(R.id.entry_preview_dialog_layout)
    View mRootView;

    @BindView(R.id.entry_image)
    ImageView mEntryImage;

    @BindView(R.id.recommend_like_icon)
    ImageView mRecommendLikeIcon;

    @BindView(R.id.entry_title)
    TextView mEntryTitle;

    @BindView(R.id.reminder_icon)
    ImageView mReminderIcon;

    private Recommend recommend;

    private DismissDialogInterface dismissDialogInterface;

    private Subscription mPushSubscription;

    @BindViews({R.id.share_button_facebook, R.id.share_button_twitter, R.id.share_button_email})
    List<ShareButton> mShareButtons;

    @Inject
    ArticlePreviewPresenter articlePreviewPresenter;

    /**
     * Stores the Recommend under Recommend.BUNDLE. Build the dialog through here, because onCreate
     * reads recommend only from this key and later lifecycle steps dereference it.
     */
    public static ArticlePreviewDialog newInstance(Recommend recommend) {
        ArticlePreviewDialog fragment = new ArticlePreviewDialog();

        Bundle arguments = new Bundle();
        arguments.putSerializable(Recommend.BUNDLE, recommend);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On API 23 and up the framework calls this overload, and super.onAttach(context) in turn
        // invokes onAttach(Activity). The SDK check there keeps attach from running twice. The
        // cast assumes the context is an Activity.
        attach((Activity) context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 the framework calls only this overload, so attach has to run here.
        if (Build.VERSION.SDK_INT < 23) {
            attach(activity);
        }
    }

    private void attach(Activity context) {
        if (context instanceof DismissDialogInterface) {
            dismissDialogInterface = ((DismissDialogInterface) context);
        } else {
            throw new ClassCastException("Activity must implement DismissDialogInterface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(Recommend.BUNDLE)) {
                recommend = (Recommend) arguments.getSerializable(Recommend.BUNDLE);
                // Every share handler reads the link afterwards, so all of them send the decorated
                // URL.
                updateUtmUrl(recommend);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_entry_preview, container, false);
        // Must run before the dialog's content view is set, which happens after onCreateView
        // returns; requesting a window feature later throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // Runs after the activity component has injected the presenter, which setView needs. The
        // cast above assumes the host is a BaseActivity.
        ButterKnife.bind(this, root);
        articlePreviewPresenter.setView(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Button widths are known only after layout, so sizing waits for the first global layout.
        // The listener then removes itself, so the sizing runs once and not on every layout pass.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measureShareButtons();

                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onResume() {
        // Widens the dialog to the screen width and lets its height follow the content.
        // getAttributes returns WindowManager.LayoutParams, so the cast back holds.
        final ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
        articlePreviewPresenter.resume();
        // Runs on every resume, so returning from a share screen refills the views and tracks the
        // DETAIL_DIALOG event again.
        articlePreviewPresenter.reload(recommend);
    }

    @Override
    public void onPause() {
        articlePreviewPresenter.pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPushSubscription != null) {
            mPushSubscription.unsubscribe();
            mPushSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        articlePreviewPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissDialogInterface != null) {
            dismissDialogInterface.onDialogDismiss();
        }
    }

    @Override
    public void setup(Recommend recommend) {
        // Needs a non-null image specification. Both icons are always hidden in this dialog.
        displayEntryImage(recommend.getImageSpecification().getLargeUrl());
        mEntryTitle.setText(recommend.getTitle());

        mReminderIcon.setVisibility(View.GONE);
        mRecommendLikeIcon.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Facebook manager, set up with this fragment in onFacebookShare,
        // can finish its share flow.
        mFacebookShareManager.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.share_button_email)
    void onShareEmailClick(View view) {
        LinkShare.startIntent(getActivity(), recommend.getTitle(), recommend.getLinkUrl());
        // The share event is tracked right after the intent is started and does not depend on how
        // the share ends.
        articlePreviewPresenter.sendShareEvent();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.share_button_facebook)
    void onFacebookShare(View view) {
        // The setup with the activity and this fragment must come before share; results come back
        // through onActivityResult.
        mFacebookShareManager.setupFacebook(getActivity(), this);
        mFacebookShareManager.share(recommend.getTitle(), recommend.getLinkUrl());
        articlePreviewPresenter.sendShareEvent();

    }

    @SuppressWarnings("unused")
    @OnClick(R.id.share_button_twitter)
    void onTwitterShare(View view) {
        mTwitterShareManager.share(recommend.getTitle(), recommend.getLinkUrl(), getActivity());
        articlePreviewPresenter.sendShareEvent();
    }

    private void updateUtmUrl(Recommend recommend) {
        String url = recommend.getLinkUrl();
        url = UtmUrlDecorator.addUtmData(url, "share_from_preview");
        // Changes the Recommend in place, so every later getLinkUrl call returns the decorated
        // link.
        recommend.setLinkUrl(url);
    }

    private void measureShareButtons() {
        for (ShareButton button : mShareButtons) {
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
            // Makes each button square: a button measured 120 px wide gets a height of 120 px. The
            // cast assumes each button's parent is a LinearLayout.
            params.height = button.getMeasuredWidth();
            button.setLayoutParams(params);
        }
    }

    private void displayEntryImage(String imageUrl) {
        // TextUtils.isEmpty is true for both null and empty strings, so neither starts a load and
        // the image view keeps what it had.
        if (!TextUtils.isEmpty(imageUrl)) {
            mImageEntryRepository.loadImage(imageUrl, mEntryImage);
        }
    }
}
