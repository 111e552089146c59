package com.syrizo.merchandising.home.presentation

import com.google.gson.reflect.TypeToken
import com.syrizo.location.model.LocationModel

/**
 * Gson type token for [LocationModel.NonServiceableRemoteConfigData].
 */
class  NonServiceableRemoteConfigDataTypeToken : TypeToken<LocationModel.NonServiceableRemoteConfigData>()
