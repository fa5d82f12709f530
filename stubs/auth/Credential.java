// Stand-in for Firebase Auth's AuthCredential.
package auth;

public abstract class Credential {
    public abstract String getProvider();
}
