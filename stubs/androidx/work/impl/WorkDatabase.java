// Stand-in for WorkManager's WorkDatabase under its R8 member names, over the phone's SQLite.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomSQLiteQuery;

public class WorkDatabase {
    private final SQLiteDatabase db;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    // assertNotSuspendingTransaction: no coroutines here, so nothing to check.
    public void b() {
    }

    public void c() {
        db.beginTransaction();
    }

    public void o() {
        db.setTransactionSuccessful();
    }

    public void k() {
        db.endTransaction();
    }

    public Cursor m(RoomSQLiteQuery query) {
        return db.rawQuery(query.getSql(), query.getArgs());
    }

    public SQLiteStatement compileStatement(String sql) {
        return db.compileStatement(sql);
    }
}
