/*
 * Holds one app's hiding rule, keyed by package name; hideTexts defaults to its category's list,
 * and each list gets a lazily built set for lookups.
 */
package io.github.alranex.standardizer.rule

import kotlin.LazyThreadSafetyMode.PUBLICATION

/**
 * 单个 App 的整齐化规则。
 * [hideTexts]       严格模式 —— 完整文本精确命中时隐藏。
 * [hideAnywhereTexts] 宽松模式 —— 文本包含关键词即隐藏。
 */
data class AppRule(
    val packageName: String,
    val label: String,
    val category: Category,
    val enabled: Boolean = true,
    val hideTexts: List<String> = category.defaultHideTexts,
    val hideAnywhereTexts: List<String> = emptyList(),
    val hideIdNames: List<String> = emptyList(),
) {
    /**
     * Built on first read; PUBLICATION may let racing threads each compute it, but all then see
     * one stored set.
     */
    val hideTextsSet: Set<String> by lazy(PUBLICATION) { hideTexts.toSet() }
    val hideAnywhereSet: Set<String> by lazy(PUBLICATION) { hideAnywhereTexts.toSet() }
    val hideIdNamesSet: Set<String> by lazy(PUBLICATION) { hideIdNames.toSet() }
}
