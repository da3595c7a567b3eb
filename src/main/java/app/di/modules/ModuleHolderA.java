package app.di.modules;

import n9.g_2;

public final class ModuleHolderA {
  public ModuleHolderA(g_2 configA1) {}
}
