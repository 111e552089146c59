/*
 * Gson model of the customer record inside the profile reply, with key, first and last name, two
 * email fields, gender, phone, picture, profile completion and marital status, all as strings.
 * Only emailV2 has a setter, so every other value comes from deserialization alone.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer Pojo class which we will receive from Server
 */

public class CustomerDao {

	@SerializedName("customer_key")
	@Expose
	private String customerKey;

	@SerializedName("fname")
	@Expose
	private String fname;

	@SerializedName("lname")
	@Expose
	private String lname;

	@SerializedName("email")
	@Expose
	private String email;

	/**
	 * Separate JSON key emailV2, independent of email, and the only field that can be overwritten
	 * locally.
	 */
	@SerializedName("emailV2")
	@Expose
	private String emailV2;

	@SerializedName("gender")
	@Expose
	private String gender;

	@SerializedName("phone")
	@Expose
	private String phone;

	@SerializedName("pic")
	@Expose
	private String pic;

	/**
	 * Kept as a string rather than a boolean; its values are not parsed here.
	 */
	@SerializedName("completed_profile")
	@Expose
	private String completedProfile;

	@SerializedName("marital_status")
	@Expose
	private String maritalStatus;


	public String getMaritalStatus() {
		return maritalStatus;
	}

	public String getCompletedProfile() {
		return completedProfile;
	}

	public String getCustomerKey() {
		return customerKey;
	}

	public String getFname() {
		return fname;
	}

	public String getLname() {
		return lname;
	}

	public String getEmail() {
		return email;
	}

	public String getEmailV2() {
		return emailV2;
	}

	public void setEmailV2(String emailV2) {
		this.emailV2 = emailV2;
	}

	public String getGender() {
		return gender;
	}

	public String getPhone() {
		return phone;
	}

	public String getPic() {
		return pic;
	}
}
