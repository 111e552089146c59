/*
 * Gson fills a list of saved cards from the cards key, and each card's private fields from the
 * keys named by SerializedName. Reference, balance, enabled and disable message have only getters,
 * so they come from the JSON alone. Number, ISIN, token, name and expiry can also be overwritten
 * through setters.
 */
package com.syrizo.checkout.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The meal cards (Sodexo) the customer saved with the gateway, with each card's balance and
 * whether it can pay for this order.
 */
public class SodexoSavedCards {

    /**
     * Null when the JSON has no cards key, rather than an empty list.
     */
    @SerializedName("cards")
    public ArrayList<Card> cards;

    public ArrayList<Card> getCards() {
        return cards;
    }

    public class Card {

        @SerializedName("card_reference")
        private String cardReference;
        @SerializedName("card_number")
        private String cardNumber;
        @SerializedName("card_isin")
        private String cardIsin;
        @SerializedName("card_token")
        private String cardToken;
        @SerializedName("name_on_card")
        private String nameOnCard;
        @SerializedName("card_exp_month")
        private String cardExpMonth;
        /**
         * Expiry month and year stay strings as received; nothing here parses or checks them.
         */
        @SerializedName("card_exp_year")
        private String cardExpYear;
        /**
         * The balance is a float, so a missing key reads as 0.
         */
        @SerializedName("card_balance")
        private float cardBalance;
        /**
         * False when the key is absent, which reads the same as a card that is turned off;
         * disableMessage is a separate string and may be null.
         */
        @SerializedName("enabled")
        private boolean enabled;
        @SerializedName("disable_message")
        private String disableMessage;

        public String getCardReference() {
            return cardReference;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardIsin() {
            return cardIsin;
        }

        public void setCardIsin(String cardIsin) {
            this.cardIsin = cardIsin;
        }

        public String getCardToken() {
            return cardToken;
        }

        public void setCardToken(String cardToken) {
            this.cardToken = cardToken;
        }

        public String getNameOnCard() {
            return nameOnCard;
        }

        public void setNameOnCard(String nameOnCard) {
            this.nameOnCard = nameOnCard;
        }

        public String getCardExpMonth() {
            return cardExpMonth;
        }

        public void setCardExpMonth(String cardExpMonth) {
            this.cardExpMonth = cardExpMonth;
        }

        public String getCardExpYear() {
            return cardExpYear;
        }

        public void setCardExpYear(String cardExpYear) {
            this.cardExpYear = cardExpYear;
        }

        public float getCardBalance() {
            return cardBalance;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getDisableMessage() {
            return disableMessage;
        }
    }
}
