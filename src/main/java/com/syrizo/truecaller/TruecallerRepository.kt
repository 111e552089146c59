/*
 * Contract for exchanging a Truecaller authorization code for token JSON.
 */
package com.syrizo.truecaller

import com.google.gson.JsonObject

interface TruecallerRepository {
    suspend fun generateToken(codeVerifier: String, authorizationCode: String, guestKey: String): Result<JsonObject>
}
