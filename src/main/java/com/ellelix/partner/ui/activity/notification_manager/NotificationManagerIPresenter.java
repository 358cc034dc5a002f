/*
 * Presenter contract for the notification manager screen: one fetch call, typed to that screen's
 * view.
 */
package com.ellelix.partner.ui.activity.notification_manager;

import com.ellelix.partner.base.MvpPresenter;

public interface NotificationManagerIPresenter<V extends NotificationManagerIView> extends MvpPresenter<V> {

    void getNotificationManager();
}
