package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * React Native's autolinking list, which the React Native build writes from the JavaScript
 * dependencies. No JavaScript dependency brings native code here, so it holds React Native's own
 * package only; the app adds its own packages in MyReactNativeHost.
 */
public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
  }
}
