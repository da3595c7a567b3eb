package app.ui.events;

import app.explorer.intent.ResourceAware;

/**
 * Interface that extends ResourceAware without adding any members.
 */
public interface ViewEffect extends ResourceAware {
}
