/*
 * Passes the verifier, code and guest key straight to TruecallerService and returns its Result
 * unchanged, adding no mapping or error handling.
 */
package com.syrizo.truecaller

import com.google.gson.JsonObject
import javax.inject.Inject

class TruecallerRepositoryImpl @Inject constructor(private val truecallerService: TruecallerService) :
    TruecallerRepository {
    override suspend fun generateToken(
        codeVerifier: String,
        authorizationCode: String,
        guestKey: String
    ): Result<JsonObject> {
        return truecallerService.generateToken(codeVerifier, authorizationCode, guestKey)
    }
}
