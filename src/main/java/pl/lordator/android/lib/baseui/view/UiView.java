package pl.lordator.android.lib.baseui.view;

/**
 * A view that a presenter drives.
 */
public interface UiView {

    void showError(Object error);
}
