// Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (LabeledSwitch library, not served):
// an on/off switch built on SwitchCompat; setOn/isOn are its state.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A SwitchCompat here; the library draws its own labeled toggle view.
 */
public class LabeledSwitch extends SwitchCompat {
  public LabeledSwitch(Context context) {
    this(context, null);
  }

  public LabeledSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isOn() {
    return isChecked();
  }

  public void setOn(boolean on) {
    setChecked(on);
  }
}
