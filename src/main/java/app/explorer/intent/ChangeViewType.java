/*
 * Explorer action carrying a header entity plus a grid count and grid spacing.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class ChangeViewType extends ExplorerAction {
    private final FileExplorerHeaderEntity fileExplorerHeader;
    private final int gridCount;
    private final int gridSpacing;

    /**
     * Spacing defaults to 0, so new ChangeViewType(header, 3) equals new ChangeViewType(header, 3,
     * 0).
     */
    public ChangeViewType(FileExplorerHeaderEntity fileExplorerHeader, int gridCount) {
        this(fileExplorerHeader, gridCount, 0);
    }
}
