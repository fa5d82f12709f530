// Stand-in for Firebase Auth's AuthCredential: a sign-in credential of one provider.
package auth;

public abstract class Credential {
    public abstract String getProvider();
}
