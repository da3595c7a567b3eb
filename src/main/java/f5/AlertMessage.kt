package f5

/** The sign-in screen shows the message messageRes in an alert. */
class AlertMessage(@JvmField val messageRes: Int)
