/*
 * Gson TypeToken that carries the nullable Policies type, for calls that need its Type.
 */
package com.syrizo.checkoutV2.data.repository

import com.google.gson.reflect.TypeToken
import com.syrizo.checkoutV2.model.Policies

class PoliciesTypeToken : TypeToken<Policies?>()
