/*
 * Request body for a password change, which Gson writes as curr_password and new_password.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class PasswordData {

    @SerializedName("curr_password")
    public String currentPassword;

    @SerializedName("new_password")
    public String newPassword;


    public PasswordData(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
