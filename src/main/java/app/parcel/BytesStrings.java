package app.parcel;

/**
 * The arrays are stored without copying, so whoever passed them can still change them.
 */
public final class BytesStrings {
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] strings;

    public BytesStrings(byte[] first, byte[] second, byte[] third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
    }
}
