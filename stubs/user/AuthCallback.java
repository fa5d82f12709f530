// Stand-in for firebase-auth's callback of a link request: both its user and its failure callback.
package user;

public interface AuthCallback extends UserCallback, FailureCallback {
}
