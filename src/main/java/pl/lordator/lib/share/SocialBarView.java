/*
 * A row of share buttons inflated from a layout. The constructor chain makes sure the Facebook SDK
 * is initialized, inflates the child views, shows or hides each button from XML attributes, and
 * attaches click handlers that pass a fixed ItemShare to the registered listener. A listener is
 * set with initialize and dropped with release, and clicks made while none is set are ignored. The
 * Facebook button is only shown when an app id is supplied, either through the facebookAppId
 * attribute together with showFacebook, or through initialize with an app id, which also sets that
 * id on the SDK.
 */
package pl.lordator.lib.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.FacebookSdk;

import pl.lordator.lib.share.item.EmailShare;
import pl.lordator.lib.share.item.FacebookMessage;
import pl.lordator.lib.share.item.FacebookShare;
import pl.lordator.lib.share.item.ItemShare;
import pl.lordator.lib.share.item.SmsShare;
import pl.lordator.lib.share.item.TwitterShare;
import pl.lordator.lib.share.item.WhatsappShare;

public class SocialBarView extends LinearLayout {

    private OnSocialBarListener onSocialBarListener;

    public interface OnSocialBarListener {
        void onSocialBarClicked(ItemShare itemShare);
    }

    public SocialBarView(Context context) {
        this(context, null);
    }

    public SocialBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the layout must be inflated before setupViewsStyles and setupListeners, since
     * both look up child views with findViewById.
     */
    public SocialBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeFacebook(context);
        inflate(context, R.layout.view_social_bar, this);
        setupViewsStyles(context, attrs);
        setupListeners();
    }

    private void initializeFacebook(Context context) {
        // The check lets many bar instances share one SDK initialization instead of repeating it
        // for every view.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context.getApplicationContext());
        }
    }

    /**
     * A null app id leaves the Facebook button as the XML attributes left it; a non-null id is set
     * on the SDK and shows the button even if showFacebook was false.
     */
    public void initialize(OnSocialBarListener listener, String facebookAppId) {
        initialize(listener);
        if (facebookAppId != null) {
            showFacebookWithSetup(facebookAppId);
        }
    }

    private void showFacebookWithSetup(String facebookAppId) {
        FacebookSdk.setApplicationId(facebookAppId);
        showView(true, R.id.view_facebook);
    }

    public void initialize(OnSocialBarListener listener) {
        this.onSocialBarListener = listener;
    }

    /**
     * Clears the listener so later clicks do nothing and the view no longer references it.
     */
    public void release() {
        this.onSocialBarListener = null;
    }

    /**
     * Each button gets one ItemShare instance, created here and passed again on every click of
     * that button.
     */
    private void setupListeners() {
        initializeListener(R.id.view_whatsapp, new WhatsappShare());
        initializeListener(R.id.view_email, new EmailShare());
        initializeListener(R.id.view_sms, new SmsShare());
        initializeListener(R.id.view_facebook, new FacebookShare());
        initializeListener(R.id.view_twitter, new TwitterShare());
        initializeListener(R.id.view_facebook_messenger, new FacebookMessage());
    }

    private void initializeListener(int viewId, final ItemShare item) {
        findViewById(viewId).setOnClickListener(view -> notifyListener(item));
    }

    private void setupViewsStyles(Context context, AttributeSet attrs) {
        // Missing attributes read as false through getBoolean, so each button handled here starts
        // hidden unless its attribute is true; the Facebook button is not hidden here and keeps
        // its layout visibility until an app id arrives.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SocialBarView,
                0, 0);

        try {
            showView(getBoolean(a, R.styleable.SocialBarView_showTwitter), R.id.view_twitter);
            showView(getBoolean(a, R.styleable.SocialBarView_showEmail), R.id.view_email);
            showView(getBoolean(a, R.styleable.SocialBarView_showSms), R.id.view_sms);
            showView(getBoolean(a, R.styleable.SocialBarView_showWhatsapp), R.id.view_whatsapp);
            showView(getBoolean(a, R.styleable.SocialBarView_showFacebookMessenger), R.id.view_facebook_messenger);

            String facebookAppId = a.getString(R.styleable.SocialBarView_facebookAppId);

            // Both an app id and showFacebook set to true are required; either one alone leaves
            // the Facebook button as inflated.
            if (facebookAppId != null && getBoolean(a, R.styleable.SocialBarView_showFacebook)) {
                showFacebookWithSetup(facebookAppId);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if an attribute lookup throws.
            a.recycle();
        }
    }

    private void showView(boolean facebook, int facebookId) {
        // True maps to VISIBLE and false to GONE, so hidden buttons take up no space in the row.
        findViewById(facebookId).setVisibility(facebook ? VISIBLE : GONE);
    }

    private boolean getBoolean(TypedArray a, int styleableAttribute) {
        return a.getBoolean(styleableAttribute, false);
    }

    private void notifyListener(ItemShare itemShare) {
        if (onSocialBarListener != null) {
            onSocialBarListener.onSocialBarClicked(itemShare);
        }
    }
}
