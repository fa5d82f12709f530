// Stand-in for App Check's AppCheckProvider under its R8 name: gives the token that attests this app.
package s7

interface ServiceProvider {
    fun token(): String
}
