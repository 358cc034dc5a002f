/*
 * Wires a SummaryActivity's view fields to layout views under ButterKnife's Unbinder contract.
 * Construction looks up each required view by resource ID inside a source view, which defaults to
 * the activity window's decor view, and assigns it to the matching activity field. unbind then
 * nulls every one of those fields once, so the activity stops holding the views. Each lookup fails
 * when the ID is absent or the view is not of the expected class, so the layout and the field
 * types must agree.
 */
package com.ellelix.partner.ui.activity.summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private SummaryActivity target;

  /**
   * Searches the activity's whole window, so its content view must already be set, or the lookups
   * for these IDs fail.
   */
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root searched for every ID. The quoted string names the field in the error
   * raised when a view is missing or has the wrong class.
   */
  public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    target.ridesValue = Utils.findRequiredViewAsType(source, R.id.rides_value, "field 'ridesValue'", TextView.class);
    target.ridesCard = Utils.findRequiredViewAsType(source, R.id.rides_card, "field 'ridesCard'", CardView.class);
    target.revenueValue = Utils.findRequiredViewAsType(source, R.id.revenue_value, "field 'revenueValue'", TextView.class);
    target.revenueCard = Utils.findRequiredViewAsType(source, R.id.revenue_card, "field 'revenueCard'", CardView.class);
    target.scheduledValue = Utils.findRequiredViewAsType(source, R.id.scheduled_value, "field 'scheduledValue'", TextView.class);
    target.scheduledCard = Utils.findRequiredViewAsType(source, R.id.scheduled_card, "field 'scheduledCard'", CardView.class);
    target.canceledValue = Utils.findRequiredViewAsType(source, R.id.canceled_value, "field 'canceledValue'", TextView.class);
    target.canceledCard = Utils.findRequiredViewAsType(source, R.id.canceled_card, "field 'canceledCard'", CardView.class);
    target.currentMonthRevenueCard = Utils.findRequiredViewAsType(source, R.id.current_month_revenue_card, "field 'currentMonthRevenueCard'", CardView.class);
    target.currentMonthRevenueValue = Utils.findRequiredViewAsType(source, R.id.current_month_revenue_value, "field 'currentMonthRevenueValue'", TextView.class);
    target.currentMonthCommmissionCard = Utils.findRequiredViewAsType(source, R.id.current_month_commission_card, "field 'currentMonthCommmissionCard'", CardView.class);
    target.currentMonthCommmissionValue = Utils.findRequiredViewAsType(source, R.id.current_month_commission_value, "field 'currentMonthCommmissionValue'", TextView.class);
    target.customerCancellationPenaltyCard = Utils.findRequiredViewAsType(source, R.id.customer_cancellation_penalty_card, "field 'customerCancellationPenaltyCard'", CardView.class);
    target.customerCancellationPenaltyValue = Utils.findRequiredViewAsType(source, R.id.customer_cancellation_penalty_value, "field 'customerCancellationPenaltyValue'", TextView.class);
    target.revenueCurrency = Utils.findRequiredViewAsType(source, R.id.revenue_currency, "field 'revenueCurrency'", TextView.class);
    target.currentMonthRevenueCurrency = Utils.findRequiredViewAsType(source, R.id.current_month_revenue_currency, "field 'currentMonthRevenueCurrency'", TextView.class);
    target.currentMonthCommmissionCurrency = Utils.findRequiredViewAsType(source, R.id.current_month_commission_currency, "field 'currentMonthCommmissionCurrency'", TextView.class);
    target.customerCancellationPenaltyCurrency = Utils.findRequiredViewAsType(source, R.id.customer_cancellation_penalty_currency, "field 'customerCancellationPenaltyCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryActivity target = this.target;
    // A second unbind call ends here with an exception rather than silently doing nothing, because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // Dropping each view reference keeps the activity from holding views after unbinding. A field
    // added in the constructor needs a matching null assignment here.
    target.toolbar = null;
    target.cardLayout = null;
    target.ridesValue = null;
    target.ridesCard = null;
    target.revenueValue = null;
    target.revenueCard = null;
    target.scheduledValue = null;
    target.scheduledCard = null;
    target.canceledValue = null;
    target.canceledCard = null;
    target.currentMonthRevenueCard = null;
    target.currentMonthRevenueValue = null;
    target.currentMonthCommmissionCard = null;
    target.currentMonthCommmissionValue = null;
    target.customerCancellationPenaltyCard = null;
    target.customerCancellationPenaltyValue = null;
    target.revenueCurrency = null;
    target.currentMonthRevenueCurrency = null;
    target.currentMonthCommmissionCurrency = null;
    target.customerCancellationPenaltyCurrency = null;
  }
}
