/*
 * A plain mutable bean: each field has a getter and setter that store and return the value
 * unchanged, with no checks. String fields stay null and int fields stay 0 until they are set.
 */
package com.syrizo.notifications.model;

/**
 * A push notification as the notification lists show it: seen is 0 until the user opens it;
 * receivedDate, createdAt and endsAt are the texts the push carried.
 */
public class NotificationData {

    /**
     * An unset id reads as 0, and an unset seen reads as 0 too, which counts as not yet opened.
     */
    private int id;
    private String title;
    private String message;
    private String image;
    /**
     * Stored as given, with no parsing or validation here, so an empty or malformed link passes on
     * unchanged to whatever code opens it.
     */
    private String deepLink;
    private int seen;
    private String receivedDate;
    private String pnIcon;
    private String createdAt;
    private String endsAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getSeen() {
        return seen;
    }

    /**
     * Any int is accepted, not only 0 or 1.
     */
    public void setSeen(int seen) {
        this.seen = seen;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    /**
     * Kept as plain text, so comparing two values compares strings, not points in time.
     */
    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getPnIcon() {
        return pnIcon;
    }

    public void setPnIcon(String pnIcon) {
        this.pnIcon = pnIcon;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }
}
