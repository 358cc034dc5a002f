/*
 * Binds an OfflineFragment's menu image, approval text and enable button from a root view, and
 * sends clicks on the menu image and the button to the fragment's single onViewClicked. unbind
 * clears the fragment's fields and both listeners, and it may run only once per binding.
 */
package com.ellelix.partner.ui.fragment.offline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

public class OfflineFragment_ViewBinding implements Unbinder {
  private OfflineFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the listener after the
   * fragment's reference has been nulled.
   */
  private View menuImgView;

  private View swipeBtnEnabledView;

  public OfflineFragment_ViewBinding(final OfflineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails here at bind
    // time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.menu_img, "field 'menuImg' and method 'onViewClicked'");
    target.menuImg = Utils.castView(view, R.id.menu_img, "field 'menuImg'", ImageView.class);
    menuImgView = view;
    // Both listeners pass on the clicked view, so onViewClicked must tell menu_img from
    // swipeBtnEnabled by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvApprovalDesc = Utils.findRequiredViewAsType(source, R.id.tvApprovalDesc, "field 'tvApprovalDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.swipeBtnEnabled, "field 'swipeBtnEnabled' and method 'onViewClicked'");
    target.swipeBtnEnabled = Utils.castView(view, R.id.swipeBtnEnabled, "field 'swipeBtnEnabled'", Button.class);
    swipeBtnEnabledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImg = null;
    target.tvApprovalDesc = null;
    target.swipeBtnEnabled = null;

    menuImgView.setOnClickListener(null);
    menuImgView = null;
    swipeBtnEnabledView.setOnClickListener(null);
    swipeBtnEnabledView = null;
  }
}
