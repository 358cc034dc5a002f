/*
 * Carries a broker host, a port and four topic strings read from a JSON config object through the
 * @SerializedName keys. Getters exist for the two driver topics, the host and the port; the two
 * user topics are reached only through equals, hashCode and toString, which all cover the same six
 * fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class MqttConfigResponse {

    @Expose
    @SerializedName("driver_topic_loc")
    private String driverTopicLoc;

    @Expose
    @SerializedName("driver_topic_notify")
    private String driverTopicNotify;

    @Expose
    @SerializedName("mqtt_host")
    private String mqttHost;

    /**
     * Stays 0 when the key is absent, and the getter passes any int through unchanged.
     */
    @Expose
    @SerializedName("mqtt_port")
    private int mqttPort;

    @Expose
    @SerializedName("user_topic_loc")
    private String userTopicLoc;

    @Expose
    @SerializedName("user_topic_notify")
    private String userTopicNotify;

    public final String getDriverTopicLoc() {
        return driverTopicLoc;
    }
    public final String getDriverTopicNotify() {
        return driverTopicNotify;
    }
    public final String getMqttHost() {
        return mqttHost;
    }
    public final int getMqttPort() {
        return mqttPort;
    }

    /**
     * Uses the same null-tolerant field walk as the other models; mqttPort, the only primitive, is
     * compared with !=.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MqttConfigResponse)) return false;
        MqttConfigResponse other = (MqttConfigResponse) obj;
        if (!Intrinsics.areEqual(driverTopicLoc, other.driverTopicLoc)) return false;
        if (!Intrinsics.areEqual(driverTopicNotify, other.driverTopicNotify)) return false;
        if (!Intrinsics.areEqual(mqttHost, other.mqttHost)) return false;
        if (mqttPort != other.mqttPort) return false;
        if (!Intrinsics.areEqual(userTopicLoc, other.userTopicLoc)) return false;
        if (!Intrinsics.areEqual(userTopicNotify, other.userTopicNotify)) return false;
        return true;
    }

    /**
     * A null String field contributes 0, so a config with an absent field still hashes.
     */
    @Override
    public int hashCode() {
        // For example, with every String null and mqttPort 5, the running value goes 0, 0, 0, then
        // 31 * 0 + 5 = 5, then 31 * 5 = 155, and finally 31 * 155 = 4805.
        int result = Objects.hashCode(driverTopicLoc);
        result = 31 * result + Objects.hashCode(driverTopicNotify);
        result = 31 * result + Objects.hashCode(mqttHost);
        result = 31 * result + Integer.hashCode(mqttPort);
        result = 31 * result + Objects.hashCode(userTopicLoc);
        result = 31 * result + Objects.hashCode(userTopicNotify);
        return result;
    }

    @Override
    public String toString() {
        // Labels here are the snake_case @SerializedName keys, unlike the Java field names used by the
        // other models' toString.
        return "MqttConfigResponse(driver_topic_loc=" + driverTopicLoc + ", driver_topic_notify=" + driverTopicNotify + ", " +
                "mqtt_host=" + mqttHost + ", mqtt_port=" + mqttPort + ", user_topic_loc=" + userTopicLoc + ", user_topic_notify=" + userTopicNotify + ")";
    }
}
