package app.auth.crypto;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/**
 * Writes Preference rows, replacing the row already stored under the same key.
 */
public class EntryInserter {
    private final WorkDatabase database;

    public EntryInserter(WorkDatabase database) {
        this.database = database;
    }

    public void insert(Preference preference) {
        SQLiteStatement statement =
                database.compileStatement("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        try {
            statement.bindString(1, preference.key);
            // A null value is stored as SQL NULL, and the REPLACE clause drops any older row under
            // the same key.
            if (preference.value == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, preference.value);
            }
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
