/*
 * Payload of a push message, assembled through the nested Builder. Each Builder method stores one
 * value and returns the same Builder so calls can be chained, and build copies all six values into
 * a new PushData. The class has no setters, so a built object keeps the values it was given, and
 * serialization reads them under the keys shown, for example as the data of a Push. A value never
 * set stays null, and a Gson with default settings leaves that key out of the JSON.
 */
package com.belberex.socialnetwork.push.pushModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" map of an FCM message; the keys are the ones MyFirebaseMessagingService reads.
 */
public class PushData {

    @SerializedName("push_type")
    @Expose
    private String push_type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("notificationMessage")
    @Expose
    private String notificationMessage;
    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;
    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * Private, so other classes get an instance through Builder.build. Because the values are
     * copied here, setting the Builder again afterwards does not alter an object already built.
     */
    private PushData(Builder builder) {
        this.push_type = builder.push_type;
        this.id = builder.id;
        this.message = builder.message;
        this.notificationMessage = builder.notificationMessage;
        this.userAvatar = builder.userAvatar;
        this.userName = builder.userName;
    }

    /**
     * Collects values before build and does no checks, so a missing push_type or id simply stays
     * null in the built object. One Builder can be reused, and each build takes the values set so
     * far.
     */
    public static class Builder {
        private String push_type;
        private String id;
        private String message;
        private String notificationMessage;
        private String userAvatar;
        private String userName;

        /**
         * The method names match the field names, so this one keeps the underscore of push_type.
         */
        public Builder push_type(String push_type) {
            this.push_type = push_type;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder notificationMessage(String notificationMessage) {
            this.notificationMessage = notificationMessage;
            return this;
        }

        public Builder userAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Each call makes a new PushData from the current values, so calling it twice gives two
         * separate objects with equal contents.
         */
        public PushData build() {
            return new PushData(this);
        }
    }
}
