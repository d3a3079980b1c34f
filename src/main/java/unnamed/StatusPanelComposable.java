/*
 * Renders the status screen panels as composable lambdas chosen by kind, all reading one shared
 * StatusState. Kinds 0 and 3 only schedule a nested lambda through Effects.schedule, kind 2 for
 * kind 0 and kind 4 for kind 3, and kind 2 in turn nests kind 1 as the content of its first card.
 * The other kinds build cards and text from the state: running and root status, a summary of the
 * latest log lines, counts of enabled rules with the rule version, and a label that depends on
 * state.deploying. Every branch first asks the composer whether to run, and otherwise skips to the
 * end of its group.
 */
package unnamed;

import android.content.res.Resources;

import io.github.alranex.standardizer.rule.AppRule;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

public final class StatusPanelComposable implements unnamed.TriFunction {
   public unnamed.StatusState state;
   public final int kind;

   public StatusPanelComposable(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changed) {
      int kind = this.kind;
      // Default label, used by kind 1 when the state is not running and by kind 6 as its fallback
      // text.
      String statusLabel = "\u672a\u6fc0\u6d3b";
      unnamed.UnitResult unit = UnitResult.INSTANCE;
      // Shared by all branches but only counted up by kind 5, where it ends as the number of
      // enabled app rules.
      int count = 0;
      unnamed.StatusState state = this.state;
      // Any kind above 6 falls to the default branch.
      switch(kind) {
         case 0: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            // The same gate opens every branch: bit 0 of flags and a test on bits 0 and 4 go to
            // shouldExecute, so flags 16 pass false as the second argument, and a false answer
            // skips the group.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // The nested instance shares this state; storeStoreFence keeps the write of its
               // state field from being reordered after the stores that publish the new instance.
               StatusPanelComposable composable = new StatusPanelComposable(2);
               composable.state = state;
               VarHandle.storeStoreFence();
               unnamed.Effects.schedule(Lambdas.composableLambda(2001382432, composable, composer), composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               boolean running = state.running;
               if (running) {
                  statusLabel = "\u8fd0\u884c\u4e2d";
               }

               long color;
               // Each branch sits in its own replace group with a distinct key so the composer can
               // tell which branch ran before; the color is the packed value of the running or
               // stopped theme entry.
               if (running) {
                  composer.startReplaceGroup(1573629009);
                  color = ((unnamed.TextSize)((unnamed.ThemeValues)composer.consume(LocalTheme.INSTANCE)).runningSize.getValue()).packedValue;
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(1573631073);
                  color = ((unnamed.TextSize)((unnamed.ThemeValues)composer.consume(LocalTheme.INSTANCE)).stoppedSize.getValue()).packedValue;
                  composer.endReplaceGroup(false);
               }

               StatusText.render(statusLabel, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // When not running, a fixed message replaces runningText, which becomes the text of
               // the first card whose content is a nested kind 1 lambda.
               String runningText = state.running ? state.runningText
                       : "\u672a\u6fc0\u6d3b\uff1a\u8bf7\u5728 LSPosed \u4e2d\u542f\u7528\u672c\u6a21\u5757\u5e76\u52fe\u9009\u76ee\u6807\u5e94\u7528";
               StatusPanelComposable composable = new StatusPanelComposable(1);
               composable.state = state;
               VarHandle.storeStoreFence();
               Cards.card(null, "LSPosed \u5f15\u64ce", null, runningText, null, Lambdas.composableLambda(-749199670, composable, composer), null, null, false,
                       composer, 1572912, 32693);
               // state.root wins when present; otherwise the fallback text depends only on
               // rootGranted.
               String title = state.root;
               if (title == null) {
                  if (state.rootGranted) {
                     title = "\u5df2 root\uff0c\u672a\u68c0\u6d4b\u5230 ksud\uff08\u53ef\u5b89\u88c5 KSU \u5b88\u62a4\uff09";
                  } else {
                     title = "\u672a\u68c0\u6d4b\u5230 root\uff0cHook \u5c06\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u89c4\u5219";
                  }
               }

               Cards.card(null, "KSU \u5f15\u64ce", null, title, null, null, null, null, false, composer, 48, 32757);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               StatusPanelComposable composable = new StatusPanelComposable(4);
               composable.state = state;
               VarHandle.storeStoreFence();
               unnamed.Effects.schedule(Lambdas.composableLambda(758820390, composable, composer), composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               String logs = state.logs;
               String summary;
               // Blank logs skip all parsing and show a fixed prompt instead.
               if (!TextUtils.isBlank(logs)) {
                  // Find the last non-blank log line
                  Iterator lines = TextUtils.lines(logs).iterator();
                  String line = null;
                  Object lastLine = null;
                  // Every line is visited so lastLine ends as the final non-blank line, not the
                  // first one.
                  while (lines.hasNext()) {
                     Object next = lines.next();
                     if (!TextUtils.isBlank((String)next)) {
                        lastLine = next;
                     }
                  }

                  String lastNonBlank = (String)lastLine;
                  if (lastNonBlank != null) {
                     line = TextUtils.trim(lastNonBlank).toString();
                  }

                  if (line == null) {
                     line = "";
                  }

                  // The line count is the number of newline characters plus one, so a trailing
                  // newline adds a line: a\nb\n counts 3.
                  int lineBreaks = 0;
                  for (int index = 0; index < logs.length(); index++) {
                     if (logs.charAt(index) == '\n') {
                        lineBreaks++;
                     }
                  }

                  // Lines longer than 44 characters are cut to their first 44 and end with an
                  // ellipsis; for logs a\nb\n the summary starts with 3, then the fixed separator,
                  // then b.
                  summary = lineBreaks + 1 + " \u884c \u00b7 " + (line.length() > 44 ? TextUtils.take(line, 44).concat("\u2026") : line);
               } else {
                  summary = "\u6682\u65e0\u65e5\u5fd7\uff0c\u70b9\u6b64\u5237\u65b0";
               }

               Cards.card(null, "\u6700\u8fd1\u4e00\u6761", null, summary, null, null, null, null, false, composer, 48, 32757);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               ResourceKey resourcesKey = ResourceKeys.resources;
               // The title and the start of the body both come from string resources looked up
               // through the composer's current Resources under the same key.
               Cards.card(null, ((Resources)composer.consume(resourcesKey)).getString(2131361796), null,
                       ((Resources)composer.consume(resourcesKey)).getString(2131361888)
                       + "\uff1a\u4e00\u4e2a\u8f6f\u4ef6\u96c6\u4e2d\u4e00\u5806\u672c\u4e0d\u5c5e\u4e8e\u5b83\u7684\u529f\u80fd\uff0c\u7528\u6237\u5c31\u6ca1\u6709\u9009\u62e9\u6743\u4e86",
                       null, null, null, null, false, composer, 0, 32757);
               // Counts rules whose getEnabled is true; the overflow check throws rather than let
               // the count wrap to a negative value.
               List<AppRule> apps = state.rules.getApps();
               if (apps == null || !apps.isEmpty()) {
                  Iterator<AppRule> iterator = apps.iterator();
                  while (iterator.hasNext()) {
                     if (iterator.next().getEnabled() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                     }
                  }
               }

               // The enabled count and the rule version from state.rules are joined into one
               // sentence by StringFormat.format.
               Cards.card(null, "\u6807\u51c6\u5316\u8303\u56f4", null,
                       StringFormat.format("\u5df2\u542f\u7528 ", count, " \u6b3e\u5e94\u7528 \u00b7 \u89c4\u5219\u7248\u672c v",
                               state.rules.getVersion(),
                               " \u00b7 \u9700\u5728 LSPosed \u4f5c\u7528\u57df\u91cc\u52fe\u9009\u76ee\u6807\u5e94\u7528\u624d\u4f1a\u751f\u6548"),
                       null, null, null, null, false, composer, 48, 32757);
               Cards.card(null, "\u53d7\u4fdd\u62a4\u5e94\u7528", null,
                       "\u5fae\u4fe1 / QQ / \u4f01\u4e1a\u5fae\u4fe1\u7b49\u817e\u8baf\u7cfb\u5e94\u7528\u4e0d\u4ecb\u5165\uff1a\u5165\u53e3\u5c42\u4e0d\u88c5 Hook\uff0c\u89c4\u5219\u4e5f\u4e0d\u4f1a\u5199\u5165",
                       null, null, null, null, false, composer, 3120, 32757);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Same two status cards as kind 2 but with shorter fallback texts and no nested
               // content, followed by a third card with fixed text.
               Cards.card(null, "LSPosed \u5f15\u64ce", null, state.running ? state.runningText : statusLabel, null, null, null, null, false, composer, 48, 32757);
               String title = state.root;
               if (title == null) {
                  if (state.rootGranted) {
                     title = "\u5df2 root";
                  } else {
                     title = "\u672a\u68c0\u6d4b\u5230 root";
                  }
               }

               Cards.card(null, "KSU \u5f15\u64ce", null, title, null, null, null, null, false, composer, 48, 32757);
               Cards.card(null, "\u6807\u51c6\u5316\u5f3a\u5ea6", null, "\u9690\u85cf\u5165\u53e3\uff1a\u4e0d\u62e6\u622a\u8df3\u8f6c\u3001\u4e0d\u6539\u7f51\u7edc\uff0c\u5d29\u6e83\u4e0e\u98ce\u63a7\u98ce\u9669\u6700\u4f4e", null, null, null, null, false, composer, 3120, 32757);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            unnamed.Composer composer = (unnamed.Composer)composerArg;
            int flags = (Integer)changed;
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Shows one of two fixed labels depending only on state.deploying, passing 0L for
               // the color.
               StatusText.render(state.deploying ? "\u6267\u884c\u4e2d\u2026" : "\u90e8\u7f72\u89c4\u5219\u5230\u76ee\u6807\u5e94\u7528",
                       null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
