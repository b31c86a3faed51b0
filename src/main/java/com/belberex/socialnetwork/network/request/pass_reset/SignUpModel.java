/*
 * Mutable sign-up form built with the empty constructor and then filled field by field through
 * setters; it has no @SerializedName keys, so Gson would use the Java field names as JSON keys.
 */
package com.belberex.socialnetwork.network.request.pass_reset;

public class SignUpModel {
    private String deviceToken;
    /**
     * Stays 0 until setBirthdayDate is called.
     */
    private long birthdayDate;
    private String username;
    private String password;
    /**
     * Starts as an empty string rather than null, so getParentsEmail returns "" until the setter
     * is called; passing null to the setter does store null.
     */
    private String parentsEmail = "";
    /**
     * Stays null until setLanguage is called, like the other String fields except parentsEmail.
     */
    private String language;

    public SignUpModel() {
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public long getBirthdayDate() {
        return birthdayDate;
    }

    public void setBirthdayDate(long birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getParentsEmail() {
        return parentsEmail;
    }

    public void setParentsEmail(String parentsEmail) {
        this.parentsEmail = parentsEmail;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
