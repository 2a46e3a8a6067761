/*
 * Pairs a share item with the title-and-URL message it should send, so one object can be passed to
 * the social callback and shown later on an activity.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.app.Activity;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.item.ItemShare;

public class ItemShareMessage {

    private final ItemShare itemShare;

    private final ShareMessage shareMessage;

    public ItemShareMessage(ItemShare itemShare, ShareMessage shareMessage) {
        this.itemShare = itemShare;
        this.shareMessage = shareMessage;
    }

    public void show(Activity activity) {
        this.itemShare.show(activity, shareMessage);
    }
}
