/*
 * Holds the arguments for the search explorer screen: a required query, an optional root file and
 * a cold-start flag. fromBundle reads them from a Bundle, applying defaults and validation.
 * toBundle writes them back under the same three keys that fromBundle reads.
 */
package app.search.explorer;

import android.os.Bundle;
import android.os.Parcelable;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

public final class SearchExplorerScreenArgs implements androidx.navigation.NavArgs {
    public static final Companion Companion = new Companion(null);
    public final String query;
    public final FileEntity rootFile;
    public final boolean coldStart;

    public SearchExplorerScreenArgs(String query, FileEntity fileEntity, boolean coldStart) {
        // A null query is rejected; the root file may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.rootFile = fileEntity;
        this.coldStart = coldStart;
    }

    public static final SearchExplorerScreenArgs fromBundle(Bundle bundle) {
        boolean z;
        FileEntity fileEntity;
        String string;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that a Parcelable root file can be rebuilt
        // from the Bundle.
        bundle.setClassLoader(SearchExplorerScreenArgs.class.getClassLoader());
        if (bundle.containsKey("key_root_file")) {
            // This check runs only when the key is present, and throws
            // UnsupportedOperationException if FileEntity is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(FileEntity.class) && !Serializable.class.isAssignableFrom(FileEntity.class)) {
                throw new UnsupportedOperationException(FileEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            fileEntity = (FileEntity) bundle.get("key_root_file");
        } else {
            fileEntity = null;
        }
        // An absent flag defaults to false and an absent root file to null; only the query is
        // required.
        if (bundle.containsKey("key_cold_start")) {
            z = bundle.getBoolean("key_cold_start");
        } else {
            z = false;
        }
        if (bundle.containsKey("query")) {
            string = bundle.getString("query");
            // A present key holding null is rejected just like a missing key, each with its own
            // IllegalArgumentException message.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
        }
        return new SearchExplorerScreenArgs(string, fileEntity, z);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Same type test as fromBundle; if FileEntity implements neither interface, no root-file
        // entry is written.
        if (Parcelable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putParcelable("key_root_file", this.rootFile);
        } else if (Serializable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putSerializable("key_root_file", (Serializable) this.rootFile);
        }
        bundle.putBoolean("key_cold_start", this.coldStart);
        bundle.putString("query", this.query);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchExplorerScreenArgs)) {
            return false;
        }
        SearchExplorerScreenArgs searchExplorerScreenArgs = (SearchExplorerScreenArgs) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.query, searchExplorerScreenArgs.query) && kotlin.jvm.internal.Intrinsics.areEqual(this.rootFile, searchExplorerScreenArgs.rootFile) && this.coldStart == searchExplorerScreenArgs.coldStart;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.query.hashCode() * 31;
        FileEntity fileEntity = this.rootFile;
        // For example a query hash of 10, a null root file and coldStart false give (10 × 31 + 0)
        // × 31 + 1237 = 10847.
        int hashCode2 = (hashCode + (fileEntity == null ? 0 : fileEntity.hashCode())) * 31;
        return Boolean.hashCode(this.coldStart) + hashCode2;
    }

    @Override
    public final String toString() {
        // The labels keyRootFile and keyColdStart differ from the field names rootFile and
        // coldStart.
        return "SearchExplorerScreenArgs(query=" + this.query + ", keyRootFile=" + this.rootFile + ", keyColdStart=" + this.coldStart + ")";
    }

    public SearchExplorerScreenArgs(String str, FileEntity fileEntity, boolean z, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 defaults the root file to null and bit 4 defaults the flag to false; no bit
        // touches the query, which is always passed through.
        this(str, (i & 2) != 0 ? null : fileEntity, (i & 4) != 0 ? false : z);
    }
}
