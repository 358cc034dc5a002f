// Stand-in for com.chaos.view.PinView (PinView, not served): an EditText that takes up to
// getItemCount() digits (4).
package com.chaos.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
  private static final int ITEM_COUNT = 4;

  public PinView(Context context) {
    this(context, null);
  }

  public PinView(Context context, AttributeSet attrs) {
    this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
  }

  public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(ITEM_COUNT)});
  }

  /**
   * Always 4 here; the library reads the count from its itemCount attribute.
   */
  public int getItemCount() {
    return ITEM_COUNT;
  }
}
