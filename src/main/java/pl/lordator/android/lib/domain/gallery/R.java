package pl.lordator.android.lib.domain.gallery;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int prepend_live_background = 2131099903; // 0x7f0600ff
    public static final int prepend_live_text = 2131099904; // 0x7f060100
    public static final int prepend_only_in_onet_background = 2131099905; // 0x7f060101
    public static final int prepend_only_in_onet_text = 2131099906; // 0x7f060102
    public static final int prepend_urgent_background = 2131099907; // 0x7f060103
    public static final int prepend_urgent_text = 2131099908; // 0x7f060104

    private color() {
    }
  }

  public static final class string {
    public static final int app_name = 2131886121; // 0x7f120029
    public static final int prepend_live = 2131886441; // 0x7f1201a9
    public static final int prepend_onet_only = 2131886442; // 0x7f1201aa
    public static final int prepend_text = 2131886443; // 0x7f1201ab
    public static final int prepend_urgent = 2131886444; // 0x7f1201ac

    private string() {
    }
  }
}
