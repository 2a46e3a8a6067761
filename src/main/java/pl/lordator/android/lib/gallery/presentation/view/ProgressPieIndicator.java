/*
 * Shows BigImageView download progress as a pie with a percent label. getView inflates and keeps
 * the pie; onProgress updates it, while start and finish need no action.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import android.view.LayoutInflater;
import android.view.View;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.github.piasy.biv.indicator.ProgressIndicator;
import com.github.piasy.biv.view.BigImageView;

import java.util.Locale;

import pl.lordator.android.lib.gallery.R;
import pl.lordator.android.lib.toolkit.basic.L;

public class ProgressPieIndicator implements ProgressIndicator {
    private ProgressPieView progressBar;

    @Override
    public View getView(BigImageView parent) {
        // Inflated with the parent for layout params but not attached to it; the returned view is
        // added by the caller.
        progressBar = (ProgressPieView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_progress_indicator, parent, false);
        return progressBar;
    }

    @Override
    public void onStart() {
        // do nothing
    }

    @Override
    public void onProgress(int progress) {
        L.flow("TIME").d("onProgress() called with progress = [" + progress + "]");
        // Values outside 0 to 100, and any call before getView, are ignored. Example: 42 sets the
        // pie to 42 and the label to "42%", since %% prints a literal percent sign.
        if (progress >= 0 && progress <= 100) {
            if (progressBar != null) {
                progressBar.setProgress(progress);
                progressBar.setText(String.format(Locale.getDefault(), "%d%%", progress));
            }
        }
    }

    @Override
    public void onFinish() {
        // do nothing
    }
}
