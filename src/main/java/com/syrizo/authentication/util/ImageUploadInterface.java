/*
 * Callback pair for an image upload: success passes the resulting URL string, and failure carries
 * no details.
 */
package com.syrizo.authentication.util;

public interface ImageUploadInterface {
    void onImageUploaded(String imageURL);
    void onImageUploadFailed();
}
