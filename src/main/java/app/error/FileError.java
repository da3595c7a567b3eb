/*
 * Base for file errors; the marker is ignored and fixed arguments go to ParcelableError.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FileError extends ParcelableError {
   public FileError(DefaultConstructorMarker $constructor_marker) {
      super(null, 1, null);
   }
}
