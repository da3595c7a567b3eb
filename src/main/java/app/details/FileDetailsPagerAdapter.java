package app.details;

import android.transition.Transition;

import androidx.fragment.app.v_2;
import androidx.fragment.app.y_2;

import app.briefcase.explorer.FileDetailsFragment;
import app.briefcase.explorer.FileDetailsFragmentCompanion;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter that builds one FileDetailsFragment per file. Every page shares the same rootFile.
 */
public final class FileDetailsPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public final FileDetailsContainer container;
    public final List files;
    public final FileEntity rootFile;

    public FileDetailsPagerAdapter(FileDetailsContainer container, y_2 fa, List files, FileEntity rootFile) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        this.container = container;
        this.files = files;
        this.rootFile = rootFile;
    }

    @Override
    public final int a() {
        return files.size();
    }

    @Override
    public final long b(int position) {
        // The item id is the hash of id and name joined as text. For example, id 7 and name
        // "a.txt" hash "7a.txt". Two files yielding the same text share an id.
        return (((FileEntity) files.get(position)).getId() + ((FileEntity) files.get(position)).getName()).hashCode();
    }

    @Override
    public final boolean q(long id) {
        List list = files;
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FileEntity fileEntity = (FileEntity) it.next();
                if ((fileEntity.getId() + fileEntity.getName()).hashCode() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final v_2 r(int position) {
        FileDetailsFragmentCompanion companion = FileDetailsFragment.Companion;
        FileEntity fileEntity = (FileEntity) files.get(position);
        companion.getClass();
        FileEntity rootFile = this.rootFile;
        Intrinsics.checkNotNullParameter(fileEntity, "fileToOpen");
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        v_2 fragment = new FileDetailsFragment();
        fragment.i0(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("com.calrizo.CalrizoIntent.EXTRA_FILE", rootFile), new kotlin.Pair("com.calrizo.CalrizoIntent.EXTRA_META", fileEntity)));
        R3.o_2 transition = new R3.o_2(false);
        // Forward and return transitions both last 400 ms and differ only in the flag passed to
        // R3.o_2.
        transition.setDuration(400L);
        fragment.l().j = transition;
        Transition reverseTransition = new R3.o_2(true);
        reverseTransition.setDuration(400L);
        fragment.l().k = reverseTransition;
        return fragment;
    }
}
