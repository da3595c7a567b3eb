/*
 * Static lookups that turn a file entity or its sort options into resource ids. None of them reads
 * instance state, and the constructor only forwards to the branded resource chain.
 */
package app.branding;

import android.content.Context;

import app.brand2.BrandManager;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public class FileIconResources extends BrandedResourcesExtended {
    public FileIconResources(Context context, BrandManager brandManager) {
        super(context, brandManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brandManager, "brandManager");
    }

    public static int getFolderIconRes(FileEntity file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.isDirectory() ? 2132083306 : 2132083305;
    }

    public static int getSortTypeLabelRes(FileSortOptionsEntity sortOption) {
        Intrinsics.checkNotNullParameter(sortOption, "sortOption");
        // Branches on the enum ordinal, so the mapping follows declaration order: ordinal 1 gives
        // 2132082972. Reordering sort types changes the labels, and any ordinal above 2 throws
        // NoWhenBranchMatchedException.
        switch (sortOption.getSortType().ordinal()) {
            case 0:
                return 2132082973;
            case 1:
                return 2132082972;
            case 2:
                return 2132082974;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static int getSortOrderIconRes(FileSortOptionsEntity sortOption) {
        Intrinsics.checkNotNullParameter(sortOption, "sortOption");
        // Only two sort orders are mapped. A null sort order throws NullPointerException at
        // ordinal(), and any ordinal of 2 or more throws NoWhenBranchMatchedException.
        switch (sortOption.getSortOrder().ordinal()) {
            case 0:
                return 2131230963;
            case 1:
                return 2131230962;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
