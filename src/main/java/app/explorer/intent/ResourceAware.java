package app.explorer.intent;

/**
 * Marks what a screen presents from: the view models of the explorer, backup, devices, music and
 * sharing screens, and the UI effects and item actions they send. It declares no members; each
 * screen reads its own view model's type.
 */
public interface ResourceAware {
}
