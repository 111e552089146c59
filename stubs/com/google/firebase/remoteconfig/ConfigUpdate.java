// Stand-in for Firebase Remote Config's update notice (firebase-config, not served by any
// registry). The stand-in has no server, so no update is ever sent.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
