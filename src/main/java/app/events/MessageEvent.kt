package app.events

/** Shows the text message. */
class MessageEvent(@JvmField val message: String)
