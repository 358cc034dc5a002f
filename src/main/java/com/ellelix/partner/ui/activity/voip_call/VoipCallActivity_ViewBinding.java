/*
 * Connects VoipCallActivity's annotated fields to the views in its layout and sends taps on the
 * speaker, mute and hang-up images to onViewClicked. The constructor looks up each required view
 * by id and casts it to the field's type, keeping the three clickable views so their listeners can
 * be detached later. unbind clears every field and listener and may run only once.
 */
package com.ellelix.partner.ui.activity.voip_call;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellelix.partner.R;

public class VoipCallActivity_ViewBinding implements Unbinder {
  private VoipCallActivity target;

  private View imgSpeakerView;

  private View imgMuteView;

  private View imgHangupView;

  public VoipCallActivity_ViewBinding(VoipCallActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VoipCallActivity_ViewBinding(final VoipCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or has
    // the wrong type.
    target.txtCallerName = Utils.findRequiredViewAsType(source, R.id.txtCallerName, "field 'txtCallerName'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.imgSpeaker, "field 'imgSpeaker' and method 'onViewClicked'");
    target.imgSpeaker = Utils.castView(view, R.id.imgSpeaker, "field 'imgSpeaker'", ImageView.class);
    imgSpeakerView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtSpeaker = Utils.findRequiredViewAsType(source, R.id.txtSpeaker, "field 'txtSpeaker'", TextView.class);
    target.lnrSpeaker = Utils.findRequiredViewAsType(source, R.id.lnrSpeaker, "field 'lnrSpeaker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgMute, "field 'imgMute' and method 'onViewClicked'");
    target.imgMute = Utils.castView(view, R.id.imgMute, "field 'imgMute'", ImageView.class);
    imgMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtMute = Utils.findRequiredViewAsType(source, R.id.txtMute, "field 'txtMute'", TextView.class);
    target.lnrMute = Utils.findRequiredViewAsType(source, R.id.lnrMute, "field 'lnrMute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgHangup, "field 'imgHangup' and method 'onViewClicked'");
    target.imgHangup = Utils.castView(view, R.id.imgHangup, "field 'imgHangup'", ImageView.class);
    imgHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VoipCallActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCallerName = null;
    target.chronometer = null;
    target.btnCall = null;
    target.imgSpeaker = null;
    target.txtSpeaker = null;
    target.lnrSpeaker = null;
    target.imgMute = null;
    target.txtMute = null;
    target.lnrMute = null;
    target.imgHangup = null;

    // Detaching listeners stops taps from reaching the activity after unbinding.
    imgSpeakerView.setOnClickListener(null);
    imgSpeakerView = null;
    imgMuteView.setOnClickListener(null);
    imgMuteView = null;
    imgHangupView.setOnClickListener(null);
    imgHangupView = null;
  }
}
