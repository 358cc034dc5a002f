package app.model;

import annotations.Exposed;
import annotations.FieldName;
import java.util.List;
import util.Checks;

/**
 * The balance is a String here, unlike the numeric wallet_balance in UserPast.
 */
public final class WalletDetails {

    @Exposed
    @FieldName("wallet_balance")
    private String walletBalance;

    @Exposed
    @FieldName("transactions")
    private List<Transaction> transactions;

    /**
     * Returns the held list itself, so changes made through it alter this object's equality and
     * hash.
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
        if(!Checks.areEqual(this.walletBalance,other.walletBalance)) return false;
        // List equality is element-wise and depends on order, so the same transactions in a
        // different order are unequal.
        if (!Checks.areEqual(this.transactions, other.transactions)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        int result = this.walletBalance.hashCode();
        result = result * 31 + this.transactions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels the list "transactionList", not by the field name.
        return "WalletDetails("
                + "walletBalance="
                + this.walletBalance
                + ", "
                + "transactionList="
                + this.transactions
                + ")";
    }

}
