/*
 * Callback that hands one message string to its implementer.
 */
package com.syrizo.catalog.util;

public interface ClusterMsgInterface {
    void clusterMessage(String message);
}
