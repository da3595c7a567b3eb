/*
 * List command carrying the deleted files; the generated equality compares the list by content.
 */
package app.explorer.intent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.util.List;

import lombok.Data;

@Data
public final class NotifyItemDeleted extends ListCommand {
    private final List<? extends FileEntity> changedFiles;
}
