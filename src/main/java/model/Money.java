/*
 * Holds an amount with its currency and prints the amount first, then the currency.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

public class Money implements Serializable {
    public Currency currency;
    public BigDecimal amount;

    @Override public String toString() {
        return String.format("%s %s", amount, currency);
    }
}
