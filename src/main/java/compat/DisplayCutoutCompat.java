package compat;

/**
 * Wraps one object and takes its equality and hash code from it.
 */
public final class DisplayCutoutCompat {
    public final Object value;

    public DisplayCutoutCompat(Object obj) {
        this.value = obj;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // This requires an exact class match. The class is final, so this acts like an instanceof
        // test.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        DisplayCutoutCompat displayCutoutCompat = (DisplayCutoutCompat) obj;
        Object ownValue = this.value;
        Object otherValue = displayCutoutCompat.value;
        // Two wrappers of null are equal. hashCode gives 0 for both, which keeps it consistent
        // with equals.
        if (ownValue == null) {
            if (otherValue == null) {
                result = true;
            }
            return result;
        }
        return ownValue.equals(otherValue);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("DisplayCutoutCompat{");
        builder.append(this.value);
        builder.append("}");
        return builder.toString();
    }
}
