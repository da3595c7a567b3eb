/*
 * Holds a static Koin Lazy that resolves BrandManager on first access.
 */
package app.files.ui;

import app.brand2.BrandManager;

public abstract class BrandManagerHolder {
    public static final Object brandManagerService = org.koin.java.KoinJavaComponent.inject(BrandManager.class);
}
