/*
 * Gson model of the referral details. It holds the code, share texts for WhatsApp and email,
 * images, web and mobile URLs, a deeplink, terms, an amount, order-based texts, post-order review
 * popup texts and banner settings. There are no setters, so every value comes from
 * deserialization, and each getter returns its field unchanged. Several field names differ from
 * their JSON keys. Renaming a Java field keeps the mapping, but editing a SerializedName value
 * changes which key is read.
 */
package com.syrizo.userprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralDao {

	@SerializedName("code")
	@Expose
	private String code;

	/**
	 * Key general_t_and_c holds a JSON array of strings, one per term, and is null when absent.
	 */
	@SerializedName("general_t_and_c")
	@Expose
	private List<String> general_terms;

	/**
	 * Despite the field name, this reads key general_t_and_c_sub_text.
	 */
	@SerializedName("general_t_and_c_sub_text")
	@Expose
	private String general_terms_title;

	@SerializedName("image_mobile")
	@Expose
	private String imageMobile;

	@SerializedName("message_whatsapp")
	@Expose
	private String messageWhatsapp;

	@SerializedName("terms")
	@Expose
	private String terms;

	/**
	 * The amount arrives as a string and is returned unparsed, so callers parse or format it
	 * themselves.
	 */
	@SerializedName("amount")
	@Expose
	private String amount;

	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("body")
	@Expose
	private String body;

	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("deeplink")
	@Expose
	private String deeplink;

	@SerializedName("deeplink_text")
	@Expose
	private String deeplink_text;

	@SerializedName("email_subject")
	@Expose
	private String emailSubject;

	@SerializedName("web_url")
	@Expose
	private String webUrl;

	@SerializedName("mobile_url")
	@Expose
	private String mobileUrl;

	@SerializedName("referral_link")
	@Expose
	private String referralLink;

	/**
	 * The only int field here; a missing total_orders key reads as 0.
	 */
	@SerializedName("total_orders")
	@Expose
	private int totalOrders;

	@SerializedName("user_type")
	@Expose
	private String userType;

	@SerializedName("order_title")
	@Expose
	private String orderTitle;

	@SerializedName("order_sub_text")
	@Expose
	private String orderSubText;

	@SerializedName("order_image_app")
	@Expose
	private String orderImageApp;

	@SerializedName("order_image_web")
	@Expose
	private String orderImageWeb;

	@SerializedName("order_whatsapp_image")
	@Expose
	private String orderWhatsappImage;

	@SerializedName("order_popup_title")
	@Expose
	private String orderPopupTitle;

	@SerializedName("order_discount_message")
	@Expose
	private String orderDiscountMessage;

	@SerializedName("post_order_review_popup_title")
	@Expose
	private String post_order_review_popup_title;

	@SerializedName("post_order_review_sub_text")
	@Expose
	private String post_order_review_sub_text;

	@SerializedName("post_order_review_referral_message")
	@Expose
	private String post_order_review_referral_message;

	/**
	 * A missing key leaves this false, so isReferral_banner_disabled returns false.
	 */
	@SerializedName("referral_banner_disabled")
	@Expose
	private boolean referral_banner_disabled;

	@SerializedName("referral_banner_sub_title")
	@Expose
	private String referral_banner_sub_title;

	/**
	 * A flag separate from referral_banner_disabled; the two are read independently, and no getter
	 * combines them.
	 */
	@SerializedName("referral_banner_disabled_active_orders")
	@Expose
	private boolean referral_banner_disabled_active_orders;

	@SerializedName("referral_banner_title")
	@Expose
	private String referral_banner_title;

	public String getUserType() {
		return userType;
	}

	public int getTotalOrders() {
		return totalOrders;
	}

	public String getMessageWhatsapp() {
		return messageWhatsapp;
	}

	public String getImageMobile() {
		return imageMobile;
	}

	public String getCode() {
		return code;
	}

	public String getTerms() {
		return terms;
	}

	public String getAmount() {
		return amount;
	}

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}

	public String getMessage() {
		return message;
	}

	public String getDeeplink() {
		return deeplink;
	}

	public String getDeeplink_text() {
		return deeplink_text;
	}

	public String getEmailSubject() {
		return emailSubject;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public String getMobileUrl() {
		return mobileUrl;
	}

	public String getOrderTitle() {
		return orderTitle;
	}

	public String getOrderSubText() {
		return orderSubText;
	}

	public String getOrderImageApp() {
		return orderImageApp;
	}

	public String getOrderImageWeb() {
		return orderImageWeb;
	}

	public String getOrderWhatsappImage() {
		return orderWhatsappImage;
	}

	public String getOrderPopupTitle() {
		return orderPopupTitle;
	}

	public String getOrderDiscountMessage() {
		return orderDiscountMessage;
	}

	public List<String> getGeneral_terms() {
		return general_terms;
	}

	public String getGeneral_terms_title() {
		return general_terms_title;
	}

	/**
	 * Getter names use camel case while the fields keep the snake-case names of their keys.
	 */
	public String getPostOrderReviewPopupTitle() {
		return post_order_review_popup_title;
	}

	public String getPostOrderReviewSubText() {
		return post_order_review_sub_text;
	}

	public String getPostOrderReviewReferralMessage() {
		return post_order_review_referral_message;
	}

	public boolean isReferral_banner_disabled() {
		return referral_banner_disabled;
	}

	public String getReferral_banner_sub_title() {
		return referral_banner_sub_title;
	}

	public boolean isReferral_banner_disabled_active_orders() {
		return referral_banner_disabled_active_orders;
	}

	public String getReferral_banner_title() {
		return referral_banner_title;
	}
}
