/*
 * Carries a checkable button's checked flag through saved instance state: writeToParcel writes the
 * view's state and then the flag as 1 or 0, and CREATOR rebuilds it through the parcel
 * constructor, which reads both back in that order.
 */
package checkable

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** The saved state of a checkable button: its view state and whether it is checked. */
class SavedState : View.BaseSavedState {

    @JvmField
    var checked: Boolean = false

    constructor(superState: Parcelable?) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
        // Any nonzero int reads back as checked.
        checked = parcel.readInt() != 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
