package pl.lordator.android.lib.article.internal.ads;

/**
 * Supplies an optional {@link AfterAdLoadDecorator}.
 */
public interface AfterAdLoadable {
  /**
   * @return {@link AfterAdLoadDecorator} for AfterAdLoadable.
   */
  AfterAdLoadDecorator getAfterAdLoadDecorator();
}
