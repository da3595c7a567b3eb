/*
 * Supplies a fragment's argument Bundle each time it is invoked, so callers never receive null
 * from it.
 */
package app.backup.folder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import util.HashCodeHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewFolderArgumentsGetter extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ViewFolderArgumentsGetter(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    // Function0
    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment without arguments fails here with an IllegalStateException whose message
        // names the fragment.
        throw new IllegalStateException(HashCodeHelper.concat("Fragment ", this.$this_navArgs, " has null arguments"));
    }
}
