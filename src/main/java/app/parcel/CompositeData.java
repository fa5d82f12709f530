package app.parcel;

/** Kind 6. */
public final class CompositeData {
    /**
     * All five parts are stored as given. The constructor checks none of them for null.
     */
    public final ItemList itemList;
    public final BytesPair bytesPair;
    public final FlagData flagData;
    public final BytesFlag bytesFlag;
    public final String text;

    public CompositeData(ItemList itemList, BytesPair bytesPair, FlagData flagData, BytesFlag bytesFlag, String text) {
        this.itemList = itemList;
        this.bytesPair = bytesPair;
        this.flagData = flagData;
        this.bytesFlag = bytesFlag;
        this.text = text;
    }
}
