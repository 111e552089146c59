/*
 * Gson model of the profile reply: status, message and ProfileDetails. The details hold the
 * address count, order count, wallet, one AddressData, the CustomerDao and a deeplink string. The
 * top-level fields are public, so they can be read directly or through getters, while the detail
 * fields are private and read-only.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.authentication.model.SyrizoWallet;

/**
 * Profile server response. The details hold separate models for the
 * wallet (SyrizoWallet), the address (AddressData) and the customer (CustomerDao).
 */


public class ProfileDao {

	@SerializedName("status")
	@Expose
	public String status;

	@SerializedName("message")
	@Expose
	public String message;

	@SerializedName("data")
	@Expose
	public ProfileDetails data;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public ProfileDetails getData() {
		return data;
	}



	public class ProfileDetails {

		/**
		 * Primitive counts read as 0 when their keys are missing.
		 */
		@SerializedName("addressCount")
		@Expose
		private int addressCount;

		@SerializedName("orders")
		@Expose
		private int orders;

		@SerializedName("wallet")
		@Expose
		private SyrizoWallet syrizoWallet;

		@SerializedName("address")
		@Expose
		private AddressData addressData;

		@SerializedName("customer")
		@Expose
		private CustomerDao customer;

		/**
		 * Exposed through getHogbucksDeeplink, whose name differs from the field's.
		 */
		@SerializedName("hogbucks_deeplink")
		@Expose
		private String hogbucks_deeplink;


		public int getAddressCount() {
			return addressCount;
		}

		public int getOrders() {
			return orders;
		}

		public AddressData getAddressData() {
			return addressData;
		}

		public SyrizoWallet getSyrizoWallet() {
			return syrizoWallet;
		}

		public CustomerDao getCustomer() {
			return customer;
		}

		public String getHogbucksDeeplink() {
			return hogbucks_deeplink;
		}
	}
}
