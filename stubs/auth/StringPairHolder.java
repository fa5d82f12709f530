// Stand-in for a Firebase Auth parcelable of two strings (kind 23 of ParcelCreator).
package auth;

public final class StringPairHolder {
    public final String first;
    public final String second;

    public StringPairHolder(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
