// Stand-in for Compose's MutableState interface under its obfuscated name.
package j0;

public interface e1_2 {
    Object getValue();

    void setValue(Object value);
}
