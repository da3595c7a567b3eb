package app.di.modules;

import n9.g_2;

public final class ModuleHolderK {
  public ModuleHolderK(g_2 configK1) {}
}
