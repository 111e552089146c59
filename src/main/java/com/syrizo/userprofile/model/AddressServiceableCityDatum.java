/*
 * Gson model for a reply that lists cities. It holds status and message strings and a list of
 * CityData, each with a numeric id, city name, state, integer sub-location and a city tags string.
 * Unlike the lists in AddressResponse, cityData has no initializer and stays null when the key is
 * absent.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressServiceableCityDatum {


	@SerializedName("status")
	@Expose
	private String status;

	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("data")
	@Expose
	private List<CityData> cityData;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public List<CityData> getCityData() {
		return cityData;
	}

	public class CityData {

		@SerializedName("id")
		@Expose
		private int id;

		@SerializedName("city_name")
		@Expose
		private String cityName;

		@SerializedName("state")
		@Expose
		private String state;

		/**
		 * Integer in JSON; a missing key leaves it at 0, so 0 cannot be told apart from an absent
		 * value.
		 */
		@SerializedName("sub_location")
		@Expose
		private int subLocation;

		/**
		 * Kept as one raw string; nothing here splits it into separate tags.
		 */
		@SerializedName("city_tags")
		@Expose
		private String cityTags;

		public int getId() {
			return id;
		}

		public String getCityName() {
			return cityName;
		}

		public String getState() {
			return state;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public void setState(String state) {
			this.state = state;
		}

		public int getSubLocation() {
			return subLocation;
		}

		public void setSubLocation(int subLocation) {
			this.subLocation = subLocation;
		}

		public String getCityTags() {
			return cityTags;
		}

		public void setCityTags(String cityTags) {
			this.cityTags = cityTags;
		}
	}
}
