/*
 * Function value that takes a Firebase installation token result and reads its token.
 */
package com.syrizo.navigation

import com.google.firebase.installations.InstallationTokenResult

val OnCreateTokenLogger: (InstallationTokenResult) -> Unit = { result ->
    result.token
}
