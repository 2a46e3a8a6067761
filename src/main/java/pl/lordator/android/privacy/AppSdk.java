package pl.lordator.android.privacy;

import java.util.HashMap;
import java.util.Map;

/**
 * An SDK of the app whose use depends on a vendor consent of the consent form. The name is the
 * app's key, the vendor the name the form knows it by, the purpose the form's purpose id.
 */
public class AppSdk {

    public static final String TELTATIX = "TeltaTix";

    private static final int PURPOSE_MEASUREMENT = 8;

    private final String name;
    private final String vendor;
    private final int purposeId;
    private boolean enabled;

    public AppSdk(String name) {
        this(name, name, PURPOSE_MEASUREMENT);
    }

    public AppSdk(String name, String vendor, int purposeId) {
        this.name = name;
        this.vendor = vendor;
        this.purposeId = purposeId;
    }

    /**
     * Every SDK the library asks the form about, keyed by name.
     */
    public static Map<String, AppSdk> getAllMapping() {
        Map<String, AppSdk> mapping = new HashMap<>();
        mapping.put(TELTATIX, new AppSdk(TELTATIX, TELTATIX, PURPOSE_MEASUREMENT));
        return mapping;
    }

    public String getName() {
        return name;
    }

    public String getVendor() {
        return vendor;
    }

    public int getPurposeId() {
        return purposeId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
