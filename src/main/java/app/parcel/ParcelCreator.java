/*
 * Rebuilds one of many Parcelable value types from a Parcel, and allocates typed arrays of that
 * type, choosing both by the integer fixed at construction. Most kinds follow one pattern:
 * ListUtils.readHeader yields an end offset, and the loop reads one header int per field. It masks
 * the header to a field id, hands the header to a typed ListUtils reader or to skipUnknownField,
 * and stops when dataPosition reaches the end. Kinds 1, 3, 15, 19 and 21 have no framing and read
 * a raw value or pass the whole Parcel on. newArray uses the same kind-to-type mapping, so the two
 * methods must be changed together.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import com.google.firebase.auth.TotpMultiFactorInfo;
import auth.DefaultStringPair;
import auth.NameData;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import auth.StringPairHolder;
import auth.TokenData;
import auth.TripleStringData;
import com.google.protobuf.ByteString;
import parcelutil.ListUtils;

/**
 * Parcelable creator shared by several types; {@code kind} selects which type is read or allocated.
 * The low 16 bits of each field header hold the field id.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chosen once by the constructor and never changed, so one instance always builds the same
     * type; 0 to 28 have their own branches and any other value, including negatives, falls to the
     * default branch in both methods.
     */
    public final int kind;

    /**
     * No range check happens here; an out-of-range value such as 99 is accepted and later gives
     * DefaultStringPair objects and arrays.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Each framed branch keeps the last value seen for a repeated field id and leaves missing
     * fields at their Java defaults (null, 0 or false), so a shortened payload still builds an
     * object instead of failing.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branch must match what the writer put in the Parcel; reading with the wrong kind
        // would treat one type's bytes as another's headers.
        switch (this.kind) {
            case 0:
                // The returned value serves as the end offset of this object's payload, since the
                // loop below reads fields until dataPosition reaches it.
                int m = ListUtils.readHeader(parcel);
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < m) {
                    int readInt = parcel.readInt();
                    // Only the low 16 bits decide the field; for example a header of 131074 (2 *
                    // 65536 + 2) masks to 2 and is read as the first string.
                    int i = 65535 & readInt;
                    if (i == 2) {
                        str2 = ListUtils.readStringField(parcel, readInt);
                    } else if (i != 3) {
                        // Any id other than 2 or 3 is passed to skipUnknownField with its header,
                        // which keeps the loop moving past fields this reader does not know.
                        ListUtils.skipUnknownField(parcel, readInt);
                    } else {
                        str = ListUtils.readStringField(parcel, readInt);
                    }
                }
                // Called with the same end offset once the loop has reached it, closing the read
                // of this object.
                ListUtils.finishHeader(parcel, m);
                // The argument order follows field ids, not variable names: id 2 is passed first
                // and id 3 second.
                return new StringPairData(str2, str);
            case 1:
                // Kind 1 has no field framing: a single string is the whole payload.
                String readString = parcel.readString();
                try {
                    // A string fromString does not recognise is turned into an unchecked
                    // RuntimeException, so the checked exception never leaves createFromParcel.
                    return Attachment.fromString(readString);
                } catch (UnknownStringValueException e) {
                    throw new RuntimeException(e);
                }
            case 2:
                int m2 = ListUtils.readHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < m2) {
                    int readInt2 = parcel.readInt();
                    // Field 1 is the only one read; a Parcel without it yields a BoolData holding
                    // false.
                    if ((65535 & readInt2) != 1) {
                        ListUtils.skipUnknownField(parcel, readInt2);
                    } else {
                        z = ListUtils.readBooleanField(parcel, readInt2);
                    }
                }
                ListUtils.finishHeader(parcel, m2);
                return new BoolData(z);
            case 3:
                // Like kind 1, this reads one bare string, and an unrecognised name ends in
                // RuntimeException.
                String readString2 = parcel.readString();
                try {
                    return PublicKeyCredentialType.fromString(readString2);
                } catch (UnknownNameException e) {
                    throw new RuntimeException(e);
                }
            case 4:
                int m3 = ListUtils.readHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < m3) {
                    int readInt3 = parcel.readInt();
                    if ((65535 & readInt3) != 1) {
                        ListUtils.skipUnknownField(parcel, readInt3);
                    } else {
                        // The nested ShortPairData.CREATOR reads each element, so each element
                        // goes through the kind 5 logic; the list stays null if field 1 is absent.
                        list = ListUtils.readTypedList(parcel, readInt3, ShortPairData.CREATOR);
                    }
                }
                ListUtils.finishHeader(parcel, m3);
                return new ItemList(list);
            case 5:
                int m4 = ListUtils.readHeader(parcel);
                int i2 = 0;
                short s = 0;
                short s2 = 0;
                while (parcel.dataPosition() < m4) {
                    int readInt4 = parcel.readInt();
                    int i3 = 65535 & readInt4;
                    if (i3 == 1) {
                        // Field 1 stays a full int, while fields 2 and 3 below are narrowed to
                        // short.
                        i2 = ListUtils.readIntField(parcel, readInt4);
                    } else if (i3 == 2) {
                        // The size check runs before the raw readInt, so the read is tied to a
                        // declared 4-byte field rather than done blindly.
                        ListUtils.checkFieldSize(parcel, readInt4, 4);
                        // The cast keeps only the low 16 bits; for example a stored 70000 becomes
                        // 4464 (70000 - 65536), and 40000 becomes -25536.
                        s = (short) parcel.readInt();
                    } else if (i3 != 3) {
                        ListUtils.skipUnknownField(parcel, readInt4);
                    } else {
                        ListUtils.checkFieldSize(parcel, readInt4, 4);
                        // Same 4-byte check and narrowing as field 2, giving the third constructor
                        // argument.
                        s2 = (short) parcel.readInt();
                    }
                }
                ListUtils.finishHeader(parcel, m4);
                return new ShortPairData(i2, s, s2);
            case 6:
                int m5 = ListUtils.readHeader(parcel);
                ItemList itemList = null;
                BytesPair bytesPair = null;
                FlagData flagData = null;
                BytesFlag bytesFlag = null;
                String str3 = null;
                while (parcel.dataPosition() < m5) {
                    int readInt5 = parcel.readInt();
                    int i4 = 65535 & readInt5;
                    // Each of the four nested fields is read by the matching type's CREATOR, so
                    // kinds 4, 9, 8 and 10 run inside this one read.
                    if (i4 == 1) {
                        itemList = ListUtils.readParcelableField(parcel, readInt5, ItemList.CREATOR);
                    } else if (i4 == 2) {
                        bytesPair = ListUtils.readParcelableField(parcel, readInt5, BytesPair.CREATOR);
                    } else if (i4 == 3) {
                        flagData = ListUtils.readParcelableField(parcel, readInt5, FlagData.CREATOR);
                    } else if (i4 == 4) {
                        bytesFlag = ListUtils.readParcelableField(parcel, readInt5, BytesFlag.CREATOR);
                    } else if (i4 != 5) {
                        ListUtils.skipUnknownField(parcel, readInt5);
                    } else {
                        // Field 5 is the only plain string and is passed last to the constructor.
                        str3 = ListUtils.readStringField(parcel, readInt5);
                    }
                }
                ListUtils.finishHeader(parcel, m5);
                return new CompositeData(itemList, bytesPair, flagData, bytesFlag, str3);
            case 7:
                int m6 = ListUtils.readHeader(parcel);
                StringData stringData = null;
                ItemListData itemListData = null;
                BoolData boolData = null;
                ColorData colorData = null;
                MetaData metaData = null;
                ExtraData extraData = null;
                EmptyData emptyData = null;
                StyleData styleData = null;
                TagData tagData = null;
                RankData rankData = null;
                ScoreData scoreData = null;
                PackColors packColors = null;
                while (parcel.dataPosition() < m6) {
                    int readInt6 = parcel.readInt();
                    // The header is cut to its low 16 bits through a char cast, which gives the
                    // same id as the 65535 mask used elsewhere.
                    switch ((char) (readInt6 & 65535)) {
                        // Id 1 shares the default branch, so a field 1 is skipped like any unknown
                        // id and no slot of the record is filled from it.
                        case 1:
                        default:
                            ListUtils.skipUnknownField(parcel, readInt6);
                            // continue goes straight back to the while test, so after each field
                            // the loop rechecks dataPosition against the end offset.
                            continue;
                        case 2:
                            // Ids 2 to 13 map in order onto the twelve constructor arguments
                            // below, each read by its own type's CREATOR.
                            stringData = ListUtils.readParcelableField(parcel, readInt6, StringData.CREATOR);
                            continue;
                        case 3:
                            itemListData = ListUtils.readParcelableField(parcel, readInt6, ItemListData.CREATOR);
                            continue;
                        case 4:
                            boolData = ListUtils.readParcelableField(parcel, readInt6, BoolData.CREATOR);
                            continue;
                        case 5:
                            colorData = ListUtils.readParcelableField(parcel, readInt6, ColorData.CREATOR);
                            continue;
                        case 6:
                            metaData = ListUtils.readParcelableField(parcel, readInt6, MetaData.CREATOR);
                            continue;
                        case 7:
                            extraData = ListUtils.readParcelableField(parcel, readInt6, ExtraData.CREATOR);
                            continue;
                        case 8:
                            emptyData = ListUtils.readParcelableField(parcel, readInt6, EmptyData.CREATOR);
                            continue;
                        case 9:
                            styleData = ListUtils.readParcelableField(parcel, readInt6, StyleData.CREATOR);
                            continue;
                        case 10:
                            tagData = ListUtils.readParcelableField(parcel, readInt6, TagData.CREATOR);
                            continue;
                        case 11:
                            rankData = ListUtils.readParcelableField(parcel, readInt6, RankData.CREATOR);
                            continue;
                        case 12:
                            scoreData = ListUtils.readParcelableField(parcel, readInt6, ScoreData.CREATOR);
                            continue;
                        case 13:
                            packColors = ListUtils.readParcelableField(parcel, readInt6, PackColors.CREATOR);
                            continue;
                    }
                }
                ListUtils.finishHeader(parcel, m6);
                // Any of the twelve parts missing from the Parcel reaches the constructor as null.
                return new LargeRecord(stringData, itemListData, boolData, colorData, metaData, extraData, emptyData, styleData, tagData, rankData, scoreData, packColors);
            case 8:
                int m7 = ListUtils.readHeader(parcel);
                boolean z2 = false;
                while (parcel.dataPosition() < m7) {
                    int readInt7 = parcel.readInt();
                    // Same single-boolean layout as kind 2, but the result is a FlagData, so the
                    // two kinds are told apart only by the creator's kind.
                    if ((65535 & readInt7) != 1) {
                        ListUtils.skipUnknownField(parcel, readInt7);
                    } else {
                        z2 = ListUtils.readBooleanField(parcel, readInt7);
                    }
                }
                ListUtils.finishHeader(parcel, m7);
                return new FlagData(z2);
            case 9:
                int m8 = ListUtils.readHeader(parcel);
                byte[] bArr2 = null;
                byte[] bArr3 = null;
                while (parcel.dataPosition() < m8) {
                    int readInt8 = parcel.readInt();
                    int i5 = 65535 & readInt8;
                    if (i5 == 1) {
                        // A missing field leaves the array null, and the null checks below keep
                        // that as a null ByteString instead of an empty one.
                        bArr2 = ListUtils.readByteArrayField(parcel, readInt8);
                    } else if (i5 != 2) {
                        ListUtils.skipUnknownField(parcel, readInt8);
                    } else {
                        bArr3 = ListUtils.readByteArrayField(parcel, readInt8);
                    }
                }
                ListUtils.finishHeader(parcel, m8);
                // ByteString.copyOf(array, length) copies the full array into an immutable
                // ByteString; with the length passed it covers every byte read.
                return new BytesPair(bArr2 == null ? null : ByteString.copyOf(bArr2, bArr2.length), bArr3 == null ? null : ByteString.copyOf(bArr3, bArr3.length));
            case 10:
                int m9 = ListUtils.readHeader(parcel);
                // This local is never assigned, so it only serves as the null fallback when field
                // 2 is absent.
                ByteString byteString = null;
                boolean z3 = false;
                byte[] bArr4 = null;
                while (parcel.dataPosition() < m9) {
                    int readInt9 = parcel.readInt();
                    int i6 = 65535 & readInt9;
                    if (i6 == 1) {
                        // Field 1 is the boolean and field 2 the bytes, matching the constructor
                        // order (flag, bytes).
                        z3 = ListUtils.readBooleanField(parcel, readInt9);
                    } else if (i6 != 2) {
                        ListUtils.skipUnknownField(parcel, readInt9);
                    } else {
                        bArr4 = ListUtils.readByteArrayField(parcel, readInt9);
                    }
                }
                ListUtils.finishHeader(parcel, m9);
                // A present field 2 is copied into a ByteString; an absent one gives null.
                return new BytesFlag(z3, bArr4 != null ? ByteString.copyOf(bArr4, bArr4.length) : byteString);
            case 11:
                int m10 = ListUtils.readHeader(parcel);
                byte[] bArr5 = null;
                byte[] bArr6 = null;
                byte[] bArr7 = null;
                byte[] bArr8 = null;
                byte[] bArr9 = null;
                while (parcel.dataPosition() < m10) {
                    int readInt10 = parcel.readInt();
                    int i7 = 65535 & readInt10;
                    // Ids 2 to 6 fill the five arrays in order; an id 1 goes to skipUnknownField
                    // and fills nothing.
                    if (i7 == 2) {
                        bArr5 = ListUtils.readByteArrayField(parcel, readInt10);
                    } else if (i7 == 3) {
                        bArr6 = ListUtils.readByteArrayField(parcel, readInt10);
                    } else if (i7 == 4) {
                        bArr7 = ListUtils.readByteArrayField(parcel, readInt10);
                    } else if (i7 == 5) {
                        bArr8 = ListUtils.readByteArrayField(parcel, readInt10);
                    } else if (i7 != 6) {
                        ListUtils.skipUnknownField(parcel, readInt10);
                    } else {
                        bArr9 = ListUtils.readByteArrayField(parcel, readInt10);
                    }
                }
                ListUtils.finishHeader(parcel, m10);
                // The raw arrays are passed on as read, not wrapped in ByteString as in kinds 9
                // and 10.
                return new BytesGroup(bArr5, bArr6, bArr7, bArr8, bArr9);
            case 12:
                int m11 = ListUtils.readHeader(parcel);
                byte[] bArr10 = null;
                byte[] bArr11 = null;
                byte[] bArr12 = null;
                String[] strArr = null;
                while (parcel.dataPosition() < m11) {
                    int readInt11 = parcel.readInt();
                    int i8 = 65535 & readInt11;
                    if (i8 == 2) {
                        bArr10 = ListUtils.readByteArrayField(parcel, readInt11);
                    } else if (i8 == 3) {
                        bArr11 = ListUtils.readByteArrayField(parcel, readInt11);
                    } else if (i8 == 4) {
                        bArr12 = ListUtils.readByteArrayField(parcel, readInt11);
                    } else if (i8 != 5) {
                        ListUtils.skipUnknownField(parcel, readInt11);
                    } else {
                        // Field 5 is read by hand: its declared size is taken first so the end of
                        // the field is known before the array is read.
                        int readFieldSize = ListUtils.readFieldSize(parcel, readInt11);
                        int dataPosition = parcel.dataPosition();
                        // A declared size of 0 means the array was written as null, so nothing is
                        // read and the cursor is already past the field.
                        if (readFieldSize == 0) {
                            strArr = null;
                        } else {
                            strArr = parcel.createStringArray();
                            // The cursor is then set to the start plus the declared size, so the
                            // next header is read exactly at the end of this field, whatever
                            // createStringArray consumed.
                            parcel.setDataPosition(dataPosition + readFieldSize);
                        }
                    }
                }
                ListUtils.finishHeader(parcel, m11);
                // The three arrays for ids 2 to 4 and the string array for id 5 are passed in id
                // order.
                return new BytesStrings(bArr10, bArr11, bArr12, strArr);
            case 13:
                int m12 = ListUtils.readHeader(parcel);
                int i9 = 0;
                String str4 = null;
                int i10 = 0;
                while (parcel.dataPosition() < m12) {
                    int readInt12 = parcel.readInt();
                    int i11 = 65535 & readInt12;
                    if (i11 == 2) {
                        i9 = ListUtils.readIntField(parcel, readInt12);
                    } else if (i11 == 3) {
                        str4 = ListUtils.readStringField(parcel, readInt12);
                    } else if (i11 != 4) {
                        ListUtils.skipUnknownField(parcel, readInt12);
                    } else {
                        i10 = ListUtils.readIntField(parcel, readInt12);
                    }
                }
                ListUtils.finishHeader(parcel, m12);
                // The order is not the id order: id 2 and id 4 are the two ints passed first and
                // second, and id 3, the string, comes last.
                return new IntStringData(i9, i10, str4);
            case 14:
                int m13 = ListUtils.readHeader(parcel);
                String str5 = null;
                Boolean bool = null;
                String str6 = null;
                String str7 = null;
                while (parcel.dataPosition() < m13) {
                    int readInt13 = parcel.readInt();
                    int i12 = 65535 & readInt13;
                    if (i12 == 2) {
                        str5 = ListUtils.readStringField(parcel, readInt13);
                    } else if (i12 == 3) {
                        // Field 3 is a nullable Boolean: its declared size tells "no value" apart
                        // from false.
                        int readFieldSize2 = ListUtils.readFieldSize(parcel, readInt13);
                        if (readFieldSize2 == 0) {
                            // Size 0 gives null, which differs from a stored zero giving
                            // Boolean.FALSE.
                            bool = null;
                        } else {
                            // A non-zero size must be 4 before the int is read.
                            ListUtils.checkSize(parcel, readFieldSize2, 4);
                            // Any non-zero int counts as true; for example a stored 2 gives TRUE
                            // and only 0 gives FALSE.
                            bool = Boolean.valueOf(parcel.readInt() != 0);
                        }
                    } else if (i12 == 4) {
                        str6 = ListUtils.readStringField(parcel, readInt13);
                    } else if (i12 != 5) {
                        ListUtils.skipUnknownField(parcel, readInt13);
                    } else {
                        str7 = ListUtils.readStringField(parcel, readInt13);
                    }
                }
                ListUtils.finishHeader(parcel, m13);
                // The Boolean can stay null here, unlike the primitive booleans in other branches
                // that default to false.
                return new NullableData(str5, bool, str6, str7);
            case 15:
                try {
                    // Kind 15 is one raw int matched by fromCode; an unknown code becomes a
                    // RuntimeException.
                    return ErrorCode.fromCode(parcel.readInt());
                } catch (UnknownCodeException e2) {
                    throw new RuntimeException(e2);
                }
            case 16:
                int m14 = ListUtils.readHeader(parcel);
                byte[] bArr13 = null;
                byte[] bArr14 = null;
                byte[] bArr15 = null;
                long j = 0;
                while (parcel.dataPosition() < m14) {
                    int readInt14 = parcel.readInt();
                    int i13 = 65535 & readInt14;
                    if (i13 == 1) {
                        // Field 1 is a long, so a missing field leaves 0L rather than null.
                        j = ListUtils.readLongField(parcel, readInt14);
                    } else if (i13 == 2) {
                        bArr13 = ListUtils.readByteArrayField(parcel, readInt14);
                    } else if (i13 == 3) {
                        bArr14 = ListUtils.readByteArrayField(parcel, readInt14);
                    } else if (i13 != 4) {
                        ListUtils.skipUnknownField(parcel, readInt14);
                    } else {
                        bArr15 = ListUtils.readByteArrayField(parcel, readInt14);
                    }
                }
                ListUtils.finishHeader(parcel, m14);
                return new LongBytesData(j, bArr13, bArr14, bArr15);
            case 17:
                int m15 = ListUtils.readHeader(parcel);
                ArrayList list2 = null;
                while (parcel.dataPosition() < m15) {
                    int readInt15 = parcel.readInt();
                    if ((65535 & readInt15) != 1) {
                        ListUtils.skipUnknownField(parcel, readInt15);
                    } else {
                        // Each element is read by LongBytesData.CREATOR, the kind 16 logic, so
                        // every list item is a full framed object.
                        list2 = ListUtils.readTypedList(parcel, readInt15, LongBytesData.CREATOR);
                    }
                }
                ListUtils.finishHeader(parcel, m15);
                return new ItemListData(list2);
            case 18:
                int m16 = ListUtils.readHeader(parcel);
                while (parcel.dataPosition() < m16) {
                    int readInt16 = parcel.readInt();
                    if ((65535 & readInt16) != 1) {
                        ListUtils.skipUnknownField(parcel, readInt16);
                    } else {
                        // The boolean is read and dropped; the read is still needed so the cursor
                        // moves past field 1 before the next header.
                        ListUtils.readBooleanField(parcel, readInt16);
                    }
                }
                ListUtils.finishHeader(parcel, m16);
                // EmptyData is built with no arguments, so field 1's value has no effect on the
                // result.
                return new EmptyData();
            case 19:
                try {
                    // One raw int is matched by fromNumber; unlike kinds 1, 3 and 15, an unknown
                    // number becomes IllegalArgumentException rather than RuntimeException.
                    return COSEAlgorithmIdentifier.fromNumber(parcel.readInt());
                } catch (UnknownNumberException e3) {
                    throw new IllegalArgumentException(e3);
                }
            case 20:
                int m17 = ListUtils.readHeader(parcel);
                String str8 = null;
                while (parcel.dataPosition() < m17) {
                    int readInt17 = parcel.readInt();
                    // The only field read is id 2; an id 1 here is skipped like any unknown field.
                    if ((65535 & readInt17) != 2) {
                        ListUtils.skipUnknownField(parcel, readInt17);
                    } else {
                        str8 = ListUtils.readStringField(parcel, readInt17);
                    }
                }
                ListUtils.finishHeader(parcel, m17);
                return new StringData(str8);
            case 21:
                // No header is read here: the whole Parcel is handed to the ParcelImpl
                // constructor, which does its own reading from the current position.
                return new ParcelImpl(parcel);
            case 22:
                int m18 = ListUtils.readHeader(parcel);
                String str9 = null;
                while (parcel.dataPosition() < m18) {
                    int readInt18 = parcel.readInt();
                    // Field 1 is the only one kept and becomes the token string.
                    if ((65535 & readInt18) != 1) {
                        ListUtils.skipUnknownField(parcel, readInt18);
                    } else {
                        str9 = ListUtils.readStringField(parcel, readInt18);
                    }
                }
                ListUtils.finishHeader(parcel, m18);
                return new TokenData(str9);
            case 23:
                int m19 = ListUtils.readHeader(parcel);
                String str10 = null;
                String str11 = null;
                while (parcel.dataPosition() < m19) {
                    int readInt19 = parcel.readInt();
                    int i14 = 65535 & readInt19;
                    // Ids 1 and 2 go to the first and second constructor arguments.
                    if (i14 == 1) {
                        str10 = ListUtils.readStringField(parcel, readInt19);
                    } else if (i14 != 2) {
                        ListUtils.skipUnknownField(parcel, readInt19);
                    } else {
                        str11 = ListUtils.readStringField(parcel, readInt19);
                    }
                }
                ListUtils.finishHeader(parcel, m19);
                return new StringPairHolder(str10, str11);
            case 24:
                int m20 = ListUtils.readHeader(parcel);
                String str12 = null;
                String str13 = null;
                String str14 = null;
                while (parcel.dataPosition() < m20) {
                    int readInt20 = parcel.readInt();
                    int i15 = 65535 & readInt20;
                    // Ids 1 to 3 go in order to the three constructor arguments; a missing one
                    // stays null.
                    if (i15 == 1) {
                        str12 = ListUtils.readStringField(parcel, readInt20);
                    } else if (i15 == 2) {
                        str13 = ListUtils.readStringField(parcel, readInt20);
                    } else if (i15 != 3) {
                        ListUtils.skipUnknownField(parcel, readInt20);
                    } else {
                        str14 = ListUtils.readStringField(parcel, readInt20);
                    }
                }
                ListUtils.finishHeader(parcel, m20);
                return new TripleStringData(str12, str13, str14);
            case 25:
                int m21 = ListUtils.readHeader(parcel);
                String str15 = null;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                boolean z4 = false;
                while (parcel.dataPosition() < m21) {
                    int readInt21 = parcel.readInt();
                    int i16 = 65535 & readInt21;
                    // Id 3 has no branch here and is skipped, so the accepted ids are 1, 2, 4, 5
                    // and 6.
                    if (i16 == 1) {
                        str15 = ListUtils.readStringField(parcel, readInt21);
                    } else if (i16 == 2) {
                        str16 = ListUtils.readStringField(parcel, readInt21);
                    } else if (i16 == 4) {
                        str17 = ListUtils.readStringField(parcel, readInt21);
                    } else if (i16 == 5) {
                        z4 = ListUtils.readBooleanField(parcel, readInt21);
                    } else if (i16 != 6) {
                        ListUtils.skipUnknownField(parcel, readInt21);
                    } else {
                        str18 = ListUtils.readStringField(parcel, readInt21);
                    }
                }
                ListUtils.finishHeader(parcel, m21);
                // The arguments are the strings for ids 1, 2, 4 and 6 followed by the boolean for
                // id 5, so the string from id 6 comes before the flag.
                return new PhoneAuthCredential(str15, str16, str17, str18, z4);
            case 26:
                int m22 = ListUtils.readHeader(parcel);
                String str19 = null;
                String str20 = null;
                String str21 = null;
                long j2 = 0;
                while (parcel.dataPosition() < m22) {
                    int readInt22 = parcel.readInt();
                    int i17 = 65535 & readInt22;
                    if (i17 == 1) {
                        str19 = ListUtils.readStringField(parcel, readInt22);
                    } else if (i17 == 2) {
                        str20 = ListUtils.readStringField(parcel, readInt22);
                    } else if (i17 == 3) {
                        // Field 3 is a long read with readLongField; if absent it stays 0.
                        j2 = ListUtils.readLongField(parcel, readInt22);
                    } else if (i17 != 4) {
                        ListUtils.skipUnknownField(parcel, readInt22);
                    } else {
                        str21 = ListUtils.readStringField(parcel, readInt22);
                    }
                }
                ListUtils.finishHeader(parcel, m22);
                // Ids 1 and 2 come first, then the long from id 3, then the string from id 4,
                // which matches the constructor's order rather than strict id order.
                return new PhoneMultiFactorInfo(str19, str20, j2, str21);
            case 27:
                int m23 = ListUtils.readHeader(parcel);
                String str22 = null;
                while (parcel.dataPosition() < m23) {
                    int readInt23 = parcel.readInt();
                    if ((65535 & readInt23) != 1) {
                        ListUtils.skipUnknownField(parcel, readInt23);
                    } else {
                        // Only field 1 is read; every other id is skipped.
                        str22 = ListUtils.readStringField(parcel, readInt23);
                    }
                }
                ListUtils.finishHeader(parcel, m23);
                return new NameData(str22);
            case 28:
                int m24 = ListUtils.readHeader(parcel);
                String str23 = null;
                String str24 = null;
                long j3 = 0;
                // This parcelable part of the result stays null unless a field 4 is present.
                com.google.android.gms.internal.firebase_auth_api.q0_2 providerData = null;
                while (parcel.dataPosition() < m24) {
                    int readInt24 = parcel.readInt();
                    int i18 = 65535 & readInt24;
                    if (i18 == 1) {
                        str23 = ListUtils.readStringField(parcel, readInt24);
                    } else if (i18 == 2) {
                        str24 = ListUtils.readStringField(parcel, readInt24);
                    } else if (i18 != 3) {
                        if (i18 != 4) {
                            ListUtils.skipUnknownField(parcel, readInt24);
                        } else {
                            // The nested field is read through its own type's CREATOR.
                            providerData = ListUtils.readParcelableField(parcel, readInt24, com.google.android.gms.internal.firebase_auth_api.q0_2.CREATOR);
                        }
                    } else {
                        j3 = ListUtils.readLongField(parcel, readInt24);
                    }
                }
                ListUtils.finishHeader(parcel, m24);
                // Ids 1 and 2 are the strings, id 3 the long and id 4 the nested object, passed in
                // that order.
                return new TotpMultiFactorInfo(str23, str24, j3, providerData);
            // Reached for every kind outside 0 to 28, so an unexpected value still reads a
            // two-string object instead of failing.
            default:
                int m25 = ListUtils.readHeader(parcel);
                String str25 = null;
                String str26 = null;
                while (parcel.dataPosition() < m25) {
                    int readInt25 = parcel.readInt();
                    int i19 = 65535 & readInt25;
                    if (i19 == 1) {
                        // Ids 1 and 2 go to the first and second strings; all other ids are
                        // skipped.
                        str25 = ListUtils.readStringField(parcel, readInt25);
                    } else if (i19 != 2) {
                        ListUtils.skipUnknownField(parcel, readInt25);
                    } else {
                        str26 = ListUtils.readStringField(parcel, readInt25);
                    }
                }
                ListUtils.finishHeader(parcel, m25);
                return new DefaultStringPair(str25, str26);
        }
    }

    /**
     * Must mirror createFromParcel case for case, so that a kind builds arrays of the same type it
     * reads.
     */
    @Override
    public final Object[] newArray(int i) {
        // A negative size from the caller is not checked here; the array allocation itself would
        // throw NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new StringPairData[i];
            case 1:
                return new Attachment[i];
            case 2:
                return new BoolData[i];
            case 3:
                return new PublicKeyCredentialType[i];
            case 4:
                return new ItemList[i];
            case 5:
                return new ShortPairData[i];
            case 6:
                return new CompositeData[i];
            case 7:
                return new LargeRecord[i];
            case 8:
                return new FlagData[i];
            case 9:
                return new BytesPair[i];
            case 10:
                return new BytesFlag[i];
            case 11:
                return new BytesGroup[i];
            case 12:
                return new BytesStrings[i];
            case 13:
                return new IntStringData[i];
            case 14:
                return new NullableData[i];
            case 15:
                return new ErrorCode[i];
            case 16:
                return new LongBytesData[i];
            case 17:
                return new ItemListData[i];
            case 18:
                return new EmptyData[i];
            case 19:
                return new COSEAlgorithmIdentifier[i];
            case 20:
                return new StringData[i];
            case 21:
                return new ParcelImpl[i];
            case 22:
                return new TokenData[i];
            case 23:
                return new StringPairHolder[i];
            case 24:
                return new TripleStringData[i];
            case 25:
                return new PhoneAuthCredential[i];
            case 26:
                return new PhoneMultiFactorInfo[i];
            case 27:
                return new NameData[i];
            case 28:
                return new TotpMultiFactorInfo[i];
            // Any kind outside 0 to 28 gets DefaultStringPair arrays, matching the default branch
            // of createFromParcel.
            default:
                return new DefaultStringPair[i];
        }
    }
}
