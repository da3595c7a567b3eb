/*
 * Value object for a stream session: root type, source page, duration, playback target and an
 * optional switchedFrom. equals and hashCode cover all five fields in declaration order, and
 * switchedFrom is the only one allowed to be null.
 */
package app.briefcase.delete;

import kotlin.jvm.internal.Intrinsics;

public final class StreamEvent extends ResourceViewModel {

    public final String rootType;
    public final String sourcePage;
    public final long streamDuration;
    public final String playbackTarget;
    public final String switchedFrom;

    public StreamEvent(String rootType, String sourcePage, long streamDuration, String playbackTarget, String switchedFrom) {
        super(null);
        Intrinsics.checkNotNullParameter(rootType, "rootType");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        // switchedFrom is not checked, so it may be null; the other three strings throw on null
        // here.
        Intrinsics.checkNotNullParameter(playbackTarget, "playbackTarget");
        this.rootType = rootType;
        this.sourcePage = sourcePage;
        this.streamDuration = streamDuration;
        this.playbackTarget = playbackTarget;
        this.switchedFrom = switchedFrom;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StreamEvent)) {
            return false;
        }
        StreamEvent streamEvent = (StreamEvent)object;
        if (!Intrinsics.areEqual(this.rootType, streamEvent.rootType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourcePage, streamEvent.sourcePage)) {
            return false;
        }
        if (this.streamDuration != streamEvent.streamDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playbackTarget, streamEvent.playbackTarget)) {
            return false;
        }
        return Intrinsics.areEqual(this.switchedFrom, streamEvent.switchedFrom);
    }

    @Override
    public final int hashCode() {
        int result = this.rootType.hashCode();
        result = result * 31 + this.sourcePage.hashCode();
        // Folds the 64-bit duration into an int by XORing its high half into its low half, as
        // Long.hashCode does; for example, (1L<<32)|5 gives 1 ^ 5 = 4.
        result = result * 31 + (int) (this.streamDuration ^ (this.streamDuration >>> 32));
        result = result * 31 + this.playbackTarget.hashCode();
        String value = this.switchedFrom;
        // A null switchedFrom contributes 0 instead of throwing. This matches equals, where two
        // nulls compare equal through Intrinsics.areEqual.
        return result * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("StreamEvent(rootType=").append(this.rootType).append(", sourcePage=").append(this.sourcePage).append(", streamDuration=");
        stringBuilder.append(this.streamDuration).append(", playbackTarget=").append(this.playbackTarget).append(", switchedFrom=");
        // switchedFrom is appended as it is, so a null shows as the text null.
        return stringBuilder.append(this.switchedFrom).append(")").toString();
    }
}
