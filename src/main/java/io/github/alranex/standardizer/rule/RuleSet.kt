/*
 * Immutable rule configuration: lookups use a lazily built package map, and edits return a copy
 * that rebuilds the map on first use.
 */
package io.github.alranex.standardizer.rule

import kotlin.LazyThreadSafetyMode.PUBLICATION

/**
 * 整体配置文件。
 */
data class RuleSet(
    val version: Int = 1,
    val settings: GuardSettings = GuardSettings(),
    val apps: List<AppRule> = emptyList(),
) {
    /**
     * associateBy keeps the last rule per package, so duplicates resolve to the later one.
     */
    private val byPackage: Map<String, AppRule> by lazy(PUBLICATION) { buildByPackage(this) }

    /** 找到某个包名启用的规则。 */
    fun enabledFor(packageName: String): AppRule? =
        byPackage[packageName]?.takeIf { it.enabled }

    fun find(packageName: String): AppRule? = byPackage[packageName]

    fun remove(packageName: String): RuleSet =
        copy(apps = apps.filterNot { it.packageName == packageName })

    /**
     * Removes every rule for that package, then appends the new one, leaving exactly one.
     */
    fun upsert(rule: AppRule): RuleSet =
        copy(apps = apps.filterNot { it.packageName == rule.packageName } + rule)

    companion object {
        @JvmStatic fun buildByPackage(set: RuleSet): Map<String, AppRule> = set.apps.associateBy { it.packageName }
    }
}
