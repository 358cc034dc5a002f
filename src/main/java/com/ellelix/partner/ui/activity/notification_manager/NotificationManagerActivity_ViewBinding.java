/*
 * Binds the notification manager screen's recycler list and its empty-state text from a view tree
 * into the activity's fields, and clears those fields again on unbind, so the activity must not
 * use them after unbinding.
 */
package com.ellelix.partner.ui.activity.notification_manager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

public class NotificationManagerActivity_ViewBinding implements Unbinder {
  private NotificationManagerActivity target;

  /**
   * With no source view given, lookups run against the window's decor view, so the activity's
   * layout must already be set when this constructor runs.
   */
  public NotificationManagerActivity_ViewBinding(NotificationManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationManagerActivity_ViewBinding(NotificationManagerActivity target, View source) {
    this.target = target;

    target.rvNotificationManager = Utils.findRequiredViewAsType(source, R.id.rvNotificationManager, "field 'rvNotificationManager'", RecyclerView.class);
    target.noNotificationsText = Utils.findRequiredViewAsType(source, R.id.text_no_notifications, "field 'noNotificationsText'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationManagerActivity target = this.target;
    // The target reference is nulled on the first call, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotificationManager = null;
    target.noNotificationsText = null;
  }
}
