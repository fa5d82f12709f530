// Stand-in for firebase-auth's FirebaseUserMetadata: last sign-in and creation times.
package user;

public class SignInTimes {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public SignInTimes(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }
}
