/*
 * Stateless final class whose single constructor accepts a DefaultConstructorMarker and does
 * nothing with it.
 */
package app.di.modules;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModuleHolderK {
  public ModuleHolderK(DefaultConstructorMarker configK1) {}
}
