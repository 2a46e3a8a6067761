/*
 * Builds an ExoPlayer DRM session manager for Widevine from the values held in DrmManager.
 * createDrmSessionManager creates the platform MediaDrm and points an HTTP license callback at the
 * adjusted license URL, using the injected data source factory. It also attaches the content and
 * client ids as key request properties.
 */
package pl.lordator.player.drm;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

public class DrmExoManager extends DrmManager {

    /**
     * Factory the license callback uses for its HTTP requests; it is supplied by the caller, not
     * created here.
     */
    private HttpDataSource.Factory dataSourceFactory;

    public DrmExoManager(final DrmInfo drmInfo, final HttpDataSource.Factory dataSourceFactory) {
        super(drmInfo);
        this.dataSourceFactory = dataSourceFactory;
    }

    public DefaultDrmSessionManager createDrmSessionManager() throws UnsupportedDrmException {

        final UUID widevine = Util.getDrmUuid("widevine");
        // Throws UnsupportedDrmException when the device cannot create a Widevine MediaDrm; the
        // exception propagates to the caller.
        final FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.newInstance(widevine);

        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(getLicenseUrl(), dataSourceFactory);
        callback.setKeyRequestProperty("licenseChallenge", "WidevineProvider");
        callback.setKeyRequestProperty("contentId", getVideoId());
        callback.setKeyRequestProperty("clientId", getClientId());

        return new DefaultDrmSessionManager(widevine, mediaDrm, callback, null, true);
    }
}
