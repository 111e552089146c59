/*
 * Immutable carrier of one message string, set once at construction and returned unchanged.
 */
package com.syrizo.checkout.model;

public class ClusterMsgEvent {
    private final String message;

    public ClusterMsgEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
