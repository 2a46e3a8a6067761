package pl.privozo.programtv.repository;

import android.content.Context;
import android.net.ConnectivityManager;

import pl.privozo.programtv.domain.repository.DeviceInfoRepository;

public class DeviceInfoRepositoryImpl implements DeviceInfoRepository {
    private final ConnectivityManager mConnectivityManager;

    public DeviceInfoRepositoryImpl(Context context) {
        mConnectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean hasInternetConnection() {
        // A null active network means offline. "Connecting" also counts as connected, so a later
        // request can still fail.
        return mConnectivityManager.getActiveNetworkInfo() != null &&
                mConnectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }
}
