/*
 * Integer ids for the bindable properties, matching the ids that InnerBrLookup turns back into
 * names.
 */
package pl.lordator.android.lib.gallery;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
