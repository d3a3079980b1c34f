// Stand-in: kotlinx.coroutines' launch; hands on to it (mask: the arguments left at their defaults).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Launcher {
    public static Object launch(Object scope, Object context, Object block, int mask) {
        return BuildersKt.launch((CoroutineScope) scope, context != null ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }
}
