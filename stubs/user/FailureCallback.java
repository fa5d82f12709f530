// Stand-in for firebase-auth's callback that takes a request's failure.
package user;

public interface FailureCallback {
}
