package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calrizo.R;
import com.calrizo.briefcase.domain.entity.FileEntity;

/**
 * The team folders tab's action to the explorer on the team folders root: the same arguments (under
 * the same keys) as the briefcase tab's action, which BriefcaseExplorerScreenArgs reads.
 */
public final class TeamFolderInfo implements NavDirections {
    public final FileEntity keyRootFile;
    public final boolean keyColdStart;
    public final String keySharerSubdomain;

    public TeamFolderInfo(FileEntity rootFile, boolean coldStart, String sharerSubdomain) {
        this.keyRootFile = rootFile;
        this.keyColdStart = coldStart;
        this.keySharerSubdomain = sharerSubdomain;
    }

    @Override
    public int getActionId() {
        return R.id.action_tab_to_team_folders_explorerScreen;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_root_file", this.keyRootFile);
        bundle.putBoolean("key_cold_start", this.keyColdStart);
        bundle.putString("key_sharer_subdomain", this.keySharerSubdomain);
        return bundle;
    }
}
