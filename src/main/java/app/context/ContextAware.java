package app.context;

/**
 * A gateway that carries an Android context for the work it schedules; ContextHolder is the one
 * the injection modules build.
 */
public interface ContextAware {
}
