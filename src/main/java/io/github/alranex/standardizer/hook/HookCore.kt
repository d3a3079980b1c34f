/*
 * Hides views inside a host app's activities according to the AppRule that RuleLoader returns for
 * that application. onActivityResumed posts applyNow onto the decor view; applyNow attaches a
 * one-time global-layout listener and runs apply right away. apply walks the tree and hides views
 * that match by resource id name, by short text in the bottom zone, or by short text anywhere; a
 * text match hides a small enclosing ancestor instead of the text alone. Per-root WeakHashMaps
 * hold the last apply time and an idle counter, so the listener re-runs apply less often while
 * passes change nothing. The first visit to each activity class also logs its bottom labels, and
 * all logging is throttled by message prefix.
 */
package io.github.alranex.standardizer.hook

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import io.github.alranex.standardizer.rule.AppRule
import java.util.WeakHashMap

/**
 * 应用进程里的 UI 核心：遍历界面、按规则隐藏控件。
 *
 * ## 维护原则
 * 1. **每条 hook 都护住别炸宿主**：异常在 runCatching / [guard] 内吞掉（guard 会 Log.w 写出），
 *    宿主子功能可能退化但**不**崩溃。
 * 2. **高频日志走节流**：单条消息限频一次/1.5s，防 logcat 洪水。
 */
object HookCore {

    const val TAG = "StdHook"
    private const val SELF_PACKAGE = "io.github.alranex.standardizer"

    /**
     * Read without the lock as a fast path; ensureInstalled checks it again inside synchronized
     * before setting it.
     */
    @Volatile private var installed = false

    /** 每个 ViewGroup 上一次执行 apply 的时间，做节流防抖。 */
    private val lastApply = WeakHashMap<View, Long>()

    /** 用过的 ViewGroup → 已挂 OnGlobalLayoutListener，避免重复挂。 */
    private val layoutWatched = WeakHashMap<View, Boolean>()

    /** 静默等待计数（每个根节点）。连续 N 次没改动 → 增大节流间隔。 */
    private val idleRounds = WeakHashMap<View, Int>()

    /** 已探针过的 Activity（HashSet + 容量上限）。 */
    private val probedActivities = HashSet<String>()

    /** 每条消息（按前 48 字）上次输出日志的时间，节流防刷。 */
    private val lastLogAt = HashMap<String, Long>(64)

    /**
     * Base spacing for listener-driven passes, doubled per idle round: 0, 1, 2 and 3 idle rounds
     * give 500, 1000, 2000 and 4000 ms, and 4000 is capped to 3000.
     */
    private const val APPLY_THROTTLE_MS = 500L
    private const val APPLY_MAX_INTERVAL_MS = 3000L
    private const val LOG_MIN_INTERVAL_MS = 1500L

    /**
     * 主 apply 入口：按规则遍历根节点并隐藏命中的控件。
     *
     * ## guard 行为
     * - walk 内部遇到 Throwable：被 [guard] 捕获，**不向外传播**，宿主界面维持现状。
     * - 日志走节流（见 [log]）。
     *
     * 连续无改动时 idleRounds 递增，用于延长调度间隔。
     */
    private fun apply(activity: Activity, root: ViewGroup) {
        // With no rule, nothing runs and lastApply is not stamped, so the next layout event tries
        // again.
        val rule = RuleLoader.ruleFor(activity.application) ?: return
        // Stamped before the walk, so the listener's throttle counts from the start of this pass.
        lastApply[root] = System.currentTimeMillis()

        val dm = activity.resources.displayMetrics
        val changed = walk(root, rule, dm.heightPixels, dm.widthPixels)
        val prev = idleRounds[root] ?: 0
        // Any hide resets the counter to 0; otherwise it climbs to at most 4, though the listener
        // only uses up to 3.
        idleRounds[root] = if (changed) 0 else (prev + 1).coerceAtMost(4)

        maybeProbe(activity, root, rule, dm.heightPixels)
    }

    /** 取出 Activity 的根节点，挂布局监听并立刻跑一次 apply。 */
    private fun applyNow(activity: Activity) {
        // Skipped when the window is missing or the decor view is not a ViewGroup.
        val root = activity.window?.decorView as? ViewGroup ?: return
        watchLayout(activity, root)
        apply(activity, root)
    }

    /**
     * 首次见到该 Activity：把屏幕底部的短标签用 `|` 连接后记到日志，
     * 命中隐藏规则的标签末尾追加 `*`。用于帮助扩规则时查看界面上有哪些标签。
     */
    private fun maybeProbe(activity: Activity, root: ViewGroup, rule: AppRule, h: Int) {
        val name = activity.javaClass.name
        // add returns false for a class name already seen, so each activity class is probed once.
        if (!probedActivities.add(name)) return
        // Past 64 names the whole set is cleared, so earlier activities may be probed again.
        if (probedActivities.size > 64) probedActivities.clear()
        val out = ArrayList<String>(8)
        // The one-element array is a visit counter shared across the recursion; a failure keeps
        // whatever labels were already collected.
        runCatching { collectBottomLabels(root, h, out, IntArray(1)) }
        // The star marks labels found in hideTextsSet directly or after stripBadge, e.g. "消息12" is
        // starred when "消息" is listed.
        if (out.isNotEmpty()) log("标签探针 ${activity.javaClass.simpleName}: ${out.joinToString("|") { if (it in rule.hideTextsSet || stripBadge(it) in rule.hideTextsSet) "$it*" else it }}")
    }

    /** 递归收集屏幕底部的「短文本」，作为该界面的标签集（最多 12 条，最多访问 400 个节点）。 */
    private fun collectBottomLabels(view: View?, h: Int, out: MutableList<String>, budget: IntArray) {
        // Every call counts toward the 400-node budget, including calls for null children.
        if (budget[0] >= 400 || out.size >= 12) return
        budget[0]++
        if (view == null) return
        when (view) {
            is TextView -> if (view.visibility == View.VISIBLE) {
                val txt = view.text.normalizeLabel()
                if (txt.isNotEmpty() && txt.length <= 8) {
                    // 必须在屏幕下 30%，作为底部 navbar/tabbar 采样
                    val loc = IntArray(2)
                    if (runCatching { view.getLocationOnScreen(loc) }.isSuccess) {
                        // loc[1] is the view's top edge on screen; with h = 2400 it must be below
                        // 1680. Duplicate labels are added once.
                        if (loc[1] > h * 0.7f && txt !in out) out.add(txt)
                    }
                }
            }
            is ViewGroup -> for (i in 0 until view.childCount) view.getChildAt(i)?.let { collectBottomLabels(it, h, out, budget) }
        }
    }

    /**
     * Failures come back as null, so walk's `== true` test counts a failed subtree as unchanged.
     */
    private inline fun <T> guard(block: () -> T): T? = runCatching(block).getOrElse {
        Log.w(TAG, "hook guard: ${it.message}")
        null
    }

    /**
     * 处理命中后：判断该 view 是否在 TabLayout / TabWidget 等容器内——
     *   - **在容器里**：用 `alpha=0 + disabled` 而不是 `visibility=GONE`，
     *     保住 tabbar 的布局。
     *   - **独立视图**：直接 `visibility=GONE`。
     */
    private fun hide(view: View, reason: String) {
        // 已隐藏：静默跳过，避免反复 apply 时狂刷「已隐藏越界入口」。
        if (view.visibility == View.GONE || view.alpha == 0f) return
        val inTab = isInTabContainer(view)
        runCatching {
            if (inTab) {
                // tab 容器内：保留原位但完全不可见+不可点，不破坏 tabbar 的布局。
                view.alpha = 0f
                view.isEnabled = false
                view.isClickable = false
                // Wrapped on its own so a failing listener reset does not turn the whole hide into
                // the failure log.
                runCatching { view.setOnClickListener(null) }
            } else {
                // 普通视图：直接 GONE。
                view.visibility = View.GONE
            }
        }
            .onSuccess { log("已隐藏越界入口 $reason" + if (inTab) "（保布局）" else "") }
            .onFailure { log("隐藏失败 $reason：${it.message}") }
    }

    /** 沿父向上最多 4 层，检测是否在 tab 容器（按类名启发式）。 */
    private fun isInTabContainer(view: View): Boolean {
        var cur: ViewParent? = view.parent
        var depth = 0
        // Stops at the first parent that is not a View, or after four ancestors.
        while (cur is View && depth < 4) {
            val cn = cur.javaClass.name
            // Substring checks, so any class whose name contains these words counts, including
            // subclasses and other libraries' widgets.
            if (cn.contains("TabLayout") || cn.contains("TabWidget") || cn.contains("BottomNavigation") || cn.contains("TabBar")) return true
            cur = cur.parent
            depth++
        }
        return false
    }

    /** walk 递归的最大深度（根节点为 0）。 */
    private const val MAX_WALK_DEPTH = 20

    /**
     * 自顶向下遍历根节点；命中（id / 底部 tab 文本 / 全界面文本）时隐藏，
     * 文本命中会隐藏最近的「合理单元」（[tabItemOf]）。返回是否隐藏了任何控件。
     */
    private fun walk(view: View, rule: AppRule, h: Int, w: Int, depth: Int = 0): Boolean {
        // Subtrees below depth 20 are not visited and count as unchanged.
        if (depth > MAX_WALK_DEPTH) return false
        // GONE subtrees are skipped entirely, including views this code hid itself.
        if (view.visibility == View.GONE) return false

        // 1) id 命中：直接隐藏
        if (matchId(view, rule)) {
            hide(view, "id:${idName(view)}")
            // A match counts as a change and ends the walk for this branch; its children are not
            // visited.
            return true
        }
        // 2) 屏幕底部 30% 的短文本：命中后把整个 tab item 一起隐藏
        if (view is TextView && matchTabText(view, rule, h)) {
            // The tab check runs before the anywhere check, so a text that satisfies both is
            // logged with the tab reason.
            hide(tabItemOf(view, h, w), "tab:${view.text}")
            return true
        }
        // 3) 全界面短文本命中
        if (view is TextView && matchAnywhereText(view, rule)) {
            hide(tabItemOf(view, h, w), "any:${view.text}")
            return true
        }

        // 4) 递归子树
        var anyChanged = false
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val c = view.getChildAt(i) ?: continue
                // Each child walks under guard, so an exception in one child does not stop its
                // siblings.
                if (guard { walk(c, rule, h, w, depth + 1) } == true) anyChanged = true
            }
        }

        return anyChanged
    }

    /** 从命中的文本向上找尺寸合理的最近祖先：高度 ≤ [TAB_ITEM_MAX_HEIGHT_RATIO] · 宽度 ≤ [TAB_ITEM_MAX_WIDTH_RATIO]（避免隐藏 TabLayout 整片）。 */
    private fun tabItemOf(view: TextView, h: Int, w: Int): View {
        var cur: View = view
        var p = view.parent as? View
        // Climbs at most four parents, keeping the last one that fits. With h = 2400 and w = 1080,
        // a parent must be 1..384 px high and 1..993 px wide.
        for (depth in 0 until TAB_ITEM_MAX_DEPTH) {
            val group = p as? ViewGroup ?: break
            val gh = group.height
            val gw = group.width
            // A zero size (not yet laid out) also stops the climb, so the text view itself may be
            // what gets hidden.
            if (gh !in 1..(h * TAB_ITEM_MAX_HEIGHT_RATIO).toInt()) break
            if (gw !in 1..(w * TAB_ITEM_MAX_WIDTH_RATIO).toInt()) break
            cur = group
            p = group.parent as? View
        }
        return cur
    }

    /** [tabItemOf] 向上查找的最大层数。 */
    private const val TAB_ITEM_MAX_DEPTH = 4
    /** 单个 tab item 的最大高度占比（避免吃掉整个 TabLayout）。 */
    private const val TAB_ITEM_MAX_HEIGHT_RATIO = 0.16f
    /** 单个 tab item 的最大宽度占比。 */
    private const val TAB_ITEM_MAX_WIDTH_RATIO = 0.92f
    /** 底部 30% 判定作为「tab 容器区」。 */
    private const val TAB_ZONE_TOP_RATIO = 0.7f

    /** 去掉 CharSequence 里的空白 / 零宽字。 */
    private fun CharSequence?.normalizeLabel(): String {
        if (this == null || isEmpty()) return ""
        val sb = StringBuilder(length)
        for (ch in this) {
            // Removes whitespace, zero-width space and BOM, so "首 页" and "首页" compare equal.
            if (ch.isWhitespace() || ch == '\u200B' || ch == '\uFEFF') continue
            sb.append(ch)
        }
        return sb.toString()
    }

    /** 去掉尾随的数字角标（如未读数）；不以数字结尾则原样返回。 */
    private fun stripBadge(s: String): String {
        if (s.isEmpty()) return s
        if (!Character.isDigit(s.last())) return s
        var end = s.length
        // Trims every trailing digit, e.g. "消息99" becomes "消息" and "123" becomes an empty string.
        while (end > 0 && Character.isDigit(s[end - 1])) end--
        return s.substring(0, end)
    }

    /** view.id → 资源入口名的缓存，减少 getResourceEntryName 调用（上限 1024 条）。 */
    private val idNameCache = HashMap<Int, String>(256)

    private fun idName(view: View): String? {
        val viewId = view.id
        if (viewId == View.NO_ID) return null
        // Keyed by the numeric id alone, regardless of which view's resources produced the name.
        idNameCache[viewId]?.let { return it }
        // Failed lookups return null and are not cached, so they are retried on the next pass.
        val name = runCatching { view.resources.getResourceEntryName(viewId) }.getOrNull() ?: return null
        // After 1024 entries, new names are still returned but no longer stored.
        if (idNameCache.size < 1024) idNameCache[viewId] = name
        return name
    }

    private fun matchId(view: View, rule: AppRule): Boolean {
        // Emptiness is checked on hideIdNames while membership uses hideIdNamesSet.
        if (view.id == View.NO_ID || rule.hideIdNames.isEmpty()) return false
        val name = idName(view) ?: return false
        return name in rule.hideIdNamesSet
    }

    private fun matchTabText(view: TextView, rule: AppRule, h: Int): Boolean {
        val txt = view.text.normalizeLabel()
        // The length limit applies after normalization; longer texts never count as tab labels.
        if (txt.isEmpty() || txt.length > 8) return false
        // 直接命中
        val labelHit = txt in rule.hideTextsSet
        // 去掉尾随数字角标后命中
        val starHit = stripBadge(txt) in rule.hideTextsSet
        if (!labelHit && !starHit) return false
        // 仅作用于屏幕底部一段区域
        val loc = IntArray(2)
        // When the screen position cannot be read, the view is treated as not matching.
        if (runCatching { view.getLocationOnScreen(loc) }.isFailure) return false
        return loc[1] > h * TAB_ZONE_TOP_RATIO
    }

    private fun matchAnywhereText(view: TextView, rule: AppRule): Boolean {
        if (rule.hideAnywhereTexts.isEmpty()) return false
        val txt = view.text.normalizeLabel()
        // Allows up to 10 characters and has no position check, unlike the tab match.
        if (txt.isEmpty() || txt.length > 10) return false
        return txt in rule.hideAnywhereSet || stripBadge(txt) in rule.hideAnywhereSet
    }

    /** 日志节流：同一条消息（按前 48 字）在 [LOG_MIN_INTERVAL_MS] 内只输出一次。 */
    private fun log(msg: String) {
        runCatching {
            val now = System.currentTimeMillis()
            // Messages that share their first 48 characters throttle one another.
            val key = if (msg.length > 48) msg.substring(0, 48) else msg
            val last = lastLogAt[key]
            if (last != null && now - last < LOG_MIN_INTERVAL_MS) return
            // Past 128 keys the map is cleared, which resets throttling for all messages.
            if (lastLogAt.size > 128) lastLogAt.clear()
            lastLogAt[key] = now
            Log.i(TAG, msg)
        }
    }

    /** 给根节点挂 OnGlobalLayoutListener（每个根只挂一次）；布局变化时按节流间隔执行 apply。 */
    private fun watchLayout(activity: Activity, root: ViewGroup) {
        // Marked before attaching, so if attaching throws, this root is never retried.
        if (layoutWatched[root] == true) return
        layoutWatched[root] = true
        runCatching {
            root.viewTreeObserver.addOnGlobalLayoutListener {
                // 节流执行：间隔随 idleRounds 翻倍，最长 APPLY_MAX_INTERVAL_MS。
                runCatching {
                    // Layout events while the window is hidden do not trigger passes.
                    if (root.windowVisibility != View.VISIBLE) return@runCatching
                    val now = System.currentTimeMillis()
                    val last = lastApply[root] ?: 0L
                    // Rounds are capped at 3 here, giving the 500–3000 ms spacing shown with the
                    // constants.
                    val rounds = (idleRounds[root] ?: 0).coerceAtMost(3)
                    val needed = (APPLY_THROTTLE_MS shl rounds).coerceAtMost(APPLY_MAX_INTERVAL_MS)
                    if (now - last < needed) return@runCatching
                    apply(activity, root)
                }
            }
        }
    }

    /** 标记当前进程已就绪（仅一次），跳过本模块自身与 android 进程。 */
    fun ensureInstalled(pkg: String) {
        // Checks the flag without the lock first; the module's own package and the android process
        // never set it.
        if (installed || pkg == SELF_PACKAGE || pkg == "android") return
        synchronized(this) {
            if (installed) return
            installed = true
            log("进程已就绪：$pkg")
        }
    }

    /** Activity resume：确认进程已就绪，并对 decorView 排一次 apply。 */
    fun onActivityResumed(activity: Activity) {
        runCatching { ensureInstalled(activity.packageName) }
        activity.window?.decorView?.let {
            // Posted to the decor view's queue, so the walk runs on the UI thread after the
            // current layout work, with each layer wrapped in runCatching.
            runCatching { it.post { runCatching { applyNow(activity) } } }
        }
    }
}
