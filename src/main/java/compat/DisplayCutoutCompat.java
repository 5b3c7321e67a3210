/*
 * Immutable holder wrapping any object; its equality, hash and string form delegate to the wrapped
 * value, with null handled.
 */
package compat;

public final class DisplayCutoutCompat {
    public final Object value;

    public DisplayCutoutCompat(Object obj) {
        this.value = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison, so two wrappers are equal only when both are this class
        // and their values are equal or both null.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        Object otherValue = ((DisplayCutoutCompat) obj).value;
        if (value == null) {
            return otherValue == null;
        }
        return value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + value + "}";
    }
}
