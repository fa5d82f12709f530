// Stand-in for a Firebase Auth parcelable of two strings, ParcelCreator's default kind.
package auth;

public final class DefaultStringPair {
    public final String first;
    public final String second;

    public DefaultStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
