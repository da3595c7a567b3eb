/*
 * List command pairing a changed file with the FileOperation tag that describes the change.
 */
package app.explorer.intent;

import app.briefcase.FileOperation;

import com.calrizo.briefcase.domain.entity.FileEntity;

import lombok.Data;

@Data
public final class NotifyItemChanged extends ListCommand {
    private final FileOperation changeTag;
    private final FileEntity changedFile;
}
