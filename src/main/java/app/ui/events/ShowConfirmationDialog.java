package app.ui.events;


import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog command holding a dialog's title, message, two button labels and a request key. All five
 * are final and must be non-null. Because the constructor rejects nulls, equals and hashCode use
 * every field without null checks.
 */
public final class ShowConfirmationDialog extends DialogCommand {
    public final String message;
    public final String negativeButtonText;
    public final String positiveButtonText;
    /**
     * The request key takes part in equality like the visible texts, so two dialogs that differ
     * only in their keys are unequal.
     */
    public final String requestKey;
    public final String title;

    public ShowConfirmationDialog(String title, String message, String positiveButtonText, String negativeButtonText, String requestKey) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        // The checks run in parameter order, so when several arguments are null the title check
        // throws first.
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.requestKey = requestKey;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowConfirmationDialog)) return false;
        ShowConfirmationDialog showconfirmationdialog = (ShowConfirmationDialog) other;
        // All five fields must be equal. Evaluation stops at the first mismatch, starting with
        // title.
        return Intrinsics.areEqual(this.title, showconfirmationdialog.title)
                && Intrinsics.areEqual(this.message, showconfirmationdialog.message)
                && Intrinsics.areEqual(this.positiveButtonText, showconfirmationdialog.positiveButtonText)
                && Intrinsics.areEqual(this.negativeButtonText, showconfirmationdialog.negativeButtonText)
                && Intrinsics.areEqual(this.requestKey, showconfirmationdialog.requestKey);
    }

    public final int hashCode() {
        // Passes message and the positive and negative labels through the helper, starting from
        // the title hash times 31, then adds the request key's hash last.
        return this.requestKey.hashCode()
                + HashCodeHelper.addStringHash(HashCodeHelper.addStringHash(HashCodeHelper.addStringHash(this.title.hashCode() * 31, 31, this.message), 31, this.positiveButtonText), 31, this.negativeButtonText);
    }

    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("ShowConfirmationDialog(title=");
        stringbuilder.append(this.title);
        stringbuilder.append(", message=");
        stringbuilder.append(this.message);
        stringbuilder.append(", positiveButtonText=");
        stringbuilder.append(this.positiveButtonText);
        stringbuilder.append(", negativeButtonText=");
        stringbuilder.append(this.negativeButtonText);
        stringbuilder.append(", requestKey=");
        // The helper is handed the builder, the request key and the closing parenthesis, and it
        // returns the finished text.
        return HashCodeHelper.appendStringAndBuild(stringbuilder, this.requestKey, ")");
    }
}
