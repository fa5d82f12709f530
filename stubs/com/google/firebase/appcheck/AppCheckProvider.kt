// Stand-in for App Check's AppCheckProvider: gives the token that attests this app.
package com.google.firebase.appcheck

interface AppCheckProvider {
    fun token(): String
}
