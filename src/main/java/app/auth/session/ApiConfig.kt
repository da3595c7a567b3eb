package app.auth.session

/**
 * The remote and local account source that the sign-in use cases are configured with; Koin
 * resolves it to AuthenticationRepository.
 */
interface ApiConfig
