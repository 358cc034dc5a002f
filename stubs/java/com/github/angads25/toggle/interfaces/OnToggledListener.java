// Stand-in for com.github.angads25.toggle.interfaces.OnToggledListener (LabeledSwitch library, not
// served).
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
  void onSwitched(ToggleableView toggleableView, boolean isOn);
}
