package pl.lordator.player.drm;

import android.content.Context;
import android.drm.DrmErrorEvent;
import android.drm.DrmEvent;
import android.drm.DrmInfoEvent;
import android.drm.DrmInfoRequest;
import android.drm.DrmManagerClient;
import android.drm.DrmStore;
import android.net.Uri;
import android.util.Log;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Releasable;

public class DrmMediaManager extends DrmManager implements Releasable {
    private final static String TAG = "DrmMediaManager";

    private DrmManagerClient drmManagerClient;

    public DrmMediaManager(final Context context, final DrmInfo drmInfo) {
        super(drmInfo);
        drmManagerClient = new DrmManagerClient(context);
        drmManagerClient.setOnErrorListener(new DrmManagerClient.OnErrorListener() {
            @Override
            public void onError(DrmManagerClient client, DrmErrorEvent event) {
                Event.sendOnMainThread(new KropkaEvent(KropkaEvent.Type.LICENSE_FAILED));
                Log.d(TAG, "onError: " + event.getType() + " / " + event.getMessage());
            }
        });

        drmManagerClient.setOnEventListener(new DrmManagerClient.OnEventListener() {
            @Override
            public void onEvent(DrmManagerClient client, DrmEvent event) {
                Log.d(TAG, "onEvent: " + event.getType() + " / " + event.getMessage());
            }
        });
        drmManagerClient.setOnInfoListener(new DrmManagerClient.OnInfoListener() {
            @Override
            public void onInfo(DrmManagerClient client, DrmInfoEvent event) {
                Log.d(TAG, "onInfo: " + event.getType() + " / " + event.getMessage());
            }
        });
    }

    public Uri acquireDrm() {
        final String widevineUrl = getVideoUrl().replace("http://", "widevine://");

        // A license is requested only when a non-empty DRM key is present and the client does not
        // already report valid rights for that address; otherwise no request is made.
        final boolean shouldRequestLicense = getDrmKey() != null && !getDrmKey().isEmpty() && drmManagerClient.checkRightsStatus(widevineUrl) != DrmStore.RightsStatus.RIGHTS_VALID;
        if (shouldRequestLicense) {
            final DrmInfoRequest drmInfoRequest = new DrmInfoRequest(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, "video/wvm");
            drmInfoRequest.put("WVAssetURIKey", widevineUrl);
            drmInfoRequest.put("WVPortalKey", getDrmKey());
            // Uses the adjusted license URL from DrmManager, not the raw stored one.
            drmInfoRequest.put("WVDRMServerKey", getLicenseUrl());
            drmInfoRequest.put("WVCAUserDataKey", "clientId=" + getClientId());

            final int acquireRightsStatus = drmManagerClient.acquireRights(drmInfoRequest);
            // acquireRights returns 0 on success. Any other status is logged and reported as
            // LICENSE_FAILED, but the widevine URI is still returned below.
            if (acquireRightsStatus != 0) {
                Log.w(TAG, "Failed to acquireRights: " + acquireRightsStatus);
                Event.sendOnMainThread(new KropkaEvent(KropkaEvent.Type.LICENSE_FAILED));
            }
        }
        return Uri.parse(widevineUrl);
    }

    @Override
    public void release() {
        // The client is released only when PlayerUtil.isJellyBean() holds. The reference is
        // cleared in every case, so a second release call does nothing.
        if (PlayerUtil.isJellyBean() && drmManagerClient != null) {
            drmManagerClient.release();
        }
        drmManagerClient = null;
    }
}
