/*
 * UI command holding one int layout id for the content view.
 */
package app.explorer.intent;

import lombok.Data;

@Data
public final class SetContentView extends UiCommand {
    private final int layoutId;
}
