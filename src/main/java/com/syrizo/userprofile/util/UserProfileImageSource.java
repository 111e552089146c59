/*
 * Callbacks for choosing the gallery or the camera as the profile image source.
 */
package com.syrizo.userprofile.util;

public interface UserProfileImageSource
{
    void onGallerySelected();
    void onCameraSelected();
}
