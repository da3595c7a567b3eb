package app.files.ui

/** The clear-icon actions of an EditText under the name AppUtils uses for them. */
typealias EditTextCallback = DrawableResetAction
