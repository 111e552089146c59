/*
 * Typed rejection reasons for the sign-in promise. OAuthFlowUnusable is a fixed OAuthError, while
 * OAuthError itself carries any message.
 */
package com.syrizo.truecaller

sealed class TruecallerException(message: String) : Exception(message) {
    object ProfileShareFailed : TruecallerException("Profile share failed")
    object CodeChallengeFailed : TruecallerException("Code challenge failed")
    object OAuthFlowUnusable : OAuthError("OAuth flow is unusable")
    open class OAuthError(message: String) : TruecallerException(message)
}
