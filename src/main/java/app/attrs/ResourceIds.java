/*
 * Holds two static int arrays of attribute and resource IDs, filled once when the class loads.
 */
package app.attrs;

public final class ResourceIds {
    public static final int[] resourceIds;
    public static final int[] styleableAttrs;

    static {
        styleableAttrs = new int[]{android.R.attr.layout_gravity, 0x7F0301C1, 0x7F0301C2, 0x7F0301C3, 0x7F0301F0, 0x7F0301F9, 0x7F0301FA};
        resourceIds = new int[]{0x7F0301B8, 0x7F0302E2};
    }
}
