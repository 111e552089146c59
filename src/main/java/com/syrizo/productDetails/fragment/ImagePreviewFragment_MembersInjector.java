/*
 * Fills the sharedPrefs field of an ImagePreviewFragment from a SharedPrefs Provider held since
 * construction. Each injectMembers call asks the provider for a value and hands it to the static
 * injectSharedPrefs, which assigns the field directly. A caller that already has a SharedPrefs can
 * call that static setter itself.
 */
package com.syrizo.productDetails.fragment;

import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagePreviewFragment_MembersInjector implements MembersInjector<ImagePreviewFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public ImagePreviewFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ImagePreviewFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new ImagePreviewFragment_MembersInjector(sharedPrefsProvider);}

  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // sharedPrefs with whatever the second get returns.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productDetails.fragment.ImagePreviewFragment.sharedPrefs")
  public static void injectSharedPrefs(ImagePreviewFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
