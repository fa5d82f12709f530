// Stand-in for FirebaseApp in firebase-auth's calls: only passed along.
package core;

public class AppHandle {
}
