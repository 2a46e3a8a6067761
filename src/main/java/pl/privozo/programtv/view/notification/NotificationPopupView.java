/*
 * View contract for a notification popup that adds only a close request.
 */
package pl.privozo.programtv.view.notification;

import pl.privozo.programtv.base.BaseView;

public interface NotificationPopupView extends BaseView {

    void close();
}
