/*
 * Callback that receives page header details as string key-value pairs.
 */
package com.syrizo.catalog.fragments;

import java.util.HashMap;

public interface IPageTitles {
    void sendPageHeaderInfo(HashMap<String, String> pageHeaderInfo);
}
