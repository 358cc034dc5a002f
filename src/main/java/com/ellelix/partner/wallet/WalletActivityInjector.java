/*
 * Contract the dependency component fulfils to fill a WalletActivity; Hilt_WalletActivity casts
 * its component to it.
 */
package com.ellelix.partner.wallet;

/**
 * Injects the dependencies of a WalletActivity.
 */
public interface WalletActivityInjector {
  void injectWalletActivity(WalletActivity activity);
}
