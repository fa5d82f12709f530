package app.parcel;

/**
 * flag is a boxed Boolean, so it can be null like the three strings.
 */
public final class NullableData {
    public final String first;
    public final Boolean flag;
    public final String second;
    public final String third;

    public NullableData(String first, Boolean flag, String second, String third) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }
}
