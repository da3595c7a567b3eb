package app.details;

import androidx.fragment.app.v_2;
import androidx.fragment.app.y_2;

import app.briefcase.explorer.BriefcaseFragment;
import app.briefcase.explorer.ConstructorMarker;
import app.explorer.utils.BrandAwareContext;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter that builds one BriefcaseFragment per file. Only the file list is kept.
 */
public final class FullScreenPreviewPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public final List files;

    public FullScreenPreviewPagerAdapter(FullScreenPreviewContainer container, y_2 fa, List files) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(files, "files");
        this.files = files;
    }

    @Override
    public final int a() {
        return files.size();
    }

    @Override
    public final v_2 r(int position) {
        ConstructorMarker companion = BriefcaseFragment.Companion;
        FileEntity fileEntity = (FileEntity) this.files.get(position);
        companion.getClass();
        Intrinsics.checkNotNullParameter(fileEntity, "fileToOpen");
        BriefcaseFragment briefcaseFragment = new BriefcaseFragment();
        briefcaseFragment.i0(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("com.calrizo.CalrizoIntent.EXTRA_FILE", fileEntity)));
        R3.k_2 showTransition = new R3.k_2();
        showTransition.addTarget(android.R.id.content);
        // The show transition targets the content view but leaves the preview container and error
        // views out, so they do not animate.
        showTransition.excludeTarget(R.id.preview_container, true);
        showTransition.excludeTarget(R.id.error, true);
        // Durations come from integer resources read through the fragment's syncViewModel value.
        // The hide transition below uses its own resource and has no exclusions.
        showTransition.setDuration(((BrandAwareContext) ((kotlin.Lazy) briefcaseFragment.syncViewModel).getValue()).getInteger(R.integer.transition_show_anim_duration));
        briefcaseFragment.l().l = showTransition;
        R3.k_2 hideTransition = new R3.k_2();
        hideTransition.addTarget(android.R.id.content);
        hideTransition.setDuration(((BrandAwareContext) ((kotlin.Lazy) briefcaseFragment.syncViewModel).getValue()).getInteger(R.integer.transition_hide_anim_duration));
        briefcaseFragment.l().m = hideTransition;
        return briefcaseFragment;
    }
}
