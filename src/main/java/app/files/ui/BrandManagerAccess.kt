package app.files.ui

import app.brand2.BrandManager

/** The app's brand manager (the one Koin holds, see BrandManagerHolder). */
val brandManager: BrandManager
    get() = (BrandManagerHolder.brandManagerService as Lazy<*>).value as BrandManager
