/*
 * A navigation destination whose equality and hash depend only on id, so entries differing just in
 * title or icon are equal; the javaClass check keeps subclass instances unequal.
 */
package dashboard.nav

import androidx.annotation.DrawableRes
import java.io.Serializable

class NavDestinationEntity(
    val id: Int,
    val title: String,
    @DrawableRes val icon: Int
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as NavDestinationEntity

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "NavDestinationEntity(id=$id, title=$title, icon=$icon)"
    }
}
