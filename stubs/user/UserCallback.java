// Stand-in for firebase-auth's callback that takes a request's signed-in user.
package user;

public interface UserCallback {
}
