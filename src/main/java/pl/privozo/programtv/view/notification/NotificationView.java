/*
 * Screen contract the notification presenter drives: toolbar setup, push status display and
 * closing.
 */
package pl.privozo.programtv.view.notification;

import pl.privozo.programtv.base.BaseView;

public interface NotificationView extends BaseView {

    void setupToolbarView();
    void setNotificationStatus(boolean status);
    void finishView();
}
