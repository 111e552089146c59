/*
 * Gson model for a reply about a single city: status, message and one CityData holding city id,
 * name, state, integer status, sub-location and hub id. Every CityData field has a setter, so
 * callers can fill or change it after parsing, while the outer object stays read-only.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceableCityDatum {


	@SerializedName("status")
	@Expose
	private String status;


	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("data")
	@Expose
	private CityData cityData;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public CityData getCityData() {
		return cityData;
	}

	public class CityData {

		/**
		 * The key is city_id here, while the list items in AddressServiceableCityDatum use id.
		 */
		@SerializedName("city_id")
		@Expose
		private int cityId;

		@SerializedName("city_name")
		@Expose
		private String cityName;

		@SerializedName("state")
		@Expose
		private String state;

		/**
		 * Integer status of the city, distinct from the reply's outer string status.
		 */
		@SerializedName("status")
		@Expose
		private int status;

		@SerializedName("sub_location")
		@Expose
		private int subLocation;

		@SerializedName("hub_id")
		@Expose
		private int hubId;

		public int getHubId() {
			return hubId;
		}

		public void setHubId(int hubId) {
			this.hubId = hubId;
		}

		public int getCityId() {
			return cityId;
		}

		public void setCityId(int cityId) {
			this.cityId = cityId;
		}

		public String getCityName() {
			return cityName;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public int getSubLocation() {
			return subLocation;
		}

		public void setSubLocation(int subLocation) {
			this.subLocation = subLocation;
		}
	}
}
