/*
 * Drains a dispatcher's queue of runnables on one thread: it runs the current task, reports any
 * throwable from it through Cards.report so the loop goes on, then polls for the next task and
 * returns once the queue is empty. After enough tasks it may hand itself back to the pool.
 */
package unnamed;

public final class TaskRunner implements Runnable {
   public final Dispatcher dispatcher;

   public Runnable task;

   public TaskRunner(Dispatcher dispatcher, Runnable task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final void run() {
      try {
         int taskCount = 0;

         while (true) {
            try {
               // 执行 Task
               task.run();
            } catch (Throwable error) {
               Cards.report(EmptyContext.INSTANCE, error);
            }

            Runnable next = this.dispatcher.poll();
            if (next == null) {
               return;
            }

            task = next;
            // 每连续执行 16 个 Task，尝试把本 Runner 重新交给线程池调度，让出当前线程
            if (++taskCount >= 16) {
               Dispatcher owner = this.dispatcher;
               // taskCount is never reset, so after 16 tasks a claim is tried after every further
               // task until one succeeds; a failed claim just continues the loop.
               if (Scheduler.tryClaim(owner.pool, owner)) {
                  Dispatcher current = this.dispatcher;
                  Scheduler.schedule(current.pool, current, this);
                  return;
               }
            }
         }
      } catch (Throwable error) {
         // 出错时先减少运行中的 Runner 计数，再把异常抛出
         Dispatcher owner = this.dispatcher;
         // Only throwables from poll, tryClaim, schedule or the reporting call reach here, since
         // task failures are caught inside the loop.
         synchronized (owner.lock) {
            Dispatcher.runningWorkers.decrementAndGet(owner);
         }

         throw error;
      }
   }
}
