package app.auth.crypto

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Base64
import android.util.Pair
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import availability.AvailabilityChecker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.c_2
import com.google.android.gms.internal.firebase_auth_api.d_2
import com.google.android.gms.internal.firebase_auth_api.e_2
import com.google.android.gms.internal.firebase_auth_api.f_2
import com.google.android.gms.internal.firebase_auth_api.h0_2
import com.google.android.gms.internal.firebase_auth_api.h6_2
import com.google.android.gms.internal.firebase_auth_api.m0_2
import com.google.android.gms.internal.firebase_auth_api.v_2
import com.google.android.gms.internal.firebase_auth_api.y_2
import com.google.android.gms.tasks.Tasks
import com.google.crypto.tink.ConfigurationV0
import com.google.crypto.tink.HybridEncrypt
import com.google.crypto.tink.TinkProtoKeysetFormat
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.firestore.remote.NetworkStatus
import com.google.firebase.firestore.util.StatusConsumer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import user.AuthCallback
import user.UserToken

/**
 * Robolectric supplies the framework these tests touch: shared preferences, SQLite and
 * connectivity. The plain Application keeps the app's own startup out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebearCryptoHelperTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun keysetPerAliasDecryptsWhatIsEncryptedToItsPublicKey() {
        // Cleared so the first getInstance here can't return an instance left over from another
        // test.
        FirebearCryptoHelper.cachedInstance = null
        val helper = FirebearCryptoHelper.getInstance(app, "alias1")
        // A second call with the same alias returns the cached object.
        assertSame(helper, FirebearCryptoHelper.getInstance(app, "alias1"))
        val pub = helper.publicKey
        // The public key is a URL-safe Base64 Tink keyset without secret material, so anyone can
        // encrypt to it.
        val encrypt = TinkProtoKeysetFormat.parseKeysetWithoutSecret(Base64.decode(pub, Base64.URL_SAFE))
            .getPrimitive(ConfigurationV0.get(), HybridEncrypt::class.java)
        // The context info passed to encrypt is null, so decrypt must succeed with none either.
        val payload = Base64.encodeToString(encrypt.encrypt("hello idp".toByteArray(), null), Base64.URL_SAFE)
        assertEquals("hello idp", helper.decrypt(payload))
        // A string that is not a payload for this key gives null, not an exception.
        assertNull(helper.decrypt("bm90IGEgcGF5bG9hZA"))
        // A new instance reads the alias's stored keyset back; another alias has a key of its own.
        FirebearCryptoHelper.cachedInstance = null
        assertEquals("hello idp", FirebearCryptoHelper.getInstance(app, "alias1").decrypt(payload))
        val other = FirebearCryptoHelper.getInstance(app, "alias2")
        assertNotEquals(pub, other.publicKey)
        // Another alias's key can't open this payload and answers null, not an exception.
        assertNull(other.decrypt(payload))
        // A stored keyset that can't be read leaves the instance without keys: null answers.
        app.getSharedPreferences("com.google.firebase.auth.api.crypto.alias3", 0).edit()
            .putString("GenericIdpKeyset", "abc").commit()
        // "abc" is no readable keyset. getInstance must still return an instance rather than
        // throw.
        val broken = FirebearCryptoHelper.getInstance(app, "alias3")
        assertNull(broken.second)
        assertNull(broken.publicKey)
        assertNull(broken.decrypt(payload))
    }

    @Test
    fun aesSivParametersNeedAValidSizeAndAVariant() {
        // The first argument is the key size and the second the variant. With no size, building
        // fails.
        val helper = FirebearCryptoHelper(null, h6_2.TINK)
        assertEquals("Key size is not set", assertThrows(GeneralSecurityException::class.java) { helper.buildKeyParameters() }.message)
        // 64 bytes is accepted. The refused 16 below must leave the size at 64.
        helper.setKeySize(64)
        assertEquals(64, helper.buildKeyParameters().parameters.keySizeBytes)
        val refused = assertThrows(InvalidAlgorithmParameterException::class.java) { helper.setKeySize(16) }
        assertEquals("Invalid key size 16; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", refused.message)
        // A refused size leaves the earlier valid one in place.
        assertEquals(64, helper.first)
        assertEquals("Variant is not set",
            assertThrows(GeneralSecurityException::class.java) { FirebearCryptoHelper(32, null).buildKeyParameters() }.message)
    }

    /**
     * Builds a response for uid with one entry per provider id. The test below checks those
     * entries become user infos.
     */
    private fun response(uid: String, vararg providerIds: String) = h0_2().apply {
        a = uid
        f.a = providerIds.map { id -> m0_2().apply { a = "gid"; d = id; c = ""; e = "{}" } }
    }

    @Test
    fun createUserPutsTheFirebaseEntryFirstThenOneUnverifiedEntryPerProvider() {
        val pending = EmailAuthCredential("a@x", "pw")
        val factor = Any()
        val user = FirebearCryptoHelper.createUser(FirebaseApp.initialize(app), response("uid1", "google.com").apply {
            c = true; e = "https://x/p.png"; h = 1000; i = 2000; j = true; k = pending; l = listOf(factor)
        })
        assertEquals("uid1", user.uid)
        // The firebase entry leads. Provider entries follow in response order.
        assertEquals(listOf("firebase", "google.com"), user.infos.map { it.providerId })
        // Only the firebase entry takes the response's verified flag. Provider entries start
        // unverified.
        assertEquals(listOf(true, false), user.infos.map { it.emailVerified })
        assertEquals(listOf("https://x/p.png", null), user.infos.map { it.photoUrl })
        // Raw user info is kept on provider entries only. The firebase entry has none.
        assertEquals(listOf(null, "{}"), user.infos.map { it.rawUserInfo })
        // 2000 is last sign-in and 1000 is creation, so the two timestamps are not swapped.
        assertEquals(2000L, user.metadata.lastSignInTimestamp)
        assertEquals(1000L, user.metadata.creationTimestamp)
        assertTrue(user.newUser)
        assertSame(pending, user.pendingCredential)
        assertEquals(listOf(factor), user.factors)
        // No attachments were given, so the list is empty rather than null.
        assertEquals(emptyList<Any>(), user.attachments)
        // An empty uid is refused.
        assertThrows(IllegalArgumentException::class.java) { FirebearCryptoHelper.createUser(FirebaseApp.initialize(app), response("")) }
        // So is an empty provider id.
        assertThrows(IllegalArgumentException::class.java) { FirebearCryptoHelper.createUser(FirebaseApp.initialize(app), response("u", "")) }
    }

    @Test
    fun linkingSendsEachCredentialToItsRequestOnTheExecutor() {
        val ran = mutableListOf<v_2>()
        // Each runnable is recorded and then run inline, so every request has finished when link
        // returns.
        val helper = FirebearCryptoHelper(null, Executor { ran += it as v_2; it.run() })
        val callback = object : AuthCallback {}
        fun link(user: UserToken, credential: AuthCredential) =
            helper.linkCredential(FirebaseApp.initialize(app), user, credential, "tenant", callback)

        // Linking a password credential to a user that already has the password provider fails
        // with status 17015.
        val linked = link(FirebearCryptoHelper.createUser(FirebaseApp.initialize(app), response("u", "password")), EmailAuthCredential("a@x", "pw"))
        assertEquals(17015, (linked.exception as ApiException).statusCode)
        // The refusal comes before anything reaches the executor.
        assertTrue(ran.isEmpty())

        val other = object : AuthCredential() { override fun getProvider() = "github.com" }
        y_2.a["session"] = "pending"
        // An email credential with an empty password and one with a password map to different
        // requests. A phone credential shares the second.
        for ((credential, request) in listOf(EmailAuthCredential("a@x", "") to e_2::class, EmailAuthCredential("a@x", "pw") to d_2::class,
                PhoneAuthCredential("s", "123456", "+15550100", null, false) to d_2::class, other to f_2::class)) {
            val user = FirebearCryptoHelper.createUser(FirebaseApp.initialize(app), response("u"))
            // Linking resolves to the same user object, which then lists just that credential's
            // provider.
            assertSame(user, link(user, credential).result)
            assertEquals(request, ran.last().b::class)
            assertEquals(listOf(credential.provider), user.providers)
        }
        // The first request, from the empty-password email, carries the tenant given to
        // linkCredential.
        assertEquals("tenant", (ran[0].b as e_2).tenantId)
        // The entry put in before the loop has been taken out by the links.
        assertTrue(y_2.a.isEmpty())
    }

    @Test
    fun preferenceRowsAreReadByParameterAndCommittedOnlyWhenTheInsertReturns() {
        // An in-memory database, gone when the test ends. It holds only the Preference table.
        val sqlite = SQLiteDatabase.create(null)
        sqlite.execSQL("CREATE TABLE Preference(`key` TEXT NOT NULL, long_value INTEGER, PRIMARY KEY(`key`))")
        val db = WorkDatabase(sqlite)
        val helper = FirebearCryptoHelper(db, EntryInserter(db))
        helper.saveInTransaction(Preference("last_cancel_all_time_ms", 1234L))
        helper.saveInTransaction(Preference("unset", null))
        assertEquals(1234L, helper.getLongPreference("last_cancel_all_time_ms"))
        // A null long_value reads back as null, the same as a key never saved.
        assertNull(helper.getLongPreference("unset"))
        assertNull(helper.getLongPreference("missing"))
        // This key must match no row. That holds only if the key is bound as a parameter and not
        // spliced into the query text.
        assertNull(helper.getLongPreference("x' OR '1'='1"))

        val failing = object : EntryInserter(db) {
            override fun insert(preference: Preference) {
                // The insert itself succeeds. The throw comes only afterwards.
                super.insert(preference)
                throw IllegalStateException("after the insert")
            }
        }
        assertThrows(IllegalStateException::class.java) {
            FirebearCryptoHelper(db, failing).saveInTransaction(Preference("rolled_back", 1L))
        }
        // The row written before the throw is gone: saving commits only when the insert returns
        // normally.
        assertNull(helper.getLongPreference("rolled_back"))
    }

    @Test
    fun onForegroundTellsEveryListenerReachableOnlyWhenConnected() {
        val heard = mutableListOf<Any>()
        val helper = FirebearCryptoHelper(app, arrayListOf(StatusConsumer<NetworkStatus> { heard += it }, StatusConsumer<NetworkStatus> { heard += it }))
        // With Robolectric's connected default network, each listener hears REACHABLE once.
        helper.onForeground()
        assertEquals(listOf(NetworkStatus.REACHABLE, NetworkStatus.REACHABLE), heard)
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Neither a disconnected network nor, below, no network at all may notify anyone.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        helper.onForeground()
        cm.setActiveNetworkInfo(null)
        helper.onForeground()
        // Still only the two REACHABLE calls from the first foreground.
        assertEquals(2, heard.size)
    }

    @Test
    fun availabilityCodesAreCachedAndAHigherSuccessCoversALowerVersion() {
        val asked = mutableListOf<Int>()
        val helper = FirebearCryptoHelper(7)
        helper.second = object : AvailabilityChecker() {
            // Reports 0 for versions up to 100 and 2 above, recording each version asked.
            override fun check(context: Context, minVersion: Int): Int { asked += minVersion; return if (minVersion <= 100) 0 else 2 }
        }
        fun code(version: Int) = helper.getAvailabilityCode(app, c_2 { version })
        // Order matters: 200 and 150 both fail and 12 succeeds. Then 10 and a repeated 12 come
        // from cache.
        assertEquals(listOf(2, 2, 0, 0, 0), listOf(code(200), code(150), code(12), code(10), code(12)))
        // A failure cached for 200 says nothing about 150; the success for 12 answers 10.
        assertEquals(listOf(200, 150, 12), asked)
        // A cached failure is reused for the same version without asking again.
        assertEquals(2, code(200))
        assertEquals(3, asked.size)
    }

    @Test
    fun smallRolesMapBothWaysDropFinishedRequestsAndSaveState() {
        val maps = FirebearCryptoHelper(0)
        maps.addBidirectionalEntry(TimeUnit.SECONDS, "s")
        val biMap = maps.buildBiMap()
        maps.addBidirectionalEntry(TimeUnit.HOURS, "h")
        // buildBiMap gives a live view: an entry added after building still shows.
        assertEquals("h", biMap.forward[TimeUnit.HOURS])
        assertEquals(TimeUnit.SECONDS, biMap.backward["s"])
        // The forward view is read-only.
        assertThrows(UnsupportedOperationException::class.java) { biMap.forward[TimeUnit.DAYS] = "d" }

        val pending = PendingRequests()
        val key = Pair("sender", "FCM")
        val task = Tasks.forResult("token")
        pending.inFlight[key] = task
        assertSame(task, FirebearCryptoHelper(pending, key).then(task))
        // then returns the finished task and removes its key, so the map keeps only unfinished
        // requests.
        assertTrue(pending.inFlight.isEmpty())

        val saver = FirebearCryptoHelper({ _: Any?, v: Any? -> "saved:$v" }, { v: Any? -> "restored:$v" })
        // save and restore hand their arguments to the two lambdas and return what those give.
        assertEquals("saved:1", saver.save(null, 1))
        assertEquals("restored:x", saver.restore("x"))
    }
}
