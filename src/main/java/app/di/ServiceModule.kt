package app.di

import account.AccountContext
import account2.AccountSession
import app.auth.session.ApiConfig
import app.auth.session.AuthenticationRepository
import app.auth.usecase.AuthRepository
import app.auth.usecase.AuthenticationServiceImpl
import mappers.FileMapper
import mappers.FolderMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The signed-in session and the sign-in use cases.
 */
val serviceModule = module {
    single { AccountSession(androidContext()) }
    single { AccountContext(androidContext(), get()) }
    single<AuthRepository> {
        // The session's context keeps the use case that refreshes its tokens.
        AuthenticationServiceImpl(get(), get(), get()).also { get<AccountContext>().accountSettings = it }
    }
}

/**
 * The repositories: the account source of the sign-in (web service and local account table).
 */
val repositoryModule = module {
    single { AuthenticationRepository(get(), get(), FileMapper(), FolderMapper()) } bind ApiConfig::class
}
