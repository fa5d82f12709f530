// Stand-in for Room's RoomSQLiteQuery: an SQL string with its bound string arguments.
package androidx.room;

public class RoomSQLiteQuery {
    private final String sql;
    private String[] args;

    private RoomSQLiteQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /**
     * Always builds a new query in this stub, where Room reuses pooled ones.
     */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        args = new String[args.length];
    }

    public String getSql() {
        return sql;
    }

    public String[] getArgs() {
        return args;
    }
}
