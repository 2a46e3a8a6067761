/*
 * A playlist message that shows a single-choice quality dialog and reports the chosen format to a
 * listener. The labels come only from how many formats there are, such as adaptive, high, medium
 * and low, not from their contents. A row index is mapped straight back into the formats list, so
 * the list order must match the label order. The listener is told only when the choice differs
 * from the current format.
 */
package pl.lordator.player.quality;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pl.lordator.fidget.player.model.video.VideoFormat;
import pl.lordator.player.R;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItem;
import pl.lordator.player.util.Uninitializable;

public class QualityDialog extends MessageItem implements DialogInterface.OnClickListener, Uninitializable {

    private OnQualityDialogListener listener;
    private List<VideoFormat> videoFormats;
    private AlertDialog alertDialog;
    private VideoFormat currentFormat;

    public QualityDialog(OnQualityDialogListener listener, VideoFormat currentFormat, List<VideoFormat> videoFormats) {
        this.listener = listener;
        this.videoFormats = videoFormats;
        this.currentFormat = currentFormat;
    }

    @Override
    public void show(Activity activity, MessageExecutor messageExecutor) {
        // The preselected row is the current format's index in the list, or -1 (no row checked)
        // when it is null or absent.
        alertDialog = new QualityBaseDialog(activity).withVideoFormats(activity, getPositionForVideoFormat(currentFormat)).withTitle(R.string.player_quality)
                .withNegativeButton(R.string.player_cancel).create();
        alertDialog.show();
    }

    public int getPositionForVideoFormat(VideoFormat currentVideoFormat) {
        return videoFormats.indexOf(currentVideoFormat);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {

            // which is a label row index, used directly as an index into the formats list. For
            // example, adaptive plus three resolutions gives the rows Adaptive, High, Medium, Low
            // at positions 0 to 3.
            VideoFormat selectedVideoFormat = videoFormats.get(which);
            // Picking the format that is already playing skips the reload.
            if (!selectedVideoFormat.equals(currentFormat)) {

                listener.onQualityChanged(selectedVideoFormat);
            }
        }
        // The dialog closes on every click, whether or not the choice changed.
        dialog.dismiss();
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public int getType() {
        return QUALITY_DIALOG;
    }

    @Override
    public void uninitialize() {
        dismiss();
    }

    /**
     * LinkedHashSet keeps the labels in insertion order, so an adaptive label always comes first,
     * and it drops any duplicate label text.
     */
    private static String[] getQualityOptions(Context context, boolean isAdaptive, int... res) {
        Set<String> qualityOptions = new LinkedHashSet<>();

        if (isAdaptive) {
            qualityOptions.add(context.getString(R.string.player_adaptive));
        }

        for (int resId : res) {
            qualityOptions.add(context.getString(resId));
        }

        return qualityOptions.toArray(new String[qualityOptions.size()]);
    }

    public interface OnQualityDialogListener {

        void onQualityChanged(VideoFormat videoFormat);
    }

    /**
     * Non-static so it can read the outer videoFormats and pass the outer dialog as the click
     * listener.
     */
    public class QualityBaseDialog extends Dialog {

        public QualityBaseDialog(Activity activity) {
            super(activity, R.style.AppCompatAlertDialogStyle);
        }

        public QualityBaseDialog withVideoFormats(Context context, int defaultPosition) {
            // Only the first entry is checked for adaptive mode, so an adaptive format is
            // recognised only when it leads the list.
            boolean isAdaptive = videoFormats != null && !videoFormats.isEmpty() && videoFormats.get(0).isVideoBitrateModeIsAdaptive();
            // For example, 4 formats with an adaptive one first give 3 resolutions and the labels
            // Adaptive, High, Medium, Low. Two resolutions give High and Low, and one or none
            // gives only Medium.
            int resolutionsCount = videoFormats.size() - (isAdaptive ? 1 : 0);

            String[] items;

            if (resolutionsCount >= 3) {
                items = getQualityOptions(context, isAdaptive, R.string.player_high, R.string.player_medium, R.string.player_low);
            } else if (resolutionsCount == 2) {
                items = getQualityOptions(context, isAdaptive, R.string.player_high, R.string.player_low);
            } else {
                items = getQualityOptions(context, isAdaptive, R.string.player_medium);
            }

            getDialogBuilder().setSingleChoiceItems(items, defaultPosition, QualityDialog.this);

            return this;
        }
    }
}
