/*
 * Abstract base type whose subclasses must supply a name string.
 */
package crashreport;

public abstract class ReportName {

    public abstract String getName();
}
