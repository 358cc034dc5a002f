/*
 * Wires a StatusFlowFragment to its layout by looking up its text, rating, image and container
 * views and storing them in the fragment. The call and message images and the cancel, status and
 * waiting-time buttons also get listeners, and each of these sends its click to the fragment's
 * single onViewClicked. These five clickable views are also kept in this object, so unbind can
 * detach their listeners after it has nulled every fragment field. unbind can run only once.
 */
package com.ellelix.partner.ui.fragment.status_flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StatusFlowFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private StatusFlowFragment target;

  /**
   * These five fields hold the clickable views only for unbind, which must reach them after the
   * fragment's own fields are nulled.
   */
  private View imgCallView;

  private View btnCancelView;

  private View btnStatusView;

  private View imgMsgView;

  private View btWaitingTimeView;

  /**
   * The parameter is final because each anonymous listener captures it. The listeners call the
   * fragment passed here, not this.target, so removing them in unbind is what stops clicks from
   * reaching it.
   */
  public StatusFlowFragment_ViewBinding(final StatusFlowFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups use findRequiredViewAsType, which throws with the quoted description if the id
    // is missing or the view has another type.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userRating = Utils.findRequiredViewAsType(source, R.id.user_rating, "field 'userRating'", AppCompatRatingBar.class);
    // Clickable views are first found as a plain View, so that one object can be cast into the
    // fragment field and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", ImageView.class);
    imgCallView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it is re-enabled, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every clickable view shares onViewClicked, so the fragment must branch on the view it is
    // passed, for example on its id being btnCancel rather than btnStatus.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'onViewClicked'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", Button.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statusArrivedImg = Utils.findRequiredViewAsType(source, R.id.status_arrived_img, "field 'statusArrivedImg'", ImageView.class);
    target.statusPickedUpImg = Utils.findRequiredViewAsType(source, R.id.status_picked_up_img, "field 'statusPickedUpImg'", ImageView.class);
    target.statusFinishedImg = Utils.findRequiredViewAsType(source, R.id.status_finished_img, "field 'statusFinishedImg'", ImageView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.imgMsg, "field 'imgMsg' and method 'onViewClicked'");
    target.imgMsg = Utils.castView(view, R.id.imgMsg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // arrivedView is stored as a plain View, so no cast or type check is made for it.
    target.arrivedView = Utils.findRequiredView(source, R.id.arrived_view, "field 'arrivedView'");
    view = Utils.findRequiredView(source, R.id.btWaitingTime, "field 'btWaitingTime' and method 'onViewClicked'");
    target.btWaitingTime = Utils.castView(view, R.id.btWaitingTime, "field 'btWaitingTime'", Button.class);
    btWaitingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.llWaitingTimeContainer = Utils.findRequiredViewAsType(source, R.id.llWaitingTimeContainer, "field 'llWaitingTimeContainer'", LinearLayout.class);
    target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_linear_layout, "field 'mainLinearLayout'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llWaiting = Utils.findRequiredViewAsType(source, R.id.ll_waiting, "field 'llWaiting'", LinearLayout.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.ll_main_container, "field 'llMainContainer'", LinearLayout.class);
    target.llSubContainer = Utils.findRequiredViewAsType(source, R.id.ll_sub_container, "field 'llSubContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatusFlowFragment target = this.target;
    // Throwing here makes a second unbind fail with a clear message instead of reaching the
    // listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the fragment holds no references to the bound
    // views after this call.
    target.userName = null;
    target.userRating = null;
    target.imgCall = null;
    target.btnCancel = null;
    target.btnStatus = null;
    target.statusArrivedImg = null;
    target.statusPickedUpImg = null;
    target.statusFinishedImg = null;
    target.userImg = null;
    target.imgMsg = null;
    target.arrivedView = null;
    target.btWaitingTime = null;
    target.tvTimer = null;
    target.llWaitingTimeContainer = null;
    target.mainLinearLayout = null;
    target.llContact = null;
    target.llWaiting = null;
    target.llMainContainer = null;
    target.llSubContainer = null;

    // Listeners are removed through the saved views because the fragment's matching fields were
    // nulled just above.
    imgCallView.setOnClickListener(null);
    imgCallView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    btWaitingTimeView.setOnClickListener(null);
    btWaitingTimeView = null;
  }
}
