/*
 * Supplies ViewPager2 with one BriefcaseFragment per file for the full-screen preview. Each
 * fragment gets its file as an argument, a shared-element enter transform and a shared-element
 * return transform. The return transform has no exclusions and its duration comes from a separate
 * resource. The container argument is accepted but not kept.
 */
package app.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.briefcase.explorer.BriefcaseFragment;
import app.briefcase.explorer.ConstructorMarker;
import app.explorer.utils.BrandAwareContext;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;

import java.util.List;

import com.calrizo.R;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenPreviewPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List files;

    /**
     * files is kept by reference and read on every call, so its size and order set the pages.
     */
    public FullScreenPreviewPagerAdapter(FullScreenPreviewContainer container, FragmentActivity fa, List files) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(files, "files");
        this.files = files;
    }

    /**
     * One page per file. An empty list gives no pages.
     */
    @Override
    public final int getItemCount() {
        return files.size();
    }

    /**
     * Makes a new fragment on every call. Only the page's file is put in the arguments, under
     * EXTRA_FILE.
     */
    @Override
    public final Fragment createFragment(int position) {
        BriefcaseFragment.Companion companion = BriefcaseFragment.Companion;
        FileEntity fileEntity = (FileEntity) this.files.get(position);
        companion.getClass();
        Intrinsics.checkNotNullParameter(fileEntity, "fileToOpen");
        BriefcaseFragment briefcaseFragment = new BriefcaseFragment();
        briefcaseFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("com.calrizo.CalrizoIntent.EXTRA_FILE", fileEntity)));
        // The enter transform animates the content view but leaves the preview_container and error
        // views out, so they do not take part in the shared-element animation.
        com.google.android.material.transition.platform.MaterialContainerTransform showTransition = new com.google.android.material.transition.platform.MaterialContainerTransform();
        showTransition.addTarget(android.R.id.content);
        showTransition.excludeTarget(R.id.preview_container, true);
        showTransition.excludeTarget(R.id.error, true);
        // The duration is read from the transition_show_anim_duration integer resource through the
        // new fragment's getSync helper.
        showTransition.setDuration(briefcaseFragment.getSync().getIntegerResource(R.integer.transition_show_anim_duration));
        briefcaseFragment.setSharedElementEnterTransition(showTransition);
        // The return transform targets the same content view with no exclusions and uses the hide
        // duration resource.
        com.google.android.material.transition.platform.MaterialContainerTransform hideTransition = new com.google.android.material.transition.platform.MaterialContainerTransform();
        hideTransition.addTarget(android.R.id.content);
        hideTransition.setDuration(briefcaseFragment.getSync().getIntegerResource(R.integer.transition_hide_anim_duration));
        briefcaseFragment.setSharedElementReturnTransition(hideTransition);
        return briefcaseFragment;
    }
}
