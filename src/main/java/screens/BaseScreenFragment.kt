package screens

import explorer.ExplorerFragment

/** A sign-in screen that names the id of its layout's root view. */
abstract class BaseScreenFragment : ExplorerFragment() {
    abstract val layoutId: Int
}
