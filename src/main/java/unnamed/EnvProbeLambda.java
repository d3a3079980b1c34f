/*
 * Probes the device environment from coroutine code, with a kind from 0 to 6 picking one probe per
 * instance. invoke asks createContinuation for a fresh instance of the same kind bound to the
 * caller's continuation and runs its invokeSuspend at once with the unit value. invokeSuspend
 * rethrows any failure carried in its argument, then returns the probe result directly without
 * suspending: the calling thread's Choreographer, the results of ModuleStatus.isActive or
 * ModuleStatus.frameworkInfo, a version line and a root check from shell commands, a log dump, or
 * unit for the last kind.
 */
package unnamed;

import android.view.Choreographer;

import io.github.alranex.standardizer.app.data.ModuleStatus;

public final class EnvProbeLambda extends unnamed.CoroutineBase implements unnamed.Function2 {
   public final int kind;

   public EnvProbeLambda(int arity, unnamed.Continuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   /**
    * Kinds 0 to 5 return whatever invokeSuspend produced; the default branch treats the receiver
    * as a Target, discards the probe result and always returns unit.
    */
   @Override
   public final Object invoke(Object receiver, Object continuation) {
      int kind = this.kind;
      unnamed.UnitResult unit = UnitResult.INSTANCE;
      switch(kind) {
      case 0: {
         unnamed.Scope scope = (unnamed.Scope)receiver;
         return ((EnvProbeLambda)this.createContinuation((unnamed.Continuation)continuation, scope)).invokeSuspend(unit);
      }
      case 1: {
         unnamed.Scope scope = (unnamed.Scope)receiver;
         return ((EnvProbeLambda)this.createContinuation((unnamed.Continuation)continuation, scope)).invokeSuspend(unit);
      }
      case 2: {
         unnamed.Scope scope = (unnamed.Scope)receiver;
         return ((EnvProbeLambda)this.createContinuation((unnamed.Continuation)continuation, scope)).invokeSuspend(unit);
      }
      case 3: {
         unnamed.Scope scope = (unnamed.Scope)receiver;
         return ((EnvProbeLambda)this.createContinuation((unnamed.Continuation)continuation, scope)).invokeSuspend(unit);
      }
      case 4: {
         unnamed.Scope scope = (unnamed.Scope)receiver;
         return ((EnvProbeLambda)this.createContinuation((unnamed.Continuation)continuation, scope)).invokeSuspend(unit);
      }
      case 5: {
         unnamed.Scope scope = (unnamed.Scope)receiver;
         return ((EnvProbeLambda)this.createContinuation((unnamed.Continuation)continuation, scope)).invokeSuspend(unit);
      }
      default: {
         unnamed.Target target = (unnamed.Target)receiver;
         ((EnvProbeLambda)this.createContinuation((unnamed.Continuation)continuation, target)).invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final unnamed.Continuation createContinuation(unnamed.Continuation completion, Object value) {
      int kind = this.kind;
      byte nextKind;
      switch(kind) {
      case 0:
         nextKind = 0;
         break;
      case 1:
         nextKind = 1;
         break;
      case 2:
         nextKind = 2;
         break;
      case 3:
         nextKind = 3;
         break;
      case 4:
         nextKind = 4;
         break;
      case 5:
         nextKind = 5;
         break;
      default:
         nextKind = 6;
      }

      return new EnvProbeLambda(2, completion, nextKind);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended;
      String firstLine;
      // Each branch calls throwOnFailure before any work, so a failed result passed in is rethrown
      // instead of starting a probe.
      switch(this.kind) {
         case 0:
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            return Choreographer.getInstance();
         case 1:
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            return ModuleStatus.isActive();
         case 2:
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            return ModuleStatus.frameworkInfo();
         case 3:
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            // The first output line of ksud, or null when the command failed
            RootResult versionResult = AppConstants.runRootCommand("/data/adb/ksud --version", 8000L);
            firstLine = null;
            // A failed run is treated like no output, so firstLine stays null; a successful run
            // whose output is null also gives null.
            if (!versionResult.success) {
               versionResult = null;
            }

            if (versionResult != null) {
               String output = versionResult.output;
               if (output != null) {
                  unnamed.LineIterator lines = (unnamed.LineIterator)TextUtils.lines(output).iterator();
                  if (lines.hasNext()) {
                     firstLine = (String)lines.next();
                  }
               }
            }

            return firstLine;
         case 4:
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            // Root counts as confirmed only when the id command succeeds and its output contains
            // uid=0, the user id of root; any failure yields false.
            RootResult idResult = AppConstants.runRootCommand("id", 8000L);
            return idResult.success && TextUtils.contains(idResult.output, "uid=0");
         case 5:
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            // Returns the whole command result, success flag and output, rather than a parsed
            // value; the pipe keeps only the last 600 lines, and the timeout argument is larger
            // than the 8000 used by the other commands.
            return AppConstants.runRootCommand("logcat -d -s StdHook:* AndroidRuntime:E | tail -n 600", 12000L);
         default:
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            return UnitResult.INSTANCE;
      }
   }
}
