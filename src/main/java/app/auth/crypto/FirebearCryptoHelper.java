/*
 * Holds two untyped slots, first and second, and reuses them for unrelated jobs: a keyset tied to
 * a preference alias for exporting a public key and decrypting payloads, building a user token
 * from account data, a Compose saver, preference reads and writes on a WorkDatabase, network
 * reachability callbacks, an availability-code cache, key-parameter building, credential linking
 * through an executor, and a two-way map. Each method casts the slots to the types its job needs,
 * so an instance works only with the methods that match how its slots were filled. getInstance
 * keeps one static instance and rebuilds it only when the alias changes.
 */
package app.auth.crypto;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.google.firebase.auth.AuthCredential;

import availability.AvailabilityChecker;

import com.google.firebase.firestore.util.StatusConsumer;

import collections.ListUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.c3_2;
import com.google.android.gms.internal.firebase_auth_api.c7_2;
import com.google.android.gms.internal.firebase_auth_api.d7_2;
import com.google.android.gms.internal.firebase_auth_api.d9_2;
import com.google.android.gms.internal.firebase_auth_api.d_2;
import com.google.android.gms.internal.firebase_auth_api.e6_2;
import com.google.android.gms.internal.firebase_auth_api.e_2;
import com.google.android.gms.internal.firebase_auth_api.f_2;
import com.google.android.gms.internal.firebase_auth_api.h0_2;
import com.google.android.gms.internal.firebase_auth_api.h6_2;
import com.google.android.gms.internal.firebase_auth_api.i6_2;
import com.google.android.gms.internal.firebase_auth_api.k8_2;
import com.google.android.gms.internal.firebase_auth_api.m0_2;
import com.google.android.gms.internal.firebase_auth_api.m_2;
import com.google.android.gms.internal.firebase_auth_api.u7;
import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.android.gms.internal.firebase_auth_api.v_2;
import com.google.android.gms.internal.firebase_auth_api.y1_2;
import com.google.android.gms.internal.firebase_auth_api.y_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.internal.Preconditions;

import config.ConfigOptions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.util.DebugLog;

import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.firebase.firestore.remote.NetworkStatus;

import androidx.compose.runtime.State;

import service.ServiceHandle;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.Saver;

import user.AuthCallback;
import user.SignInTimes;
import user.UserInfoEntry;
import user.UserToken;

import value.StoredValue;

public class FirebearCryptoHelper implements Continuation, Saver {
    /**
     * The meaning of both slots depends on the constructor or setter that filled them; nothing
     * checks their types until a method casts them.
     */
    public Object second;
    public Object first;

    /**
     * Stores the pair as given, with no checks; a later cast decides whether the pair suits the
     * method called.
     */
    public FirebearCryptoHelper(Object first, Object second){
        this.first = first;
        this.second = second;
    }

    /**
     * The shared crypto instance, whose first slot holds the alias it was built for and whose
     * second slot holds the keyset handle, or null if setup failed.
     */
    public static FirebearCryptoHelper cachedInstance;

    /**
     * Reuses the cached instance when its alias equals the argument (Objects.equals, so two null
     * aliases match); otherwise builds a new one and replaces the cache, so alternating aliases
     * rebuild each time.
     */
    public static FirebearCryptoHelper getInstance(Context context, String prefKeyAlias) {
        if (FirebearCryptoHelper.cachedInstance == null ||
                !Objects.equals(((String)cachedInstance.first), prefKeyAlias)) {

            FirebearCryptoHelper instance = new FirebearCryptoHelper();
            y1_2 keysetHandle;
            instance.first = prefKeyAlias;
            try {
                c7_2.a();
                u7 keysetHandleBuilder = new u7(0);
                final String preferencesFile = "com.google.firebase.auth.api.crypto." + prefKeyAlias;
                // The IllegalArgumentException is not one of the exceptions caught below, so a
                // null context reaches the caller and nothing is cached.
                if (context == null) {
                    throw new IllegalArgumentException("need an Android context");
                }
                keysetHandleBuilder.b = context;
                keysetHandleBuilder.c = "GenericIdpKeyset";
                keysetHandleBuilder.d = preferencesFile;
                keysetHandleBuilder.h = d7_2.a;
                String masterKeyAlias = "android-keystore://firebear_master_key_id." + prefKeyAlias;
                if (!masterKeyAlias.startsWith("android-keystore://")) {
                    throw new IllegalArgumentException("key URI must start with android-keystore://");
                }
                keysetHandleBuilder.e = masterKeyAlias;
                keysetHandle = keysetHandleBuilder.m();
            } catch (GeneralSecurityException | IOException e) {
                Log.e("FirebearCryptoHelper", "Exception encountered during crypto setup:\n" + e.getMessage());
                keysetHandle = null;
            }
            instance.second = keysetHandle;
            FirebearCryptoHelper.cachedInstance = instance;
        }
        return FirebearCryptoHelper.cachedInstance;
    }

    public FirebearCryptoHelper() { };

    /**
     * Builds the token's list with the "firebase" entry first, made from the account's own fields,
     * followed by one entry per provider record in list order. An empty uid or provider id fails
     * checkNotEmpty and aborts the whole build.
     */
    public static UserToken createUser(FirebaseApp firebaseApp, h0_2 accountInfo) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(accountInfo);
        List<UserInfoEntry> userInfoList = new ArrayList<>();
        UserInfoEntry firebaseUserInfo = new UserInfoEntry();
        Preconditions.checkNotEmpty("firebase");
        String uid = accountInfo.a;
        Preconditions.checkNotEmpty(uid);
        firebaseUserInfo.uid = uid;
        firebaseUserInfo.providerId = "firebase";
        firebaseUserInfo.email = accountInfo.b;
        firebaseUserInfo.displayName = accountInfo.d;
        // A null or empty photo string leaves photoUrl unset instead of storing an empty string.
        Uri photoUri = !TextUtils.isEmpty(accountInfo.e) ? Uri.parse(accountInfo.e) : null;
        if (photoUri != null) {
            firebaseUserInfo.photoUrl = photoUri.toString();
        }
        firebaseUserInfo.emailVerified = accountInfo.c;
        firebaseUserInfo.rawUserInfo = null;
        firebaseUserInfo.phoneNumber = accountInfo.g;
        userInfoList.add(firebaseUserInfo);
        // A null or empty provider list yields a token holding only the "firebase" entry.
        List<m0_2> providerInfos = accountInfo.f.a;
        if (providerInfos != null && !providerInfos.isEmpty()) {
            for (int i = 0; i < providerInfos.size(); i++) {
                m0_2 providerData = providerInfos.get(i);
                UserInfoEntry entry = new UserInfoEntry();
                Preconditions.checkNotNull(providerData);
                entry.uid = providerData.a;
                String providerId = providerData.d;
                Preconditions.checkNotEmpty(providerId);
                entry.providerId = providerId;
                entry.displayName = providerData.b;
                Uri entryPhotoUri = TextUtils.isEmpty(providerData.c) ? null : Uri.parse(providerData.c);
                if (entryPhotoUri != null) {
                    entry.photoUrl = entryPhotoUri.toString();
                }
                entry.email = providerData.g;
                entry.phoneNumber = providerData.f;
                // Provider entries are always marked unverified, whatever the account-level flag
                // says.
                entry.emailVerified = false;
                entry.rawUserInfo = providerData.e;

                userInfoList.add(entry);
            }
        }
        UserToken userForAuth = new UserToken(firebaseApp, userInfoList);
        userForAuth.metadata = new SignInTimes(accountInfo.i, accountInfo.h);
        userForAuth.newUser = accountInfo.j;
        userForAuth.pendingCredential = accountInfo.k;

        userForAuth.setFactors(ListUtils.toList(accountInfo.l));
        // A null attachment list becomes an empty one, so the token's attachments field is never
        // null after this.
        userForAuth.attachments = accountInfo.m != null ? accountInfo.m : new ArrayList();
        return userForAuth;
    }

    @Override
    public Object restore(Object o) {
        return ((Function1) second).invoke(o);
    }

    @Override
    public Object save(SaverScope scope, Object obj) {
        return ((Function2) first).invoke(scope, obj);
    }

    /**
     * Returns null both when no row has the key and when its long_value column is null, so callers
     * cannot tell those apart. The finally block closes the cursor and releases the pooled query
     * even when reading throws.
     */
    public Long getLongPreference(String str) {
        WorkDatabase _db = (WorkDatabase) this.first;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, str);
        _db.b();
        Cursor cursor = _db.m(query);
        try {
            Long valueOf;
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    valueOf = null;
                } else {
                    valueOf = Long.valueOf(cursor.getLong(0));
                }
            } else {
                valueOf = null;
            }
            return valueOf;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the State in second afresh on each call, so a change to that State shows up on the
     * next read.
     */
    public StoredValue getLazyValue() {
        return (StoredValue) ((State) second).getValue();
    }

    /**
     * The insert runs after c() and before o(); if insert throws, o() is skipped, while k() in the
     * finally block runs in both cases.
     */
    public void saveInTransaction(Preference preference) {
        WorkDatabase database = (WorkDatabase) this.first;
        database.b();
        database.c();
        try {
            ((EntryInserter) second).insert(preference);
            database.o();
        } finally {
            database.k();
        }
    }

    public boolean isNetworkConnected() {
        // No active network counts as disconnected, just like a network that exists but is not
        // connected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) first).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    public void notifyReachability(boolean reachable) {
        // Listeners are called while the list's own monitor is held, and the size is read once
        // before the loop.
        synchronized ((ArrayList)second) {
            ArrayList listeners = (ArrayList) second;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((StatusConsumer) listener).accept(reachable ? NetworkStatus.REACHABLE : NetworkStatus.UNREACHABLE);
            }
        }
    }
    /**
     * A connected network sends REACHABLE to the listeners; a disconnected one sends nothing, not
     * UNREACHABLE.
     */
    public void onForeground() {
        DebugLog.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.");
        if (isNetworkConnected()) {
            notifyReachability(true);
        }
    }

    /**
     * Caches one code per minimum version in the SparseIntArray in first. Example: with cache {20:
     * 0}, a client asking for 15 misses, finds 20 above 15 with code 0, so it gets 0 and 15 is
     * cached as 0 without asking the checker; a client asking for 25 finds no higher success and
     * calls the checker.
     */
    public int getAvailabilityCode(final Context context, final com.google.android.gms.common.api.c_2 client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        final int minVersion = client.a();

        // Check cache and return if found
        final SparseIntArray sparseIntArray = (SparseIntArray)first;
        synchronized (sparseIntArray) {
            // -1 marks a missing key, so a code of -1 would never be served from the cache.
            final int value = sparseIntArray.get(minVersion, -1);
            if (value != -1) return value;
        }

        // A cached higher version that reported success also covers this one;
        // otherwise ask the checker, then update the cache entry.
        synchronized (sparseIntArray) {
            // The lock is released between the two blocks, so two threads missing the same version
            // can both reach the checker; each then stores its result for that key.
            int foundKey = -1;
            int i = 0;
            while (true) {
                if (i >= sparseIntArray.size()) {
                    break;
                }
                int key = sparseIntArray.keyAt(i);
                if (key > minVersion && sparseIntArray.get(key) == 0) {
                    foundKey = key;
                    break;
                }
                i++;
            }
            int code;
            if (foundKey != -1) {
                code = 0;
            } else {
                // Whatever the checker returns, success or not, is stored for this version and
                // served on later calls.
                code = ((AvailabilityChecker)second).check(context, minVersion);
            }
            sparseIntArray.put(minVersion, code);
            return code;
        }
    }

    /**
     * Needs the key size in first, as stored by setKeySize, and a non-null value in second; either
     * one missing throws GeneralSecurityException before anything is built.
     */
    public i6_2 buildKeyParameters() throws GeneralSecurityException {
        Integer num = (Integer) this.first;
        if (num == null) {
            throw new GeneralSecurityException("Key size is not set");
        } else if ((h6_2) this.second == null) {
            throw new GeneralSecurityException("Variant is not set");
        } else {
            return new i6_2(num, (h6_2) this.second);
        }
    }

    /**
     * Hands this helper, the request and a fresh completion source to a runnable on the executor
     * in second, and returns the source's task at once; that task finishes only when something
     * sets the source it shares with the runnable.
     */
    public Task submitRequest(final u_2 request) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Executor executor = (Executor) second;
        v_2 runnable = new v_2();
        runnable.a = this;
        runnable.b = request;
        runnable.c = taskCompletionSource;
        executor.execute(runnable);
        return taskCompletionSource.getTask();
    }

    /**
     * firebaseUser must be non-null because its providers are read before any check. Linking a
     * provider the user already has returns a failed task built from status 17015 and submits
     * nothing; otherwise a request class is picked for an email credential without a password, one
     * with a password, a phone credential, or any other credential.
     */
    public Task linkCredential(FirebaseApp firebaseApp, UserToken firebaseUser,
                                    AuthCredential authCredential, String tenantId,
                                    AuthCallback firebaseAuthResult) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(authCredential);
        Preconditions.checkNotNull(firebaseAuthResult);
        List<String> providers = firebaseUser.providers;
        if (providers != null && providers.contains(authCredential.getProvider())) {
            return Tasks.forException(m_2.a(new Status(17015, null, null)));
        }
        if (authCredential instanceof EmailAuthCredential) {
            EmailAuthCredential emailAuthCredential = (EmailAuthCredential) authCredential;
            // An empty or null password selects the e_2 request, which also receives the tenant
            // id; the other request kinds are built without it.
            if (TextUtils.isEmpty(emailAuthCredential.password)) {
                u_2 request = new e_2(emailAuthCredential, tenantId);
                request.c = firebaseApp;
                request.d = firebaseUser;
                request.e = firebaseAuthResult;
                request.f = firebaseAuthResult;
                return submitRequest(request);
            } else {
                u_2 request = new d_2(emailAuthCredential);
                request.c = firebaseApp;
                request.d = firebaseUser;
                request.e = firebaseAuthResult;
                request.f = firebaseAuthResult;
                return submitRequest(request);
            }
        } else if (authCredential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phoneAuthCredential = (PhoneAuthCredential) authCredential;
            y_2.a.clear();
            u_2 request = new d_2(phoneAuthCredential);
            request.c = firebaseApp;
            request.d = firebaseUser;
            request.e = firebaseAuthResult;
            request.f = firebaseAuthResult;
            return submitRequest(request);
        } else {
            u_2 request = new f_2(authCredential);
            request.c = firebaseApp;
            request.d = firebaseUser;
            request.e = firebaseAuthResult;
            request.f = firebaseAuthResult;
            return submitRequest(request);
        }
    }


    public EnumBiMap buildBiMap() {
        // Both maps are wrapped as read-only views, not copies, so later addBidirectionalEntry
        // calls on this instance still show through the returned map.
        return new EnumBiMap(Collections.unmodifiableMap((HashMap) first),
                Collections.unmodifiableMap((HashMap) second));
    }

    /**
     * Returns null when setup failed or writing throws. The keyset is written under the handle's
     * lock into a byte stream, and the bytes are encoded with URL_SAFE alone, so the string uses
     * '-' and '_', keeps '=' padding and contains line breaks.
     */
    public String getPublicKey() {
        if ((y1_2) this.second == null) {
            Log.e("FirebearCryptoHelper", "KeysetManager failed to initialize - unable to get Public key");
            return null;
        }
        String publicKey;
        try {
            ByteArrayOutputStream publicKeyStream = new ByteArrayOutputStream();
            y1_2 publicKeysetWriter = new y1_2(publicKeyStream, 9);
            synchronized ((y1_2) (this.second)) {
                ((y1_2) (this.second)).l().z().v(publicKeysetWriter);
            }
            publicKey = Base64.encodeToString(publicKeyStream.toByteArray(), Base64.URL_SAFE);
        } catch (GeneralSecurityException | IOException e) {
            Log.e("FirebearCryptoHelper", "Exception encountered when attempting to get Public Key:\n" + e.getMessage());
            return null;
        }
        return publicKey;
    }

    /**
     * Decodes the URL-safe Base64 input, decrypts it with the primitive taken from the keyset
     * while holding its lock, and reads the result as UTF-8. Null is returned when setup failed or
     * decryption throws GeneralSecurityException.
     */
    public String decrypt(String encryptedData) {
        if ((y1_2) second == null) {
            Log.e("FirebearCryptoHelper", "KeysetManager failed to initialize - unable to decrypt payload");
            return null;
        }
        String str = null;
        try {
            synchronized ((y1_2) second) {
                d9_2 privateKeysetHandle = ((y1_2) second).l();
                try {
                    if (e6_2.a()) {
                        throw new GeneralSecurityException(
                                "Cannot use non-FIPS-compliant HybridConfigurationV1 in FIPS mode");
                    }
                } catch (GeneralSecurityException e) {
                    // Wrapping the FIPS failure in IllegalStateException lets it escape the outer
                    // catch, so callers see an exception here rather than null.
                    throw new IllegalStateException(e);
                }
                c3_2 privateHybridDecrypt =
                        privateKeysetHandle.t(k8_2.c, c3_2.class);
                // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which also
                // escapes the catch instead of returning null.
                str =
                        new String(privateHybridDecrypt.zza(Base64.decode(encryptedData,
                                Base64.URL_SAFE)), StandardCharsets.UTF_8);
            }
        } catch (GeneralSecurityException e) {
            Log.e("FirebearCryptoHelper",
                    "Exception encountered while decrypting bytes:\n" + e.getMessage());
            return null;
        }
        return str;
    }

    // Method to set the key size and that the value is within the valid range
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        // Sizes are in bytes: 48 is stored in first, while 40 throws with "Invalid key size 40" in
        // its message and leaves any earlier size in place.
        if (keySize == 32 || keySize == 48 || keySize == 64) {
            this.first = keySize;
        } else {
            throw new InvalidAlgorithmParameterException(
                    String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySize)
            );
        }
    }


    /**
     * Keeps the maps inverse, key to value in first and value to key in second. Putting an
     * existing value under a new key overwrites its reverse entry, while the old key's forward
     * entry stays.
     */
    public void addBidirectionalEntry(Enum key, Object value) {
        ((HashMap) first).put(key, value);
        ((HashMap) second).put(value, key);
    }

    // Drops the finished request's key from the pending map.
    @Override
    public Object then(Task task) {
        // The removal runs under the pending object's lock, and the task is returned unchanged so
        // the next step in the chain sees its original result.
        PendingRequests pending = (PendingRequests) first;
        Pair pair = (Pair) second;
        synchronized (pending) {
            pending.inFlight.remove(pair);
        }
        return task;
    }

    public FirebearCryptoHelper(String value, ServiceHandle handle, ConfigOptions options) {
        // The string goes into second and the handle into first, the reverse of the argument
        // order.
        this.second = value;
        this.first = handle;
    }

    // Mode 7 sets up the availability-code cache; any other mode sets up the two maps of a bidirectional mapping.
    public FirebearCryptoHelper(int i) {
        switch (i) {
            case 7:
                {
                    // The cache and the checker that getAvailabilityCode falls back to.
                    first = new SparseIntArray();
                    second = AvailabilityChecker.INSTANCE;
                    return;
                }
            default:
                // Linked maps keep insertion order; buildBiMap can cast them to HashMap because
                // LinkedHashMap extends it.
                first = new LinkedHashMap<>();
                second = new LinkedHashMap<>();
                return;
        }
    }
}
