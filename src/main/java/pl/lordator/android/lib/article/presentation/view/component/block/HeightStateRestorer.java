/*
 * Keeps a block view's measured height across state saves so the view holds its space before
 * content returns. restore applies the saved height as a fixed layout height; rendered() switches
 * back to wrap_content and allows saving from then on.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class HeightStateRestorer {

  /**
   * The saved entry is this prefix plus the view id, so id 42 gives "height_42"; views sharing an
   * id share one entry.
   */
  private static final String KEY = "height_";
  private final View blockView;
  private boolean rendered;

  public HeightStateRestorer(View blockView) {
    this.blockView = blockView;
  }

  public void restore(Bundle bundle) {
    restore(blockView, bundle);
  }

  public void restore(View view, Bundle savedInstance) {
    if (savedInstance != null) {
      // A missing entry yields WRAP_CONTENT.
      int height = savedInstance.getInt(getKey(view), ViewGroup.LayoutParams.WRAP_CONTENT);
      setHeight(height);
    }
  }

  public void save(Bundle bundle) {
    save(blockView, bundle);
  }

  public void save(View view, Bundle bundle) {
    // Nothing is saved before rendered(), and zero heights from unmeasured views are skipped.
    if (bundle != null && rendered) {
      int height = view.getHeight();
      if (height > 0) {
        bundle.putInt(getKey(view), height);
      }
    }
  }

  public void rendered() {
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    rendered = true;
  }

  private void setHeight(int height) {
    // Always applies to blockView, even when restore was given another view for the key; views
    // without layout params are left unchanged.
    ViewGroup.LayoutParams params = blockView.getLayoutParams();
    if (params != null) {
      params.height = height;
      blockView.setLayoutParams(params);
    }
  }

  private String getKey(View view) {
    return KEY + view.getId();
  }
}
