package pl.lordator.android.privacy.internal;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.privacy.AppSdk;

/**
 * The SDKs whose consents make up a submit round: all known SDKs unless the app names a sublist.
 */
public class AppAvailableSDK {

    private List<String> defaultSdkNames = new ArrayList<>(AppSdk.getAllMapping().keySet());

    public List<String> getAllSdkNames() {
        return defaultSdkNames;
    }

    public boolean isDefault(String sdkName) {
        return defaultSdkNames.contains(sdkName);
    }

    public void setDefaultSdkNames(List<String> sdkNames) {
        defaultSdkNames = new ArrayList<>(sdkNames);
    }
}
