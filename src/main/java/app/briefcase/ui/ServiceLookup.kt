package app.briefcase.ui

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

/** The app's instance of [T] from its Koin container, for the file dialogs. */
inline fun <reified T : Any> Fragment.lookupService(): T = get()
