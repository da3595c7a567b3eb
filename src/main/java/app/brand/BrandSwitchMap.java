/*
 * Fills a static table once, when the class first loads, that turns a BrandKey's position into the
 * case number a switch over BrandKey jumps to.
 */
package app.brand;

import app.brandkeys.BrandKey;

// Maps BrandKey ordinals to switch case labels.
public abstract class BrandSwitchMap {
    public static final int[] $SwitchMap$app$brandkeys$BrandKey;

    static {
        int length = BrandKey.values().length;
        int[] mapping = new int[length];
        // Each write has its own NoSuchFieldError handler, so a failing entry leaves its slot at 0
        // instead of aborting class initialisation, and 0 matches no case label. Slots 0 to 3 get
        // labels 1 to 4.
        try {
            BrandKey key = BrandKey.UNLINKED;
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BrandKey key = BrandKey.UNLINKED;
            mapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BrandKey key = BrandKey.UNLINKED;
            mapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BrandKey key = BrandKey.UNLINKED;
            mapping[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$brandkeys$BrandKey = mapping;
    }
}
