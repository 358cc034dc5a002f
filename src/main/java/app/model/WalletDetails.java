/*
 * Holds a wallet balance string and a list of Transaction entries parsed from JSON. Both are
 * exposed through getters and compared by value.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class WalletDetails {

    @Expose
    @SerializedName("wallet_balance")
    private String walletBalance;

    @Expose
    @SerializedName("transactions")
    private List<Transaction> transactions;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object and
     * its hashCode. It is null when the JSON had no transactions key.
     */
    public final List<Transaction> getTransactions(){
        return transactions;
    }

    public final String getWalletBalance(){
        return walletBalance;
    }

    @Override
    public boolean equals(Object obj){
        if (this == obj) return true;
        if (!(obj instanceof WalletDetails)) return false;
        final WalletDetails other = (WalletDetails) obj;
        if(!Intrinsics.areEqual(this.walletBalance,other.walletBalance)) return false;
        // List equality compares size, then elements pairwise in order through Transaction.equals,
        // so the same entries in a different order are unequal.
        if (!Intrinsics.areEqual(this.transactions, other.transactions)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        int result = Objects.hashCode(this.walletBalance);
        result = result * 31 + Objects.hashCode(this.transactions);
        return result;
    }

    @Override
    public String toString() {
        return "WalletDetails("
                + "walletBalance="
                + this.walletBalance
                + ", "
                + "transactionList="
                + this.transactions
                + ")";
    }

}
