package language

import java.util.Locale

/**
 * The languages that ChangeLanguageDialog offers (its adapter's items): each by its language tag,
 * shown in its own language. The app's locale is set from languageCode.
 */
enum class LanguageOption(@JvmField val languageCode: String) {
    ENGLISH("en"),
    GERMAN("de"),
    FRENCH("fr");

    override fun toString(): String {
        val locale = Locale.forLanguageTag(languageCode)
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }
}
