// Stand-in for com.github.angads25.toggle.model.ToggleableView (LabeledSwitch library, not served):
// a two-state view built on SwitchCompat; setOn/isOn are its state, and a user's toggle is reported
// to the OnToggledListener.
package com.github.angads25.toggle.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.github.angads25.toggle.interfaces.OnToggledListener;

public class ToggleableView extends SwitchCompat {
  private OnToggledListener onToggledListener;

  public ToggleableView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isOn() {
    return isChecked();
  }

  public void setOn(boolean on) {
    setChecked(on);
  }

  public void setOnToggledListener(OnToggledListener onToggledListener) {
    this.onToggledListener = onToggledListener;
  }

  @Override
  public void toggle() {
    super.toggle();
    if (onToggledListener != null) onToggledListener.onSwitched(this, isChecked());
  }
}
