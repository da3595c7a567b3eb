/*
 * An immutable event carrying the text a confirmation dialog shows (title, message and the two
 * button labels) plus a requestKey. All five strings are required and all are compared in equals.
 */
package app.explorer.intent;

import util.HashCodeHelper;


import kotlin.jvm.internal.Intrinsics;

public final class ShowConfirmationDialog extends ExplorerEvent {
    public final String message;
    public final String negativeButtonText;
    public final String positiveButtonText;
    /**
     * requestKey takes part in equality, so two dialogs with identical text but different keys are
     * distinct events.
     */
    public final String requestKey;
    public final String title;

    public ShowConfirmationDialog(String title, String message, String positiveButtonText, String negativeButtonText, String requestKey) {
        super(null);
        // The checks run in parameter order, so the first null string stops construction.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.requestKey = requestKey;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowConfirmationDialog)) {
            return false;
        }
        ShowConfirmationDialog showConfirmationDialog = (ShowConfirmationDialog) obj;
        return Intrinsics.areEqual(this.title, showConfirmationDialog.title) && Intrinsics.areEqual(this.message, showConfirmationDialog.message) && Intrinsics.areEqual(this.positiveButtonText, showConfirmationDialog.positiveButtonText) && Intrinsics.areEqual(this.negativeButtonText, showConfirmationDialog.negativeButtonText) && Intrinsics.areEqual(this.requestKey, showConfirmationDialog.requestKey);
    }

    @Override 
    public final int hashCode() {
        // Threads a running value through HashCodeHelper.addStringHash, starting from title's hash
        // times 31. It then folds in message, positiveButtonText and negativeButtonText in turn,
        // and finally adds requestKey's hash. Every field that equals compares is included.
        return this.requestKey.hashCode() + HashCodeHelper.addStringHash(HashCodeHelper.addStringHash(HashCodeHelper.addStringHash(this.title.hashCode() * 31, 31, this.message), 31, this.positiveButtonText), 31, this.negativeButtonText);
    }

    @Override
    public final String toString() {
        // Builds the text with each field labelled; HashCodeHelper.finish receives the builder,
        // requestKey and the closing parenthesis.
        StringBuilder sb = new StringBuilder("ShowConfirmationDialog(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", positiveButtonText=");
        sb.append(this.positiveButtonText);
        sb.append(", negativeButtonText=");
        sb.append(this.negativeButtonText);
        sb.append(", requestKey=");
        return HashCodeHelper.finish(sb, this.requestKey, ")");
    }
}
