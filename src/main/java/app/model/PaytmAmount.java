/*
 * Wraps a single amount that code builds through the constructor and compares by value; for
 * example, new PaytmAmount(10.5) is written by Gson as {"amount":10.5}.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaytmAmount {

    public PaytmAmount(double amount){
        this.amount = amount;
    }

    @Expose
    @SerializedName("amount")
    private double amount;

    @Override
    public boolean equals(Object obj){
        if(this == obj) return true;
        if(!(obj instanceof PaytmAmount)) return false;
        final PaytmAmount other = (PaytmAmount) obj;
        // Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Double.hashCode below.
        if(Double.compare(this.amount,other.amount) != 0) return false;
        return true;
    }

    @Override
    public int hashCode(){
        return Double.hashCode(this.amount);
    }

    @Override
    public String toString(){
        return "PaytmAmount("
                +"amount="
                +this.amount
                +")";
    }


}
