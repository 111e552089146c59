/*
 * Subclass of Gson's TypeToken that carries the FloatingNudgeInfo type, for Gson calls that need
 * its Type.
 */
package com.syrizo.checkoutV2.data.repository

import com.google.gson.reflect.TypeToken
import com.syrizo.checkoutV2.model.FloatingNudgeInfo

class FloatingNudgeInfoTypeToken : TypeToken<FloatingNudgeInfo>()
