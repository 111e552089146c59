/*
 * Callback interface: one success method with no arguments and two failure methods that each take
 * a message string.
 */
package com.syrizo.global.util;

public interface ShipmentLockInterface {

    void ShipmentLockedSuccess();

    void ShipmentLockedFailed(String message);

    void ShipmentOSSLockedFailed(String message);
}
