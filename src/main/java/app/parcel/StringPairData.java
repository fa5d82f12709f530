package app.parcel;

/**
 * Plain holder with no creator. Neither string is checked.
 */
public final class StringPairData {
    public final String first;
    public final String second;

    public StringPairData(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
