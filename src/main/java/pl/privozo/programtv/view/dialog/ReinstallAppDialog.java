/*
 * Shows a dialog that cannot be cancelled and asks the user to reinstall the app, filled from a
 * ReinstallApp passed in the fragment arguments. The host activity must implement
 * ReinstallAppDialogInterface. It is captured in attach() during onAttach and receives the close,
 * install and dismiss callbacks. Arguments are read in onCreate, dependencies are injected and
 * views bound in onCreateView, and the views are filled in onResume, so each step relies on the
 * ones before it.
 */
package pl.privozo.programtv.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.model.ReinstallApp;
import pl.privozo.programtv.repository.ImageRepository;

public class ReinstallAppDialog extends DialogFragment {

    public static final String TAG = ReinstallAppDialog.class.getName();

    @Inject
    @Named("general")
    ImageRepository mImageRepository;
    @BindView(R.id.header)
    TextView mHeader;
    @BindView(R.id.first_message)
    TextView mFirstMessage;
    @BindView(R.id.second_message)
    TextView mSecondMessage;
    @BindView(R.id.negative_button)
    TextView mNegativeButton;
    @BindView(R.id.positive_button)
    Button mPositiveButton;
    @BindView(R.id.app_icon)
    ImageView mAppIcon;

    private ReinstallAppDialogInterface mReinstallAppDialogInterface;
    private ReinstallApp mReinstallApp;

    /**
     * Stores the model in the arguments bundle so it is still there when the platform recreates
     * the fragment; onCreate reads it back under the same key.
     */
    public static ReinstallAppDialog newInstance(ReinstallApp reinstallApp) {
        ReinstallAppDialog dialog = new ReinstallAppDialog();
        Bundle args = new Bundle();
        args.putParcelable(ReinstallApp.BUNDLE, reinstallApp);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the Context is an Activity; attach() then throws ClassCastException if
        // that activity lacks the callback interface.
        attach((Activity) context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 onAttach(Context) is not called by the platform
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attach(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // A missing bundle or key stops creation with a RuntimeException, so every later lifecycle
        // step can read mReinstallApp.
        if (args != null && args.containsKey(ReinstallApp.BUNDLE)) {
            mReinstallApp = args.getParcelable(ReinstallApp.BUNDLE);
        } else {
            throw new RuntimeException("Needed ReinstallApp parameter not found!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reinstall_app, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog; it ends only through its
        // buttons or the host.
        setCancelable(false);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Makes the window full width with content height, and does so before super.onResume() on
        // every resume.
        ViewGroup.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) p);
        super.onResume();
        // Runs on each resume, so the texts and icon are applied again whenever the dialog returns
        // to the foreground.
        displayData();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (mReinstallAppDialogInterface != null) {
            mReinstallAppDialogInterface.onDialogDismiss();
        }
    }

    @OnClick(R.id.negative_button)
    void onNegativeButtonClick(View view) {
        // Closes the app only when the model marks the first button for that and a host is
        // attached; otherwise the button just dismisses.
        if (mReinstallApp.isFirstButtonCloseApp() && mReinstallAppDialogInterface != null) {
            mReinstallAppDialogInterface.closeApp();
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.positive_button)
    void onPositiveButtonClick(View view) {
        // With a host the dialog stays open after handing over the Google Play link; only without
        // a host does the click dismiss it.
        if (mReinstallAppDialogInterface != null) {
            mReinstallAppDialogInterface.installApp(mReinstallApp.getAppLinkGooglePlay());
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.reinstall_image_section)
    void onImageSectionClick(View view) {
        // Same install action as the positive button, but without a host the click does nothing.
        if (mReinstallAppDialogInterface != null) {
            mReinstallAppDialogInterface.installApp(mReinstallApp.getAppLinkGooglePlay());
        }
    }

    private void attach(Activity activity) {
        if (activity instanceof ReinstallAppDialogInterface) {
            mReinstallAppDialogInterface = (ReinstallAppDialogInterface) activity;
        } else {
            throw new ClassCastException("Activity must implement ReinstallAppDialog.ReinstallAppDialogInterface");
        }
    }

    private void displayData() {
        mHeader.setText(mReinstallApp.getHeader());
        mFirstMessage.setText(mReinstallApp.getFirstMessage());
        mSecondMessage.setText(mReinstallApp.getSecondMessage());
        // Both button labels must be non-null because they are upper-cased before display.
        mNegativeButton.setText(mReinstallApp.getFirstButton().toUpperCase());
        mPositiveButton.setText(mReinstallApp.getSecondButton().toUpperCase());
        displayAppIcon();
    }

    private void displayAppIcon() {
        // TextUtils.isEmpty treats null and empty alike, so either one shows the launcher icon
        // instead of loading from a URL.
        if (TextUtils.isEmpty(mReinstallApp.getAppLogoUrl())) {
            mAppIcon.setImageResource(R.mipmap.ic_launcher);
        } else {
            mImageRepository.loadImage(mReinstallApp.getAppLogoUrl(), mAppIcon);
        }
    }

    /**
     * Callbacks the host activity provides; installApp receives the Google Play link taken from
     * the model.
     */
    public interface ReinstallAppDialogInterface extends DismissDialogInterface {

        void closeApp();

        void installApp(String appUri);

    }

}
