/*
 * Captures the nullable NonServiceableRemoteConfigData type so that Gson can deserialize into it.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import com.google.gson.reflect.TypeToken
import com.syrizo.location.model.LocationModel

class NonServiceableRemoteConfigDataToken : TypeToken<LocationModel.NonServiceableRemoteConfigData?>()
