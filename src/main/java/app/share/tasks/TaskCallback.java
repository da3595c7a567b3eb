package app.share.tasks;

/**
 * What a share task reports to: the share dialog's state handler, which the create, get and
 * delete callbacks narrow. The task casts it to that handler to show each result.
 */
public interface TaskCallback {
}
