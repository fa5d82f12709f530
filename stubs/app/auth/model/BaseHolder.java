// Stand-in for an unidentified library base class that holds one int value.
package app.auth.model;

public class BaseHolder {
    public final int value;

    protected BaseHolder(int value) {
        this.value = value;
    }
}
