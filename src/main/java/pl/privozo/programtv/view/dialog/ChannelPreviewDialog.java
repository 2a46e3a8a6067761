/*
 * Shows a dialog that previews one channel's shows for a given date, which it loads asynchronously
 * by channel id. newInstance stores the id and date as fragment arguments, and onCreate reads them
 * back. onCreateView injects the dependencies and binds the views; each onResume then starts the
 * load and onPause cancels it. A successful load fills the logo, the name, the date label and the
 * entry list, and enables the show-all button; a failure shows an error label in the list instead.
 * The hosting activity must implement ChannelPreviewDialogInterface, which receives entry clicks,
 * the show-all click and the dismiss notice.
 */
package pl.privozo.programtv.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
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

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.MissingFormatArgumentException;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelEntry;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.ChannelShowFilterId;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.utils.Utils;
import pl.privozo.programtv.view.adapter.ChannelPreviewEntryAdapter;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

import rx.Subscriber;

import timber.log.Timber;

public class ChannelPreviewDialog extends DialogFragment {
    public static final String TAG = ChannelPreviewDialog.class.getName();
    /**
     * Argument key for the date. It is prefixed with the class's canonical name so it cannot clash
     * with other keys in the same Bundle.
     */
    private static final String BUNDLE_DATA_TIME = ChannelPreviewDialog.class.getCanonicalName() + "BundleDataTime";
    private static final int NUMBER_OF_SHOWS_PER_DATE = 5;
    /**
     * Null until the first successful load in setupChannelEntry; showAllProgram reads it.
     */
    private Channel mChannel;
    /**
     * -1 means no id was given, and onCreate rejects it, so a caller that passes -1 as a real id
     * also fails.
     */
    private int mChannelId = -1;
    /**
     * Date whose shows are listed; when no date is supplied, onCreate sets it to the current time.
     */
    private DateTime mDateTime;
    private ChannelPreviewDialogInterface mChannelPreviewDialogInterface;

    @Inject
    ChannelPreviewEntryAdapter mChannelPreviewEntryAdapter;

    @Inject
    @Named("channel")
    ImageRepository mImageChannelRepository;

    @Inject
    GetChannelsShowByIdUseCase mGetChannelsShowByIdUseCase;

    @Inject
    OnetAnalytics onetAnalytics;

    @BindView(R.id.channel_logo)
    ImageView mChannelLogo;

    @BindView(R.id.channel_preview_name)
    TextView mChannelName;

    @BindView(R.id.channel_preview_date)
    TextView mDate;

    @BindView(R.id.channel_preview_recycler_view)
    OnetRecyclerView mRecyclerView;

    @BindView(R.id.channel_preview_show_all_program)
    Button mShowAllProgramButton;


    /**
     * A fragment must be recreatable from its arguments alone, so the id and date travel in the
     * Bundle rather than in fields; the DateTime is stored as a Serializable.
     */
    public static ChannelPreviewDialog newInstance(int channelId, DateTime dateTime) {
        ChannelPreviewDialog frag = new ChannelPreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(ChannelEntry.BUNDLE, channelId);
        bundle.putSerializable(BUNDLE_DATA_TIME, dateTime);
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails as soon as the dialog attaches rather than at the first click, because every
        // callback assumes the activity implements the interface.
        if (activity instanceof ChannelPreviewDialogInterface) {
            mChannelPreviewDialogInterface = (ChannelPreviewDialogInterface) activity;
        } else {
            throw new ClassCastException("Activity must implement ChannelPreviewDialogInterface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ChannelEntry.BUNDLE)) {
            mChannelId = bundle.getInt(ChannelEntry.BUNDLE);
        }
        if (bundle != null && bundle.containsKey(BUNDLE_DATA_TIME)) {
            mDateTime = (DateTime) bundle.getSerializable(BUNDLE_DATA_TIME);
        }
        // The id is required, since the use case queries by it.
        if (mChannelId == -1) {
            throw new RuntimeException("Needed ChannelEntry parameter not found!");
        }

        if (mDateTime == null) {
            mDateTime = new DateTime();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_channel_preview, container, false);
        // Must run before the dialog's content is set, because Window.requestFeature is rejected
        // after that; onCreateView runs early enough.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // Injection on the line above has to come first: setupRecyclerView uses the injected
        // adapter and the analytics call uses the injected tracker. Binding has to precede
        // setupRecyclerView because it fills mRecyclerView.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        onetAnalytics.trackEvent(Event.builder().name("CHANNEL_DETAIL_DIALOG").build());

        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume and sizes the window to the full screen width and the content's
        // height.
        Window window = getDialog().getWindow();
        // Store access variables for the dialog layout
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Set the width of the dialog to fill match the parent width
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Apply the newly set size
        window.setAttributes(layoutParams);

        // Loads on every resume. Together with the unsubscribe in onPause, this means no result is
        // delivered while the dialog is paused, and returning to the dialog reloads the data.
        getChannelEntry();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancels the subscription that onResume started.
        mGetChannelsShowByIdUseCase.unsubscribe();
        super.onPause();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mChannelPreviewDialogInterface != null) {
            mChannelPreviewDialogInterface.onDialogDismiss();
        }
    }

    @OnClick(R.id.channel_preview_show_all_program)
    void showAllProgram(View view) {
        // Passes the loaded channel and the date to the host, logs the channel name, then closes
        // the dialog.
        mChannelPreviewDialogInterface.onDialogChannelClick(mChannel, mDateTime);
        onetAnalytics.trackEvent(Event.builder().name("PROGRAM_DETAIL").parameter("CHANNEL_NAME", mChannel.getName()).build());
        dismiss();
    }

    public void setupRecyclerView() {
        mRecyclerView.setAdapter(mChannelPreviewEntryAdapter);
        mChannelPreviewEntryAdapter.setOnEntryItemClickListener(onEntryItemClickListener);
    }

    /**
     * Expects the clicked entry view's tag to hold an EntryBasic; it hands that entry to the host
     * and closes the dialog.
     */
    private final View.OnClickListener onEntryItemClickListener = view -> {
        EntryBasic entryData = (EntryBasic) view.getTag();
        mChannelPreviewDialogInterface.onDialogEntryClick(entryData);
        dismiss();
    };

    /**
     * Results arrive through the Subscriber: a non-null ChannelShow fills the views, while a null
     * result or an error goes to showErrorMessage.
     */
    private void getChannelEntry() {
        mGetChannelsShowByIdUseCase.execute(new Subscriber<ChannelShow>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getChannelById");
                showErrorMessage(e);
            }

            @Override
            public void onNext(ChannelShow channelShow) {
                if (channelShow != null) {
                    Timber.d("getChannelById %s", channelShow.toString());
                    setupChannelEntry(channelShow);
                    mShowAllProgramButton.setEnabled(true);
                } else {
                    Timber.e("getChannelById is not inside, Must download entries for channel");
                    // A null result is reported as a MissingFormatArgumentException, which
                    // showErrorMessage maps to the generic other_problem label.
                    showErrorMessage(new MissingFormatArgumentException("channelShow is null"));
                }
            }
        }, new ChannelShowFilterId(mChannelId, mDateTime));
    }

    private void setupChannelEntry(final ChannelShow channelShow) {
        mChannel = channelShow.getChannel();

        // The logo is loaded only when an image specification exists, and the medium-size URL is
        // used.
        if (mChannel.getImageSpecification() != null) {
            mImageChannelRepository.loadImage(mChannel.getImageSpecification().getMediumUrl(), mChannelLogo);
        }
        mChannelName.setText(mChannel.getName());
        // The date label comes from the first entry's logical date; when there are no entries, the
        // label keeps whatever text it already had.
        if (channelShow.getNumberOfEntries() > 0) {
            mDate.setText(DateTimeConverter.convertDateToDayLong(channelShow.getFirstEntry().getLogicalDate()));
        } else {
            Timber.d("%s: Channel has not any Entries ", TAG);
        }

        // The entries for mDateTime are turned into a list that replaces the adapter's previous
        // data.
        mChannelPreviewEntryAdapter.swapData(Utils.toList(channelShow.getEntries(mDateTime)));
    }

    private void showErrorMessage(final Throwable e) {
        // Uses the same exception-to-message mapping as ErrorDialogProvider, without the cache
        // case. For example, a ConnectException shows network_problem and a NullPointerException
        // falls through to other_problem.
        if (e instanceof NoSuchElementException) {
            mRecyclerView.showEmptyLabel(R.string.server_problem);
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            mRecyclerView.showEmptyLabel(R.string.network_problem);
        } else {
            mRecyclerView.showEmptyLabel(R.string.other_problem);
        }
    }

    /**
     * Callbacks the host activity must provide; the dismiss callback comes from
     * DismissDialogInterface.
     */
    public interface ChannelPreviewDialogInterface extends DismissDialogInterface {
        void onDialogEntryClick(EntryBasic entry);

        void onDialogChannelClick(Channel channel, DateTime dateTime);
    }
}
