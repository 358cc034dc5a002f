package app.model;

import annotations.Exposed;
import annotations.FieldName;
import util.Checks;

/**
 * Holds the user and provider scores and comments for one request id. Only the user side has
 * getters.
 */
public final class Rating {

    @Exposed
    @FieldName("id")
    private int id;

    @Exposed
    @FieldName("request_id")
    private int requestId;

    @Exposed
    @FieldName("user_id")
    private int userId;

    @Exposed
    @FieldName("provider_id")
    private int providerId;

    /**
     * Scores are ints, so fractional ratings cannot be stored and an unset score reads as 0.
     * UserPast and Provider hold rating as a String instead.
     */
    @Exposed
    @FieldName("user_rating")
    private int userRating;

    @Exposed
    @FieldName("provider_rating")
    private int providerRating;

    @Exposed
    @FieldName("user_comment")
    private String userComment;

    @Exposed
    @FieldName("provider_comment")
    private String providerComment;

    public final String getUserComment(){
        return this.userComment;
    }

    public final int getUserRating(){
        return this.userRating;
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj) return true;
        if(!(obj instanceof Rating)) return false;
        final Rating other = (Rating) obj;
        // All six ints are compared before the two comments.
        if(this.id != other.id) return false;
        if(this.requestId != other.requestId) return false;
        if(this.userId != other.userId) return false;
        if(this.providerId != other.providerId) return false;
        if(this.userRating != other.userRating) return false;
        if(this.providerRating != other.providerRating) return false;
        if(!Checks.areEqual(this.userComment,other.userComment)) return false;
        if(!Checks.areEqual(this.providerComment, other.providerComment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1 and requestId 2 give 33. Each later int is folded the same way, as in
        // 33*31 + userId.
        int result = Integer.hashCode(this.id);
        result = result * 31 + Integer.hashCode(this.requestId);
        result = result * 31 + Integer.hashCode(this.userId);
        result = result * 31 + Integer.hashCode(this.providerId);
        result = result * 31 + Integer.hashCode(this.userRating);
        result = result * 31 + Integer.hashCode(this.providerRating);
        result = result * 31 + this.userComment.hashCode();
        result = result * 31 + this.providerComment.hashCode();
        return result;
    }

    @Override
    public String toString() {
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
