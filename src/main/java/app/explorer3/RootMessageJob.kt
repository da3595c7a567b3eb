/*
 * Picks a search hint from the root type of the model's root file, sends it as AddSearchHint, and
 * then enables the search action.
 */
package app.explorer3

import com.calrizo.R

import app.explorer.intent.AddSearchHint
import app.explorer.intent.EnableSearchAction
import app.files.ui.OneShotValue
import com.calrizo.core.utils.RootType

/**
 * Selects the correct global search message
 */
internal class RootMessageJob(private val model: RootFileViewModel) {
    suspend operator fun invoke() {
        val root = model.rootFile
        // With no root file no hint is sent, but EnableSearchAction below still goes out.
        root
            ?.let {
                val resource = model.resourceProvider
                // Each root type shares one string with its search variant. For example,
                // BACKUP_SEARCH gets search_backup, and any type not listed falls back to the
                // plain search string.
                val text = when (it.rootType) {
                    RootType.BRIEFCASE, RootType.BRIEFCASE_SEARCH -> {
                        resource.getStringResource(R.string.searchBriefcase)
                    }
                    RootType.TEAM_FOLDERS, RootType.TEAM_FOLDERS_SEARCH -> {
                        resource.getStringResource(R.string.searchTeamFolders)
                    }
                    RootType.BACKUP, RootType.BACKUP_SEARCH -> {
                        resource.getStringResource(R.string.search_backup)
                    }
                    else -> resource.getStringResource(R.string.search)
                }

                val hint = AddSearchHint(text)
                model.channel.send(OneShotValue(hint))
            }
        model.channel.send(OneShotValue(EnableSearchAction.INSTANCE))
    }
}
