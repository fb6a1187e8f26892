package ru.pelraro.ads

/**
 * Gives the Facebook bidder token that myTarget's requests carry. No Facebook SDK is in this build, so
 * the token is null.
 */
class FacebookBidderTokenHolder {
    fun requestToken(callback: (String?) -> Unit) = callback(null)
}
