/*
 * Enumerates three states, Success, Failed and Loading, held by Result.
 */
package com.syrizo.userprofile.model

enum class State {
    Success,
    Failed,
    Loading
}
