/*
 * Supplies the string key for the wallet view model.
 */
package com.ellelix.partner.wallet;

import dagger.internal.Preconditions;

public final class WalletViewModelKey {
   /**
    * The key under which WalletViewModel is bound: its fully qualified class name.
    */
   public static String getViewModelKey() {
      // A non-null literal, so the check always returns it as is.
      return Preconditions.checkNotNullFromProvides("com.ellelix.partner.wallet.WalletViewModel");
   }
}
