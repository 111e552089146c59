package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sub-locations (areas) of a serviceable city, as the sub-location picker lists and filters them.
 */
public class ServiceableSublocationDatum {

	public static class SubLocationData {

		@SerializedName("sub_location")
		@Expose
		private String subLocation;

		public String getSubLocation() {
			return subLocation;
		}
	}
}
