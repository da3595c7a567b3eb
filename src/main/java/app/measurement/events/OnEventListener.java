package app.measurement.events;

import app.measurement.C0_2;

/**
 * Listener for events.
 *
 */
public interface OnEventListener extends C0_2 {}
