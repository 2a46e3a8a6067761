package pl.lordator.android.privacy.internal.cmp;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.privacy.AppSdk;

/**
 * Helper class mapping vendors names from webcmp with appsdk values.
 */
public class VendorsMapping {

    private static final String FLOW = VendorsMapping.class.getSimpleName();

    /**
     * Keyed by AppSdk name, filled once from AppSdk.getAllMapping().
     */
    private Map<String, AppSdk> mapping = new HashMap<>();

    public VendorsMapping() {
        mapping.putAll(AppSdk.getAllMapping());
    }

    /**
     * Get vendor name (from vendor values in web-cmp)for appsdk.
     */
    public String getVendor(AppSdk sdk) {
        // An unmapped sdk yields an empty string, not null, so callers can use the result
        // directly.
        if(!mapping.containsKey(sdk.getName())){
            Log.w(FLOW,"VendorMapping not contain this sdk name" + sdk.getVendor());
            return "";
        }
        return mapping.get(sdk.getName()).getVendor();
    }

    /**
     * Get mapping for sdk name.
     */
    public AppSdk getMapping(String sdkName) {
        // Returns null when sdkName has no mapping.
        return mapping.get(sdkName);
    }
}
