package unnamed;

import java.util.logging.Level;

/**
 * Drains events on the host executor, with at most one run() active per worker.
 */
final class EventQueueWorker implements Runnable, EventListener {
   private final Dispatcher host;
   private final TaskQueue queue;
   private volatile boolean running;

   EventQueueWorker(Dispatcher host) {
      this.host = host;
      this.queue = new TaskQueue();
   }

   @Override
   public void publish(Topic topic, Object payload) {
      Event event = Event.obtain(topic, payload);
      synchronized(this) {
         this.queue.enqueue(event);
         // The flag is checked and set under the lock, so only the first publish after an idle
         // period schedules a run.
         if (!this.running) {
            this.running = true;
            this.host.getExecutor().execute(this);
         }

      }
   }

   @Override
   public void run() {
      try {
         while(true) {
            // After the timed wait, the queue is checked again under the lock. An event enqueued
            // just before running is cleared is then not left without a worker.
            Event event = this.queue.poll(1000);
            if (event == null) {
               synchronized(this) {
                  event = this.queue.pollNow();
                  if (event == null) {
                     this.running = false;
                     return;
                  }
               }
            }

            this.host.dispatch(event);
         }
      } catch (InterruptedException e) {
         this.host.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
      } finally {
         // Cleared even after an interrupt, so the next publish schedules a new run.
         this.running = false;
      }

   }
}
