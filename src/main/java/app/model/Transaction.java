/*
 * Holds one transaction record read by Gson, pairing an id and a text amount with a nested
 * TransactionMeta and a creation timestamp string. Only the amount and meta have getters. equals,
 * hashCode and toString use all four fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Transaction {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The amount is kept as a string, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("meta")
    @Expose
    private TransactionMeta meta;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public final String getAmount() {
        return this.amount;
    }

    public final TransactionMeta getMeta() {
        return this.meta;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transaction)) {
            return false;
        }
        Transaction transaction = (Transaction) obj;
        // Null-safe comparisons reject on the first field that differs. The creation timestamp is
        // checked last and decides the result.
        if (this.id != transaction.id || !Intrinsics.areEqual(this.amount, transaction.amount) || !Intrinsics.areEqual(this.meta, transaction.meta)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdAt, transaction.createdAt);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as equals' field order. For id 1 with all other fields
        // null, the result is ((1*31+0)*31+0)*31+0 = 29791.
        return (((((Integer.hashCode(this.id) * 31) + Objects.hashCode(this.amount)) * 31) + Objects.hashCode(this.meta)) * 31) + Objects.hashCode(this.createdAt);
    }

    @Override
    public String toString() {
        return "Transaction(id=" + this.id + ", amount=" + this.amount + ", meta=" + this.meta + ", createdAt=" + this.createdAt + ')';
    }
}
