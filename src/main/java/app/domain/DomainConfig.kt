package app.domain

/**
 * A domain whose devices the domain dialogs add or refresh; the devices screen hands one to them.
 */
interface DomainConfig {
    /** The domain's name, shown in the dialog and sent with the fetch. */
    val name: String
}
