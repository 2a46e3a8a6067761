// Stand-in for com.gemius.sdk.audience.AudienceEvent of the Gemius SDK (not served).
package com.gemius.sdk.audience;

import android.content.Context;

public class AudienceEvent extends BaseEvent {

    public AudienceEvent(Context context) {
        super(context);
    }
}
