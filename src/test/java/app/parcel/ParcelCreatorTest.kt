package app.parcel

import android.os.Parcel
import androidx.versionedparcelable.ParcelImpl
import auth.DefaultStringPair
import auth.NameData
import auth.StringPairHolder
import auth.TokenData
import auth.TripleStringData
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parcelutil.ListUtils

/** Writes parcels in the safe-parcel layout and reads them back through ParcelCreator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelCreatorTest {
    /**
     * A field header int holds the id in its low 16 bits and the size in its high 16 bits. A high
     * half of 0xFFFF means the size follows in the next int.
     */
    private class W(val p: Parcel = Parcel.obtain()) {
        /**
         * Writes a long-form header with a size of 0 as a placeholder, and returns where the body
         * starts.
         */
        private fun begin(id: Int): Int { p.writeInt(-0x10000 or id); p.writeInt(0); return p.dataPosition() }
        /**
         * Patches the size word, which sits 4 bytes before the body, with the body's length.
         */
        private fun end(s: Int) { val e = p.dataPosition(); p.setDataPosition(s - 4); p.writeInt(e - s); p.setDataPosition(e) }
        fun field(id: Int, body: W.() -> Unit) { val s = begin(id); body(); end(s) }
        // Every object starts with two unknown fields, one of short and one of long size.
        fun obj(body: W.() -> Unit) = field(20293) { i32(40, 7); str(41, "junk"); body() }
        fun nested(id: Int, body: W.() -> Unit) = field(id) { obj(body) }
        /**
         * A list holds its item count, then a marker int 1 before each item's object.
         */
        fun list(id: Int, vararg items: W.() -> Unit) = field(id) { p.writeInt(items.size); items.forEach { p.writeInt(1); obj(it) } }
        fun str(id: Int, v: String) = field(id) { p.writeString(v) }
        fun bytes(id: Int, vararg v: Byte) = field(id) { p.writeByteArray(v) }
        /**
         * Short form: the size is packed into the header and the value follows inline.
         */
        fun i32(id: Int, v: Int) { p.writeInt((4 shl 16) or id); p.writeInt(v) }
        fun i64(id: Int, v: Long) { p.writeInt((8 shl 16) or id); p.writeLong(v) }
    }

    /**
     * Rewinds so the creator starts reading at the first header.
     */
    private fun parcel(write: W.() -> Unit) = W().apply(write).p.also { it.setDataPosition(0) }

    /**
     * The creator must consume the whole parcel. newArray must return an array of exactly the
     * result's class and of the requested length.
     */
    private fun read(kind: Int, write: W.() -> Unit): Any {
        val p = parcel(write)
        val creator = ParcelCreator(kind)
        val r = creator.createFromParcel(p)
        assertEquals(p.dataSize(), p.dataPosition())
        val array = creator.newArray(3)
        assertEquals(r.javaClass, array.javaClass.componentType)
        assertEquals(3, array.size)
        return r
    }

    /**
     * Only a ParseException whose message starts with the given prefix counts as the expected
     * failure.
     */
    private fun fails(kind: Int, message: String, p: Parcel) {
        val e = runCatching { ParcelCreator(kind).createFromParcel(p) }.exceptionOrNull()
        assertTrue("$e", e is ListUtils.ParseException && e.message!!.startsWith(message))
    }

    @Test
    fun stringKindsTakeTheirFieldsInAnyOrder() {
        // Maps each kind to the ids of its string fields, and to a reader that returns them in id
        // order. Kind -1 reads the same class as kind 29.
        val cases = mapOf<Int, Pair<List<Int>, (Any) -> List<String?>>>(
            0 to (listOf(2, 3) to { it as StringPairData; listOf(it.first, it.second) }),
            20 to (listOf(2) to { listOf((it as StringData).value) }),
            22 to (listOf(1) to { listOf((it as TokenData).token) }),
            23 to (listOf(1, 2) to { it as StringPairHolder; listOf(it.first, it.second) }),
            24 to (listOf(1, 2, 3) to { it as TripleStringData; listOf(it.first, it.second, it.third) }),
            27 to (listOf(1) to { listOf((it as NameData).name) }),
            29 to (listOf(1, 2) to { it as DefaultStringPair; listOf(it.first, it.second) }),
            -1 to (listOf(1, 2) to { it as DefaultStringPair; listOf(it.first, it.second) }),
        )
        for ((kind, case) in cases) {
            val (ids, fields) = case
            // Written last id first; id 1 is unknown to kind 20 and skipped.
            val r = read(kind) { obj { ids.reversed().forEach { str(it, "s$it") }; if (kind == 20) str(1, "x") } }
            assertEquals("kind $kind", ids.map { "s$it" }, fields(r))
        }
    }

    @Test
    fun scalarAndByteKindsPlaceEachFieldInItsArgument() {
        // Any non-zero int reads as true, here 5.
        assertTrue((read(2) { obj { i32(1, 5) } } as BoolData).value)
        assertTrue((read(8) { obj { i32(1, 1) } } as FlagData).value)
        // Kind 18 takes no fields, so only the two unknown ones are skipped.
        read(18) { obj { i32(1, 1) } } as EmptyData
        // Shorts travel as ints and are narrowed: 65537 becomes 1.
        (read(5) { obj { i32(3, 4); i32(2, 65537); i32(1, 3) } } as ShortPairData).run {
            // The value comes from id 1, first from id 2 and second from id 3.
            assertEquals(listOf(3, 1, 4), listOf(value, first.toInt(), second.toInt()))
        }
        (read(13) { obj { i32(4, 44); str(3, "t"); i32(2, 22) } } as IntStringData).run {
            assertEquals(listOf(22, 44, "t"), listOf(first, second, text))
        }
        (read(14) { obj { str(5, "e"); str(4, "d"); i32(3, 7); str(2, "b") } } as NullableData).run {
            assertEquals(listOf("b", true, "d", "e"), listOf(first, flag, second, third))
        }
        // A Boolean field of size 0 stays null.
        assertNull((read(14) { obj { p.writeInt(3) } } as NullableData).flag)
        (read(16) { obj { bytes(4, 4); bytes(3, 3); bytes(2, 2); i64(1, 1L shl 40) } } as LongBytesData).run {
            assertEquals(1L shl 40, value)
            assertEquals(listOf(2, 3, 4), listOf(first, second, third).map { it[0].toInt() })
        }
        (read(25) { obj { str(6, "proof"); i32(5, 1); str(4, "+15550100"); str(2, "123456"); str(1, "sess") } } as PhoneAuthCredential).run {
            assertEquals(listOf("sess", "123456", "+15550100", "proof", true), listOf(sessionInfo, smsCode, phoneNumber, temporaryProof, autoCreate))
            assertEquals("phone", provider)
        }
        (read(26) { obj { str(4, "+1"); i64(3, 9); str(2, "n"); str(1, "u") } } as PhoneMultiFactorInfo).run {
            assertEquals(listOf("u", "n", 9L, "+1"), listOf(uid, displayName, enrollmentTimestamp, phoneNumber))
        }
        // Absent byte arrays stay null; present ones become ByteStrings of their full length.
        (read(9) { obj { bytes(2, 5, 6) } } as BytesPair).run { assertNull(first); assertArrayEquals(byteArrayOf(5, 6), second.toByteArray()) }
        (read(10) { obj { bytes(2, 7); i32(1, 1) } } as BytesFlag).run { assertTrue(flag); assertArrayEquals(byteArrayOf(7), bytes.toByteArray()) }
        // With only the flag present, the bytes field stays null.
        assertNull((read(10) { obj { i32(1, 1) } } as BytesFlag).bytes)
        (read(11) { obj { (6 downTo 1).forEach { bytes(it, it.toByte()) } } } as BytesGroup).run {
            assertEquals(listOf(2, 3, 4, 5, 6), listOf(first, second, third, fourth, fifth).map { it[0].toInt() })
        }
        (read(12) { obj { field(5) { p.writeStringArray(arrayOf("usb", "nfc")) }; bytes(4, 9); bytes(2, 1, 2) } } as BytesStrings).run {
            assertEquals(listOf(1, null, 9), listOf(first, second, third).map { it?.get(0)?.toInt() })
            assertArrayEquals(arrayOf("usb", "nfc"), strings)
        }
        // A string-array field of size 0 reads as null, not as an empty array.
        assertNull((read(12) { obj { p.writeInt(-0x10000 or 5); p.writeInt(0) } } as BytesStrings).strings)
    }

    @Test
    fun nestedObjectsAndTypedListsReadThroughTheirCreators() {
        // These are ShortPairData fields in ascending order. 65537 narrows to 1.
        val uvm: W.() -> Unit = { i32(1, 3); i32(2, 65537); i32(3, 4) }
        // Each list item is read through the item's own creator. The first item sets only field 1.
        val items = read(4) { obj { list(1, { i32(1, 1) }, uvm) } } as ItemList
        assertEquals(listOf(3, 1, 4), items.entries[1].run { listOf(value, first.toInt(), second.toInt()) })
        // The unknown field 4 inside the item is skipped.
        val cable = read(17) { obj { list(1, { i64(1, 1L shl 40); bytes(4, 3) }) } } as ItemListData
        assertEquals(1L shl 40, cable.entries.single().value)
        (read(6) { obj { str(5, "out"); nested(4) { i32(1, 1) }; nested(3) { i32(1, 1) }; nested(2) { bytes(1, 8) }; nested(1) { list(1, uvm) } } } as CompositeData).run {
            // 4 comes from the list item's field 3. 8 is the first byte of the nested pair's id 1.
            assertEquals(listOf(4, 8), listOf(itemList.entries[0].second.toInt(), bytesPair.first.toByteArray()[0].toInt()))
            assertTrue(flagData.value && bytesFlag.flag)
            assertEquals("out", text)
        }
        // Field 1 is skipped; field 4 of each nested object below is unknown to its creator.
        val large = read(7) {
            // An empty nested object at id 3 still yields an instance, and its list stays null.
            obj { nested(1) { i32(1, 1) }; (13 downTo 5).forEach { nested(it) { i32(4, 0) } }; nested(4) { i32(1, 1) }; nested(3) {}; nested(2) { str(2, "https://app.id") } }
        } as LargeRecord
        large.run {
            assertEquals("https://app.id", stringData.value)
            assertTrue(boolData.value)
            assertNull(itemListData.entries)
            listOf(colorData, metaData, extraData, emptyData, styleData, tagData, rankData, scoreData, packColors).forEach { assertNotNull(it) }
        }
        (read(28) { obj { nested(4) { i32(1, 1) }; i64(3, 42); str(2, "name"); str(1, "uid") } } as TotpMultiFactorInfo).run {
            assertEquals(listOf("uid", "name", 42L), listOf(uid, displayName, enrollmentTimestamp))
            assertNotNull(totpInfo)
        }
        // Kind 21 creates arrays of ParcelImpl.
        assertEquals(ParcelImpl::class.java, ParcelCreator(21).newArray(1).javaClass.componentType)
    }

    @Test
    fun bareValuesNameAKnownValueOrFail() {
        // Bare values have no object header. The string or int is the whole parcel.
        assertEquals(Attachment.CROSS_PLATFORM, read(1) { p.writeString("cross-platform") })
        assertEquals(PublicKeyCredentialType.PUBLIC_KEY, read(3) { p.writeString("public-key") })
        assertEquals(ErrorCode.NOT_ALLOWED_ERR, read(15) { p.writeInt(35) })
        assertEquals(COSEAlgorithmIdentifier.ES256, read(19) { p.writeInt(-7) })
        for ((kind, bad) in listOf(1 to parcel { p.writeString("bogus") }, 3 to parcel { p.writeString("private-key") },
                15 to parcel { p.writeInt(1) }, 19 to parcel { p.writeInt(1234) })) {
            // An unknown value surfaces as a RuntimeException wrapping a checked cause specific to
            // the kind. Kind 19 throws IllegalArgumentException instead.
            val e = runCatching { ParcelCreator(kind).createFromParcel(bad) }.exceptionOrNull()!!
            assertEquals(if (kind == 19) IllegalArgumentException::class else RuntimeException::class, e::class)
            assertTrue(e.cause is Exception && e.cause !is RuntimeException)
            assertEquals(mapOf(1 to UnknownStringValueException::class, 3 to UnknownNameException::class,
                15 to UnknownCodeException::class, 19 to UnknownNumberException::class)[kind], e.cause!!::class)
        }
    }

    @Test
    fun malformedParcelsFail() {
        // Any outer id other than 20293 is rejected.
        fails(0, "Expected object header", parcel { field(1234) {} })
        // A size of 100 runs past the end of the parcel.
        fails(0, "Size read is invalid", parcel { p.writeInt(-0x10000 or 20293); p.writeInt(100) })
        // A field of size 8 where 4 is read: short form, long form, and the nullable Boolean.
        fails(2, "Expected size 4 got 8", parcel { obj { i64(1, 1) } })
        fails(5, "Expected size 4 got 8", parcel { obj { field(2) { p.writeLong(1) } } })
        fails(14, "Expected size 4 got 8", parcel { obj { field(3) { p.writeLong(1) } } })
        // The object claims 2 bytes, but its first field runs past that end.
        fails(0, "Overread allowed size", parcel { obj { str(2, "x") } }.apply { setDataPosition(4); writeInt(2); setDataPosition(0) })
    }
}
