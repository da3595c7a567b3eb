/*
 * Registers nothing: register ignores the handler and only logs a debug message, passing null as
 * its second argument.
 */
package breadcrumbs;

import logging.DebugLogger;

import handlers.BreadcrumbHandler;

public final class BreadcrumbRegistrarImpl implements BreadcrumbRegistrar {
  @Override
  public final void register(BreadcrumbHandler breadcrumbs) {
    DebugLogger.instance.debug("Could not register handler for breadcrumbs events.",null);
  }
}
