// Stand-in for AndroidX Credentials' GetCredentialCancellationException (a_2) and NoCredentialException (e_2).
package h3

open class GetCredentialException(message: String?) : Exception(message)

class a_2(message: String?) : GetCredentialException(message)

class e_2(message: String?) : GetCredentialException(message)
