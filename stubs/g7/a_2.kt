// Stand-in for GetSignInWithGoogleOption under its R8 name: [a] is the server (web) client id.
package g7

class a_2(@JvmField val a: String)
