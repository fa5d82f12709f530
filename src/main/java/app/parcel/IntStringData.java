package app.parcel;

/**
 * Plain holder with no creator. text is not checked, so it may be null.
 */
public final class IntStringData {
    public final int first;
    public final int second;
    public final String text;

    public IntStringData(int first, int second, String text) {
        this.first = first;
        this.second = second;
        this.text = text;
    }
}
