/*
 * Carries a token, an optional PendingIntent and the requested features to the ClientSession
 * constructor, and survives parcelling. Features are held as an array. writeToParcel writes the
 * token, then the intent, then the array, and the private constructor reads them back in that same
 * order.
 */
package app.client;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import longpoll.EventChannel;

import java.util.EnumSet;

class SessionParams implements Parcelable {
    public static final Parcelable.Creator<SessionParams> CREATOR = new Parcelable.Creator<SessionParams>() {
        public SessionParams createFromParcel(Parcel source) {
            return new SessionParams(source);
        }

        public SessionParams[] newArray(int size) {
            return new SessionParams[size];
        }
    };

    String jwtToken;
    PendingIntent incomingIntent;
    EventChannel.Feature[] capabilities;

    public void setCapabilities(EnumSet<EventChannel.Feature> capabilities) {
        // The array is sized to the set and filled from it; EnumSet yields features in declaration
        // order.
        this.capabilities = new EventChannel.Feature[capabilities.size()];
        capabilities.toArray(this.capabilities);
    }

    SessionParams(String jwtToken, PendingIntent incomingIntent, EnumSet<EventChannel.Feature> features) {
        this.jwtToken = jwtToken;
        this.incomingIntent = incomingIntent;
        setCapabilities(features);
    }

    private SessionParams(Parcel source) {
        this.jwtToken = source.readString();
        this.incomingIntent = PendingIntent.readPendingIntentOrNullFromParcel(source);

        Parcelable[] featureParcelables = source.readParcelableArray(
                EventChannel.Feature.class.getClassLoader());
        // A null array in the parcel is read as zero features rather than failing.
        int featureCount = featureParcelables != null ? featureParcelables.length : 0;
        this.capabilities = new EventChannel.Feature[featureCount];
        if (featureParcelables != null) {
            int i = 0;
            for (Parcelable parcelable : featureParcelables) {
                if (parcelable instanceof EventChannel.Feature) {
                    this.capabilities[i++] = (EventChannel.Feature) parcelable;
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jwtToken);
        PendingIntent.writePendingIntentOrNullToParcel(this.incomingIntent, dest);
        dest.writeParcelableArray(this.capabilities, 0);
    }

}
