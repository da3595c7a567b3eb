/*
 * Feeds a ViewPager2 with one FileDetailsFragment per file in a fixed list. Every page gets the
 * same root file plus its own file as arguments. Page ids come from each file's id and name, and
 * containsItem uses the same formula. This lets the pager match saved fragment state to a file
 * instead of to a position.
 */
package app.details;

import android.transition.Transition;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.briefcase.explorer.FileDetailsFragment;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileDetailsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final FileDetailsContainer container;
    public final List files;
    public final FileEntity rootFile;

    /**
     * files is kept, not copied, and is read on every call. It must not change without the pager
     * being told.
     */
    public FileDetailsPagerAdapter(FileDetailsContainer container, FragmentActivity fa, List files, FileEntity rootFile) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        this.container = container;
        this.files = files;
        this.rootFile = rootFile;
    }

    /**
     * One page per list entry. An empty list gives a pager with no pages.
     */
    @Override
    public final int getItemCount() {
        return files.size();
    }

    /**
     * The id is the hash of the file's id joined with its name, widened from int to long. For
     * example, id 7 and name report.pdf give "7report.pdf".hashCode(). The id only stays the same
     * while both id and name stay the same.
     */
    @Override
    public final long getItemId(int position) {
        return (((FileEntity) files.get(position)).getId() + ((FileEntity) files.get(position)).getName()).hashCode();
    }

    /**
     * Builds the same hash as getItemId for each file and compares it with id, so an id from
     * getItemId is found whenever the file is still in the list. An empty list returns false.
     */
    @Override
    public final boolean containsItem(long id) {
        List list = files;
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FileEntity fileEntity = (FileEntity) it.next();
                // The int hash is widened to long before it is compared, in the same way as in
                // getItemId, so negative hashes still match.
                if ((fileEntity.getId() + fileEntity.getName()).hashCode() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new fragment for each call. The root file is stored under EXTRA_FILE and this
     * page's file under EXTRA_META.
     */
    @Override
    public final Fragment createFragment(int position) {
        FileDetailsFragment.Companion companion = FileDetailsFragment.Companion;
        FileEntity fileEntity = (FileEntity) files.get(position);
        companion.getClass();
        FileEntity rootFile = this.rootFile;
        Intrinsics.checkNotNullParameter(fileEntity, "fileToOpen");
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        Fragment fragment = new FileDetailsFragment();
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("com.calrizo.CalrizoIntent.EXTRA_FILE", rootFile), new kotlin.Pair("com.calrizo.CalrizoIntent.EXTRA_META", fileEntity)));
        // Exit and reenter use mirrored MaterialElevationScale transitions of 400 ms each, so
        // leaving the page and coming back animate in opposite directions.
        com.google.android.material.transition.platform.MaterialElevationScale transition = new com.google.android.material.transition.platform.MaterialElevationScale(false);
        transition.setDuration(400L);
        fragment.setExitTransition(transition);
        Transition reverseTransition = new com.google.android.material.transition.platform.MaterialElevationScale(true);
        reverseTransition.setDuration(400L);
        fragment.setReenterTransition(reverseTransition);
        return fragment;
    }
}
