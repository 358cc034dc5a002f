/*
 * Runs submitted tasks on some executor and releases it through destroy.
 */
package app.client;

interface TaskQueue {
    public void execute(Runnable r);
    public void destroy();
}
