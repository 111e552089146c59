/*
 * Gson wrapper for the referral reply: an int status code, a status message, and Data with its own
 * status, message and the ReferralDao read from key referral_key.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralResponse {

	@SerializedName("data")
	@Expose
	private Data data;

	@SerializedName("statusMessage")
	@Expose
	private String statusmessage;

	/**
	 * Numeric here, whereas the address replies read statusCode as a string.
	 */
	@SerializedName("statusCode")
	@Expose
	private int statuscode;

	public Data getData() {
		return data;
	}

	public String getStatusmessage() {
		return statusmessage;
	}

	public int getStatuscode() {
		return statuscode;
	}

	public class Data {

		@SerializedName("referral_key")
		@Expose
		private ReferralDao referralDao;

		@SerializedName("status")
		@Expose
		private String status;

		@SerializedName("message")
		@Expose
		private String message;


		public String getStatus() {
			return status;
		}

		public String getMessage() {
			return message;
		}

		public ReferralDao getReferralDao() {
			return referralDao;
		}
	}
}
