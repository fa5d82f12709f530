// Stand-in for a Firebase Auth parcelable of three strings (kind 24 of ParcelCreator).
package auth;

public final class TripleStringData {
    public final String first;
    public final String second;
    public final String third;

    public TripleStringData(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
