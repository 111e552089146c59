/*
 * Two callbacks, each given a String, for the outcome of adding an address.
 */
package com.syrizo.userprofile.util;

public interface ServiceableCityListener
{
    void addressAdded(String error);
    void addressError(String error);

}
