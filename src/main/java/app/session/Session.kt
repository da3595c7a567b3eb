package app.session

/** The signed-in session (account and tokens), under the name the file dialogs use. */
typealias Session = account2.AccountSession
