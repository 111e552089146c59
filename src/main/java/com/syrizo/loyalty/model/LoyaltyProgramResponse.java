/*
 * Gson fills these nested classes from a reply shaped as statusCode plus data.program_details,
 * which holds banner_urls and a faqs array of question and answer pairs. Callers walk getData,
 * then getProgramDetails, then the two lists. Any level absent from the JSON stays null, so each
 * step needs a null check.
 */
package com.syrizo.loyalty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the loyalty programme details: the banners and FAQs of the Meatopia pages.
 */
public class LoyaltyProgramResponse {

    /**
     * Read as an int here; if the key is absent it keeps its default of 0.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("program_details")
        @Expose
        private ProgramDetails programDetails;

        public ProgramDetails getProgramDetails() {
            return programDetails;
        }
    }

    public static class ProgramDetails {
        @SerializedName("banner_urls")
        @Expose
        private ArrayList<String> bannerUrls;

        /**
         * Entries keep the order of the JSON array.
         */
        @SerializedName("faqs")
        @Expose
        private ArrayList<Faq> faqs;

        public ArrayList<String> getBannerUrls() {
            return bannerUrls;
        }

        public ArrayList<Faq> getFaqs() {
            return faqs;
        }
    }

    public static class Faq {
        @SerializedName("question")
        @Expose
        private String question;

        @SerializedName("answer")
        @Expose
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
