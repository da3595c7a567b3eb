package app.common

import app.files.ui.OneShotValue

/** A value handed out once, under the name the explorer's view models send events by. */
typealias Event<T> = OneShotValue<T>
