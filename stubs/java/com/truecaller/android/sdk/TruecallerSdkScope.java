// Stand-in for com.truecaller.android.sdk.TruecallerSdkScope (Truecaller SDK, not served): the
// callback the SDK reports to; the look-and-feel options have nothing to style here.
package com.truecaller.android.sdk;

import android.content.Context;

public final class TruecallerSdkScope {
  final ITrueCallback callback;

  private TruecallerSdkScope(ITrueCallback callback) {
    this.callback = callback;
  }

  public static final class Builder {
    private final ITrueCallback callback;

    public Builder(Context context, ITrueCallback callback) {
      this.callback = callback;
    }

    /**
     * consentMode is ignored too, though in the SDK it chooses the consent screen's form, not only
     * its look.
     */
    public Builder consentMode(int consentMode) {
      return this;
    }

    public Builder buttonColor(int color) {
      return this;
    }

    public Builder buttonTextColor(int color) {
      return this;
    }

    public Builder loginTextPrefix(int prefix) {
      return this;
    }

    public Builder loginTextSuffix(int suffix) {
      return this;
    }

    public Builder ctaTextPrefix(int prefix) {
      return this;
    }

    public Builder buttonShapeOptions(int shape) {
      return this;
    }

    public Builder footerType(int footerType) {
      return this;
    }

    public Builder consentTitleOption(int option) {
      return this;
    }

    public Builder sdkOptions(int options) {
      return this;
    }

    public TruecallerSdkScope build() {
      return new TruecallerSdkScope(callback);
    }
  }
}
