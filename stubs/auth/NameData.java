// Stand-in for a Firebase Auth parcelable of one string (kind 27 of ParcelCreator).
package auth;

public final class NameData {
    public final String name;

    public NameData(String name) {
        this.name = name;
    }
}
