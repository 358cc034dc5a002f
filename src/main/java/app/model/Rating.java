/*
 * Holds one rating record from JSON that links a request, a user and a provider, with a numeric
 * rating and a comment from each side. Gson fills the fields by their snake_case keys, and getters
 * expose the user's rating and comment. equals, hashCode and toString cover all eight fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Rating {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("request_id")
    private int requestId;

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("provider_id")
    private int providerId;

    /**
     * Ratings are primitive ints, so a fractional JSON value such as 4.5 cannot be stored; Gson's
     * int reading fails with an exception rather than rounding.
     */
    @Expose
    @SerializedName("user_rating")
    private int userRating;

    @Expose
    @SerializedName("provider_rating")
    private int providerRating;

    @Expose
    @SerializedName("user_comment")
    private String userComment;

    @Expose
    @SerializedName("provider_comment")
    private String providerComment;

    /**
     * May return null, because Gson leaves an absent user_comment unset.
     */
    public final String getUserComment(){
        return this.userComment;
    }

    /**
     * Returns 0 when the JSON had no user_rating, since the primitive field keeps its default.
     */
    public final int getUserRating(){
        return this.userRating;
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj) return true;
        if(!(obj instanceof Rating)) return false;
        final Rating other = (Rating) obj;
        // The six int fields are compared first with !=, then the two comments null-safely through
        // Intrinsics.areEqual.
        if(this.id != other.id) return false;
        if(this.requestId != other.requestId) return false;
        if(this.userId != other.userId) return false;
        if(this.providerId != other.providerId) return false;
        if(this.userRating != other.userRating) return false;
        if(this.providerRating != other.providerRating) return false;
        if(!Intrinsics.areEqual(this.userComment,other.userComment)) return false;
        if(!Intrinsics.areEqual(this.providerComment, other.providerComment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so id 1, requestId 2 and userId 3 give 1,
        // then 1*31+2 = 33, then 33*31+3 = 1026 before the remaining fields are folded in.
        int result = Integer.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.requestId);
        result = result * 31 + Integer.hashCode(this.userId);
        result = result * 31 + Integer.hashCode(this.providerId);
        result = result * 31 + Integer.hashCode(this.userRating);
        result = result * 31 + Integer.hashCode(this.providerRating);
        result = result * 31 + Objects.hashCode(this.userComment);
        result = result * 31 + Objects.hashCode(this.providerComment);
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order; a null comment prints as "null".
        return "Rating("
                + "id="
                + this.id
                + ", "
                + "requestId="
                + this.requestId
                + ", "
                + "userId="
                + this.userId
                + ", "
                + "providerId="
                + this.providerId
                + ", "
                + "userRating="
                + this.userRating
                + ", "
                + "providerRating="
                + this.providerRating
                + ", "
                + "userComment="
                + this.userComment
                + ", "
                + "providerComment="
                + this.providerComment
                + ")";
    }


}
