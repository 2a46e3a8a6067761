/*
 * Two integer constants, _all = 0 and viewModel = 1, with no behaviour.
 */
package pl.lordator.lib.splash.ad;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

}
