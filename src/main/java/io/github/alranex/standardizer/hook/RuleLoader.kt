package io.github.alranex.standardizer.hook

import android.app.Application
import io.github.alranex.standardizer.rule.AppRule
import io.github.alranex.standardizer.rule.GuardSettings
import io.github.alranex.standardizer.rule.RuleJson
import io.github.alranex.standardizer.rule.RuleSet
import java.io.File
import java.util.zip.ZipFile

object RuleLoader {
    private const val BUNDLED_ENTRY = "assets/default_rules.json"
    private const val PUBLIC_RULES = "/data/local/tmp/standardizer/rules.json"
    private const val REMOTE_TTL_MS = 10_000L
    private const val FILE_TTL_MS = 5_000L

    @Volatile private var moduleApkPath: String? = null
    @Volatile private var remoteProvider: (() -> String?)? = null
    @Volatile private var remoteText: String? = null

    @Volatile private var cached: RuleSet? = null
    @Volatile private var cachedStamp: Long = Long.MIN_VALUE
    @Volatile private var remoteCheckedAt: Long = 0L
    @Volatile private var fileCheckedAt: Long = 0L
    @Volatile private var fileStamp: Long = -1L

    /** Bumped on every successful reload. */
    @Volatile var generation: Int = 0
        private set

    /**
     * Sets the module APK path (source of the bundled rules) and an optional provider of remote
     * rule JSON. A null argument leaves the current value in place.
     */
    fun init(moduleApkPath: String?, remoteProvider: (() -> String?)? = null) {
        // A null argument keeps the earlier value, so a later call can add a remote provider
        // without losing the APK path.
        if (moduleApkPath != null) this.moduleApkPath = moduleApkPath
        if (remoteProvider != null) this.remoteProvider = remoteProvider
    }

    /** Current rule set, reloading when any source changed since last read. */
    private fun load(): RuleSet {
        val now = System.currentTimeMillis()
        if (now - remoteCheckedAt >= REMOTE_TTL_MS) {
            remoteCheckedAt = now
            // The provider is asked at most once per REMOTE_TTL_MS. If it throws or returns null,
            // the file or bundled rules are used instead.
            remoteText = runCatching { remoteProvider?.invoke() }.getOrNull()
        }
        if (now - fileCheckedAt >= FILE_TTL_MS) {
            fileCheckedAt = now
            // A missing file or a failed stat both give -1.
            fileStamp = runCatching { File(PUBLIC_RULES).takeIf { it.exists() }?.lastModified() ?: -1L }
                .getOrNull() ?: -1L
        }

        // The stamp is the file mtime combined with the remote text hash. For example, mtime 1000
        // with no remote text gives 31000, and a new mtime of 2000 gives 62000, which forces a
        // reparse.
        val stamp = fileStamp * 31 + (remoteText?.hashCode() ?: 0)
        // This is a lock-free fast path; the same check is repeated under the lock so racing
        // threads parse only once.
        cached?.let { if (stamp == cachedStamp) return it }

        synchronized(this) {
            cached?.let { if (stamp == cachedStamp) return it }

            // Remote rules win; otherwise the public rules file, then the rules bundled in the APK.
            val text = remoteText
                ?: runCatching {
                    File(PUBLIC_RULES).takeIf { it.canRead() }?.readText()
                }.getOrNull()
                ?: bundledText()
            // A parse failure leaves cachedStamp unchanged, so a later call tries to parse again.
            val parsed = text?.let { runCatching { RuleJson.parse(it) }.getOrNull() }
            if (parsed != null) {
                cached = parsed
                cachedStamp = stamp
                generation++
                return parsed
            }
            // If no rule text has ever parsed, an empty RuleSet is returned.
            return cached ?: RuleSet()
        }
    }

    private fun bundledText(): String? {
        val apk = moduleApkPath ?: return null
        return runCatching {
            ZipFile(apk).use { zip ->
                val entry = zip.getEntry(BUNDLED_ENTRY) ?: return null
                zip.getInputStream(entry).bufferedReader().use { it.readText() }
            }
        }.getOrNull()
    }

    fun ruleFor(application: Application): AppRule? = ruleFor(application.packageName)

    fun ruleFor(packageName: String): AppRule? = ruleFor(load(), packageName)

    /** Loads the rules once on a daemon thread so later lookups find them ready. */
    fun warmUpInBackground() {
        if (warmStarted) return
        warmStarted = true
        runCatching {
            Thread(
                { runCatching { load() } },
                "standardizer-rule-warmup",
            ).apply { isDaemon = true }.start()
        }
    }

    @Volatile private var warmStarted = false

    private fun ruleFor(set: RuleSet, packageName: String): AppRule? {
        // Kill-switch: a protected package never gets a rule.
        if (ProtectedApps.isProtected(packageName)) return null
        // A protected package is checked again at lookup time, whatever the rule set holds.
        return set.enabledFor(packageName)
    }

    fun settings(): GuardSettings = load().settings
}
