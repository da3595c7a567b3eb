package app.account.repository

/**
 * The source of the shared accounts, as Koin hands it to the sharing list's use case;
 * AccountRemoteRepository is the one kind, and AccountListSource reads it.
 */
interface RemoteSource
