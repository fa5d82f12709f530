package app.parcel;

/**
 * Of the twelve parts, eight (colour, meta, extra, style, tag, rank, score, pack colours) are read
 * by SkippingCreator, so they hold no data.
 */
public final class LargeRecord {
    public final StringData stringData;
    public final ItemListData itemListData;
    public final BoolData boolData;
    public final ColorData colorData;
    public final MetaData metaData;
    public final ExtraData extraData;
    public final EmptyData emptyData;
    public final StyleData styleData;
    public final TagData tagData;
    public final RankData rankData;
    public final ScoreData scoreData;
    public final PackColors packColors;

    /**
     * Every argument has a distinct type, so the compiler rejects a call with two parts swapped.
     */
    public LargeRecord(StringData stringData, ItemListData itemListData, BoolData boolData, ColorData colorData, MetaData metaData, ExtraData extraData, EmptyData emptyData, StyleData styleData, TagData tagData, RankData rankData, ScoreData scoreData, PackColors packColors) {
        this.stringData = stringData;
        this.itemListData = itemListData;
        this.boolData = boolData;
        this.colorData = colorData;
        this.metaData = metaData;
        this.extraData = extraData;
        this.emptyData = emptyData;
        this.styleData = styleData;
        this.tagData = tagData;
        this.rankData = rankData;
        this.scoreData = scoreData;
        this.packColors = packColors;
    }
}
