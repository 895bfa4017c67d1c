/*
 * Runs Runnable tasks through execute and offers shutdown; the threading is up to implementations.
 */
package unnamed;

public interface TaskExecutor {
   void shutdown();

   void execute(Runnable task);
}
