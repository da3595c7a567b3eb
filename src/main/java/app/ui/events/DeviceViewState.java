/*
 * Mutable view state for a device row: an optional name, a required status, two icon ids and a
 * progress flag. The mask constructor applies defaults and forwards to the five-argument
 * constructor, which is the only place the fields are set and status is null-checked. equals and
 * hashCode accept a null name and hash it as 0.
 */
package app.ui.events;


import util.HashCodeHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewState extends ViewStateBase {
    public int backgroundIconResId;
    public int foregroundIconResId;
    public String name;
    public boolean showProgressBar;
    public String status;

    /**
     * Bit 1 replaces name with null, bit 2 replaces status with an empty string, and bit 16
     * replaces showProgressBar with false. Bits 4 and 8 are not tested, so both icon ids always
     * pass through. For example, mask 17 keeps the given status and icons but clears name and the
     * progress flag.
     */
    public DeviceViewState(
            String name,
            String status,
            int foregroundIconResId,
            int backgroundIconResId,
            boolean showProgressBar,
            int mask,
            DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? null : name,
                (mask & 2) != 0 ? "" : status,
                foregroundIconResId,
                backgroundIconResId,
                (mask & 16) != 0 ? false : showProgressBar);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceViewState)) return false;
        DeviceViewState deviceviewstate = (DeviceViewState) other;
        return Intrinsics.areEqual(this.name, deviceviewstate.name)
                && Intrinsics.areEqual(this.status, deviceviewstate.status)
                && this.foregroundIconResId == deviceviewstate.foregroundIconResId
                && this.backgroundIconResId == deviceviewstate.backgroundIconResId
                && this.showProgressBar == deviceviewstate.showProgressBar;
    }

    public final int hashCode() {
        int nameHash;
        // Name is the only field that may be null, so it alone needs a zero fallback before
        // hashing.
        if(this.name == null){
            nameHash= 0;
        }
        else{
            nameHash= this.name.hashCode();
        }
        // Builds the hash from the inside out. The name hash times 31 is combined with status,
        // then the foreground and background ids go through the helper, and finally the progress
        // flag's Boolean hash is added.
        return Boolean.hashCode(this.showProgressBar)
                + HashCodeHelper.addIntHash(
                        this.backgroundIconResId,
                        HashCodeHelper.addIntHash(this.foregroundIconResId, HashCodeHelper.addStringHash(nameHash * 31, 31, this.status), 31),
                        31);
    }

    public final String toString() {
        // The fields are copied to locals first, so each is read once while the text is built.
        String name=this.name;
        String status=this.status;
        int foregroundIconId=this.foregroundIconResId;
        int backgroundIconId=this.backgroundIconResId;
        boolean showProgressBar=this.showProgressBar;
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("DeviceViewState(name=");
        stringBuilder.append(name);
        stringBuilder.append(", status=");
        stringBuilder.append(status);
        stringBuilder.append(", foregroundIconResId=");
        stringBuilder.append(foregroundIconId);
        stringBuilder.append(", backgroundIconResId=");
        stringBuilder.append(backgroundIconId);
        stringBuilder.append(", showProgressBar=");
        stringBuilder.append(showProgressBar);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public DeviceViewState(
            String name, String status, int foregroundIconResId, int backgroundIconResId, boolean showProgressBar) {
        super(null);
        // Only status is checked here, so a null name is accepted and stored.
        Intrinsics.checkNotNullParameter(status, "status");
        this.name = name;
        this.status = status;
        this.foregroundIconResId = foregroundIconResId;
        this.backgroundIconResId = backgroundIconResId;
        this.showProgressBar = showProgressBar;
    }
}
