/*
 * Empty final class with no state; its one constructor takes a Kotlin DefaultConstructorMarker and
 * ignores it.
 */
package app.di.modules;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModuleHolderA {
  public ModuleHolderA(DefaultConstructorMarker configA1) {}
}
