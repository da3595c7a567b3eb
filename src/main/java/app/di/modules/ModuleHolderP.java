/*
 * Final class holding nothing; its constructor receives a DefaultConstructorMarker and leaves it
 * unused.
 */
package app.di.modules;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModuleHolderP {
  public ModuleHolderP(DefaultConstructorMarker configP1) {}
}
