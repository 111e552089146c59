/*
 * Gson model for the reply to adding an address. It holds a status code and message, plus a nested
 * Data object with the saved AddressData, an error message and a serviceability block carrying its
 * own error message. Values are read through getters, and the serviceability block can be replaced
 * through its setter.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAddressResponse {


	@SerializedName("statusCode")
	@Expose
	private String statusCode;
	@SerializedName("statusMessage")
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

	/**
	 * When the reply has no data key, getData returns null, so callers check it before reading the
	 * address or the errors.
	 */
	public class Data {

		@SerializedName("address")
		@Expose
		private AddressData address;

		@SerializedName("errorMessage")
		@Expose
		private String errorMessage;

		/**
		 * Read from JSON key serviceability even though the Java field has a different name.
		 */
		@SerializedName("serviceability")
		@Expose
		private DataServiceability dataServiceability;

		public AddressData getAddress() {
			return address;
		}

		public String getErrorMessage(){
			return errorMessage;
		}

		public DataServiceability getDataServiceability() {
			return dataServiceability;
		}

		public void setDataServiceability(DataServiceability dataServiceability) {
			this.dataServiceability = dataServiceability;
		}
	}

	public class DataServiceability {

		@SerializedName("errorMessage")
		@Expose
		private String errorMessage;

		/**
		 * No args constructor for use in serialization
		 *
		 */
		public DataServiceability() {
		}

		public String getErrorMessage() {
			return errorMessage;
		}

		public void setErrorMessage(String errorMessage) {
			this.errorMessage = errorMessage;
		}
	}
}
