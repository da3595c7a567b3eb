/*
 * Declares one operation that takes a BreadcrumbHandler to register.
 */
package breadcrumbs;

import handlers.BreadcrumbHandler;

public interface BreadcrumbRegistrar {
  void register(BreadcrumbHandler breadcrumbs);
}
