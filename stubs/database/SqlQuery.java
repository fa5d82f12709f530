// Stand-in for Room's RoomSQLiteQuery: an SQL string with its bound string arguments.
package database;

public class SqlQuery {
    private final String sql;
    private String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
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
