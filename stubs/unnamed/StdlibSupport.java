// Stand-in: Kotlin standard library functions under the names the flattened code calls; each hands
// on to kotlin-stdlib. CoreUtils, Utils, Checks, ObjectSupport, CollectionOps, CollectionUtils,
// IterableOps, ListSupport, StringOps, StringSupport, StringUtils, RangeOps, Errors, Outcome, Support,
// ResultUtils, ResultFactory, FailureFactory, TextUtils and StringFormat are this class under other names.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public class StdlibSupport {
    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List plus(Collection first, Iterable second) {
        return concat(first, second);
    }

    public static Object[] toArray(Collection items) {
        return kotlin.jvm.internal.CollectionToArray.toArray(items);
    }

    public static Object[] toTypedArray(Collection items, Object[] destination) {
        return kotlin.jvm.internal.CollectionToArray.toArray(items, destination);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The trailing mask marks prefix, postfix and transform as left at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Prefix, postfix and transform are ignored whatever the mask says; Kotlin's joinToString
        // applies any that are given.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The last argument is the default mask: start index 0, case sensitive. */
    public static int indexOf(CharSequence text, char ch, int startIndex, int mask) {
        // The start index is passed as given whatever the mask says; Kotlin's default form would
        // use 0.
        return StringsKt.indexOf(text, ch, startIndex, false);
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        illegalState(message);
    }

    public static Object createFailure(Throwable exception) {
        return new FailureResult(exception);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (result instanceof Failure) {
            throw StdlibSupport.<RuntimeException>sneaky(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The text's lines, as lineSequence gives them. */
    public static Iterable<String> lines(CharSequence text) {
        return () -> new LineIterator(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** A string template: the parts joined. */
    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
