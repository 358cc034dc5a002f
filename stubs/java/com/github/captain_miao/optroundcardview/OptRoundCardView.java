// Stand-in for com.github.captain_miao.optroundcardview.OptRoundCardView (not served): a CardView.
package com.github.captain_miao.optroundcardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A plain CardView here; the library can round corners selectively.
 */
public class OptRoundCardView extends CardView {
  public OptRoundCardView(Context context) {
    super(context);
  }

  public OptRoundCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OptRoundCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
