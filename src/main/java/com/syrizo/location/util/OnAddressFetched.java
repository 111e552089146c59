/*
 * Callback with one method for a fetched AddressData and one for failure.
 */
package com.syrizo.location.util;

import com.syrizo.userprofile.model.AddressData;

public interface OnAddressFetched {
    void OnAddressFetched(AddressData address);
    void OnAddressFetchedFailed();
}
