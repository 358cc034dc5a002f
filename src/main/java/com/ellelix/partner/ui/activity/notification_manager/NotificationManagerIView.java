/*
 * View contract for the notification manager screen: it gets the fetched notification list on
 * success, or the failure's throwable.
 */
package com.ellelix.partner.ui.activity.notification_manager;

import com.ellelix.partner.base.MvpView;
import com.ellelix.partner.data.network.model.NotificationManager;

import java.util.List;

public interface NotificationManagerIView extends MvpView {
    void onSuccess(List<NotificationManager> notificationManagerList);

    void onError(Throwable e);

}
