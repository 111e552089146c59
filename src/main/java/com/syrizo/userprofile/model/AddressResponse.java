/*
 * Gson model for an address list reply: a status code, a message and Data, which holds the list of
 * AddressData and a list of default-address strings.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddressResponse {

	@SerializedName("statusCode")
	@Expose
	private String statusCode;

	/**
	 * Read from JSON key message, whereas AddAddressResponse reads statusMessage.
	 */
	@SerializedName("message")
	@Expose
	private String statusMessage;

	@SerializedName("data")
	@Expose
	private Data data;

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public Data getData() {
		return data;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public class Data {

		/**
		 * Starts as an empty list when the object is built through its initializers; a JSON value
		 * for the key replaces it.
		 */
		@SerializedName("address")
		@Expose
		private List<AddressData> address = new ArrayList<>();

		@SerializedName("defaultaddress")
		@Expose
		private List<String> defaultAddress = new ArrayList<>();

		public List<AddressData> getAddress() {
			return address;
		}

		public List<String> getDefaultAddress() {
			return defaultAddress;
		}
	}
}
