/*
 * Lists the app categories a rule can belong to, each pairing a display name with a default
 * hide-text list built from ModelsKt.CONTENT_WORDS and ModelsKt.OPERATION_WORDS, plus extra words
 * for most categories; CUSTOM has an empty list. Companion.from turns a stored constant name back
 * into a Category. RuleJson.parse uses from, and it falls back to the category's defaults when a
 * rule has no hideTexts key.
 */
package io.github.alranex.standardizer.rule;

import java.util.Iterator;
import java.util.List;

import unnamed.CollectionOps;
import unnamed.ConstructorMarker;
import unnamed.CoreUtils;
import unnamed.EmptyListValue;
import unnamed.EnumEntryList;
import unnamed.EnumEntrySupport;

public enum Category {
    SHOPPING("购物", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"种草", "逛逛", "发现", "社区", "圈子", "广场", "达人", "榜单"}))),
    TOOL("下载/工具", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"发现", "社区", "圈子", "广场", "推荐", "关注", "商城"}))),
    READING("阅读", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"社区", "圈子", "广场", "商城"}))),
    /**
     * SOCIAL adds no extra words, so its defaults are just the two shared lists.
     */
    SOCIAL("社交", CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS)),
    MUSIC("音乐", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"商城", "社区", "圈子"}))),
    NEWS("资讯", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"商城", "社区", "圈子", "广场"}))),
    LIFE("生活服务", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"社区", "发现", "商城"}))),
    NAV("地图导航", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"社区", "发现", "商城", "推荐"}))),
    FINANCE("金融", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"社区", "发现", "商城"}))),
    APPSTORE("应用商店", CollectionOps.concat(CollectionOps.concat(ModelsKt.CONTENT_WORDS, ModelsKt.OPERATION_WORDS), CoreUtils.listOf(new String[]{"发现", "榜单", "社区", "圈子", "广场", "推荐", "评测", "资讯"}))),
    /**
     * CUSTOM gets an empty list, so a custom rule parsed without hideTexts starts with no hide
     * texts.
     */
    CUSTOM("自定义", EmptyListValue.INSTANCE);

    /**
     * Built once at class load from values(), so from scans the constants in declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntrySupport.fromArray(values());

    private final String displayName;
    private final List<String> defaultHideTexts;

    public static final Companion Companion = new Companion();

    Category(String displayName, List<String> defaultHideTexts) {
        this.displayName = displayName;
        this.defaultHideTexts = defaultHideTexts;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final List<String> getDefaultHideTexts() {
        return defaultHideTexts;
    }

    public static final class Companion {
        /**
         * Takes a marker argument that it ignores and defers to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Scans getEntries() for the constant whose name() equals name. For example, "MUSIC"
         * yields MUSIC, while a name that matches none, such as the empty string optString gives
         * for a missing field, yields CUSTOM.
         */
        public final Category from(String name) {
            Object entry;
            boolean matches;
            Iterator it = getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    entry = null;
                    break;
                }
                entry = it.next();
                matches = CoreUtils.areEqual(((Category) entry).name(), name);
                if (matches) {
                    break;
                }
            }
            Category category = (Category) entry;
            return category == null ? Category.CUSTOM : category;
        }

        private Companion() {
        }
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
