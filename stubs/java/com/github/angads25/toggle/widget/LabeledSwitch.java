// Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (LabeledSwitch library, not served):
// the on/off switch of ToggleableView.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
  public LabeledSwitch(Context context) {
    this(context, null);
  }

  public LabeledSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
