// Stand-in for a Firebase Auth credential holding one token (kind 22 of ParcelCreator).
package auth;

public final class TokenData {
    public final String token;

    public TokenData(String token) {
        this.token = token;
    }
}
