package com.syrizo.catalog.util;

/**
 * Listener used for toggles
 */
public interface ToggleStateListener {
    /**
     * isOpen is true when the toggle is in its open state.
     */
    void currentState(boolean isOpen);
}
