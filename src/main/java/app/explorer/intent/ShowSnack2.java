/*
 * Message command holding a message resource id and a duration; toString prints the prefix
 * ShowSnack.
 */
package app.explorer.intent;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class ShowSnack2 extends MessageCommand {
    private final int messageResId;
    private final int duration;

    /**
     * Duration defaults to 0, so new ShowSnack2(id) equals new ShowSnack2(id, 0).
     */
    public ShowSnack2(int messageResId) {
        this(messageResId, 0);
    }

    @Override
    public String toString() {
        return "ShowSnack(messageResId=" + messageResId + ", duration=" + duration + ")";
    }
}
