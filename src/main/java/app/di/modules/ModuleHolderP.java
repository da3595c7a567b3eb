package app.di.modules;

import n9.g_2;

public final class ModuleHolderP {
  public ModuleHolderP(g_2 configP1) {}
}
