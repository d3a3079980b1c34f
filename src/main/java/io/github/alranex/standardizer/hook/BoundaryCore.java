/*
 * Decides whether a dialog, popup window or notification from a given package should be blocked,
 * using its text and the settings and per-package rule from RuleLoader. Dialogs and popups have
 * their view tree walked by collectTexts under depth, node and item limits, and the joined text
 * goes through shouldBlockTexts. Notifications are first screened out when functional, then their
 * text extras are joined and matched against configured marketing words. Both paths end in
 * cachedDecision, which memoizes each answer in a shared LRU cache cleared whenever the rule
 * generation changes. A view that fails while being read adds no text, and a failing check counts
 * as no block.
 */
package io.github.alranex.standardizer.hook;

import android.app.Dialog;
import android.app.Notification;
import android.os.Bundle;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.github.alranex.standardizer.rule.AppRule;
import io.github.alranex.standardizer.rule.GuardSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.CollectionUtils;
import unnamed.EmptyLists;
import unnamed.Failure;
import unnamed.ResultFactory;
import unnamed.ResultUtils;
import unnamed.StringUtils;
import unnamed.TextCheck;
import unnamed.Utils;

public final class BoundaryCore {
    /**
     * Upper bound on views visited in one walk, counted through the shared count array across all
     * recursion levels.
     */
    private static final int MAX_TEXT_NODES = 200;

    /**
     * Checked after each child's texts are added, so a group's list can end above 40; for example
     * 38 plus a child's 5 gives 45 and stops that loop.
     */
    private static final int MAX_TEXT_ITEMS = 40;

    /**
     * Joined dialog text longer than this is never blocked and never reaches the cache.
     */
    private static final int MAX_TEXT_LENGTH = 4096;

    /**
     * Views deeper than this add no text; the root is depth 0, so levels 0 through 12 are read.
     */
    private static final int MAX_TEXT_DEPTH = 12;

    public static final BoundaryCore INSTANCE = new BoundaryCore();

    /**
     * Every entry has size 1, so at most 96 decisions are kept; the cache is static and shared,
     * with the key's tag separating dialog and popup keys (D) from notification keys (N).
     */
    private static final LruCache decisionCache = new LruCache(96) {
        @Override
        public int sizeOf(Object key, Object value) {
            return this.sizeOf((String) key, ((Boolean) value).booleanValue());
        }

        public int sizeOf(String key, boolean value) {
            return 1;
        }
    };

    /**
     * Starts at -1, so the first lookup with any other generation clears the cache and records
     * that generation.
     */
    private static volatile int cachedGeneration = -1;

    private static final List<String> PROTECTED_DIALOG_WORDS = Utils.listOf(new String[]{"登录",
            "登陆", "注册", "验证码", "密码", "权限",
            "隐私", "协议", "条款", "已更新", "更新版本",
            "升级到", "删除", "清除", "退出",
            "实名", "授权", "定位", "通知权限", "存储权限",
            "请输入", "确认删除", "系统提示", "支付", "付款",
            "订单", "退款", "充值", "余额不足", "网络", "失败"});

    private static final List<String> STRONG_MARKETING_WORDS = Utils.listOf(new String[]{"限时",
            "秒杀", "抢购", "领取", "免费领",
            "红包", "优惠券", "神券", "满减",
            "立减", "新人专享", "新人礼", "砍价",
            "抽奖", "礼包", "免单", "0元", "专享",
            "百亿补贴", "补贴", "会员日", "周年庆",
            "预售", "免息", "分期", "开会员", "续费",
            "签到领", "赚金币", "提现", "福利", "大促",
            "划算", "低至"});

    private static final List<String> AD_MARKERS = Utils.listOf(new String[]{"广告", "推广", "赞助",
            "推荐给你", "猜你喜欢"});

    private static final List<String> CUE_WORDS = Utils.listOf(new String[]{"立即", "领取", "免费",
            "红包", "福利", "下载", "打开",
            "去看看", "一键", "抢先", "限时", "抽奖",
            "金币", "秒杀", "试试", "进入"});

    /**
     * 用于缓存决策，避免重复计算。
     */
    private final boolean cachedDecision(String tag, String packageName, String text, TextCheck check) {
        // Comparing generations on every call means a generation change drops all cached decisions
        // before the lookup.
        int generation = RuleLoader.INSTANCE.getGeneration();
        if (generation != cachedGeneration) {
            decisionCache.evictAll();
            cachedGeneration = generation;
        }
        // The key holds the text's length and hashCode instead of the text itself, keeping keys
        // short; for example tag D, package p and text abc give D|p|3|96354.
        String bounded = tag + '|' + packageName + '|' + text.length() + '|' + text.hashCode();
        Boolean cached = (Boolean) decisionCache.get(bounded);
        if (cached != null) {
            return cached.booleanValue();
        } else {
            Object result;
            try {
                Locale locale = Locale.ROOT;
                // The check sees the text lower-cased with Locale.ROOT, which is why configured
                // words are lower-cased the same way before matching.
                String lowerCase = text.toLowerCase(locale);
                result = (Boolean) check.check(lowerCase);
            } catch (Throwable t) {
                result = ResultFactory.failure(t);
            }
            // A failed check counts as "do not block".
            Boolean value = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
            boolean decision = value;
            // Failed checks are cached as false too, so the same text is not checked again until
            // eviction or a generation change.
            decisionCache.put(bounded, value);
            return decision;
        }
    }


    /**
     * Gathers the trimmed, non-empty texts of visible TextViews under view in depth-first child
     * order; count[0] is one counter shared by the whole walk, so the top call passes a fresh
     * one-element array, as both callers do.
     */
    private final List<String> collectTexts(View view, int depth, int[] count) {
        if (depth > MAX_TEXT_DEPTH) {
            return EmptyLists.LIST;
        } else {
            int visited = count[0];
            if (visited >= MAX_TEXT_NODES) {
                return EmptyLists.LIST;
            } else {
                count[0] = visited + 1;
                List empty = EmptyLists.LIST;

                Object result;
                try {
                    Objects.checkIndex(0, 3);
                    int kind;
                    if (view == null) {
                        kind = -1;
                    } else if (view instanceof TextView) {
                        kind = 0;
                    } else if (view instanceof ViewGroup) {
                        kind = 1;
                    } else {
                        kind = -2;
                    }
                    switch (kind) {
                        case 0:
                            TextView textView = (TextView) view;
                            // Visibility 0 is View.VISIBLE, so invisible and gone text views give
                            // nothing, though group visibility is never checked and hidden groups
                            // are still walked.
                            if (textView.getVisibility() != 0) {
                                return empty;
                            }

                            CharSequence raw = textView.getText();
                            String text = null;
                            if (raw != null) {
                                // Trimming drops whitespace-only labels, and a null getText also
                                // ends up as an empty string and is skipped.
                                text = StringUtils.trim(raw.toString()).toString();
                            }
                            if (text == null) {
                                text = "";
                            }
                            if (text.length() != 0) {
                                result = Utils.singletonList(text);
                            } else {
                                result = empty;
                            }
                            break;
                        case 1:
                            List children = new ArrayList();
                            int childCount = ((ViewGroup) view).getChildCount();
                            int index = 0;

                            while (index < childCount) {
                                View child = ((ViewGroup) view).getChildAt(index++);
                                if (child != null) {
                                    children.addAll(this.collectTexts(child, depth + 1, count));
                                    // Both limits are tested after each child; for example with
                                    // 199 views already counted, the next child takes the last
                                    // slot, count reaches 200 and the loop breaks.
                                    if (children.size() > MAX_TEXT_ITEMS || count[0] >= MAX_TEXT_NODES) {
                                        break;
                                    }
                                }
                            }

                            result = children;
                            break;
                        default:
                            result = empty;
                    }
                } catch (Throwable t) {
                    result = ResultFactory.failure(t);
                }

                // An exception at this level discards every text gathered so far for this view and
                // returns an empty list instead.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    result = empty;
                }

                return (List) result;
            }
        }
    }

    /**
     * Counts as functional, and so never blocked, when null, flagged as above, in the transport
     * category, or carrying a media session, a foreground service type or a MediaStyle template; a
     * notification without extras is not functional.
     */
    private final boolean isFunctionalNotification(Notification n) {
        // Ongoing (2), no-clear (32), foreground-service (64) and transport notifications are functional.
        if (n != null && (n.flags & 2) == 0 && (n.flags & 64) == 0 && (n.flags & 32) == 0 && !Utils.areEqual(n.category, "transport")) {
            Bundle e = n.extras;
            if (e == null) {
                return false;
            } else if (!e.containsKey("android.mediaSession") && !e.containsKey("android.foregroundServiceType")) {
                CharSequence template = e.getCharSequence("android.template");
                String templateName = template != null ? template.toString() : null;
                // The template test is a substring match on its string form, so any template name
                // containing MediaStyle qualifies.
                return StringUtils.contains(templateName == null ? "" : templateName, "MediaStyle");
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Joins the non-blank title, text, big text and sub-text extras with single spaces in that
     * order; a null notification or null extras give an empty string.
     */
    private final String notificationText(Notification n) {
        if (n == null) {
            return "";
        } else {
            Bundle e = n.extras;
            if (e == null) {
                return "";
            }
            ArrayList<String> parts = new ArrayList<>(4);
            Iterator iterator = Utils.listOf(new String[]{"android.title", "android.text", "android.bigText",
                    "android.subText"}).iterator();
            while (iterator.hasNext()) {
                CharSequence value = e.getCharSequence((String) iterator.next());
                if (value != null) {
                    String text = value.toString();
                    if (!StringUtils.isBlank(text)) {
                        parts.add(text);
                    }
                }
            }
            return CollectionUtils.joinToString(parts, " ", null, null, null, 62);
        }
    }

    /**
     * Blocks only when the popup setting is on, the package has a rule, at least one text was
     * found and the joined text fits MAX_TEXT_LENGTH; the answer is cached under tag D.
     */
    private final boolean shouldBlockTexts(List<String> texts, String packageName) {
        GuardSettings settings = RuleLoader.INSTANCE.settings();
        if (!settings.getBlockNonStandardPopups()) {
            return false;
        } else {
            AppRule rule = RuleLoader.INSTANCE.ruleFor(packageName);
            if (rule != null && !texts.isEmpty()) {
                String joined = CollectionUtils.joinToString(texts, " ", null, null, null, 62);
                // For example 4096 joined characters are still checked, while 4097 return false at
                // once.
                if (joined.length() > MAX_TEXT_LENGTH) {
                    return false;
                } else {
                    TextCheck check = text -> shouldBlockTextsLambda(rule, settings, (String) text);
                    return this.cachedDecision("D", packageName, joined, check);
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Functional notifications, the marketing-notification setting being off, a package without a
     * rule and blank text each give false before the cached match under tag N runs.
     */
    public final boolean shouldBlockNotification(Notification notification, String packageName) {
        if (this.isFunctionalNotification(notification)) {
            return false;
        }
        GuardSettings settings = RuleLoader.INSTANCE.settings();
        if (!settings.getBlockMarketingNotifications()) {
            return false;
        }
        if (RuleLoader.INSTANCE.ruleFor(packageName) == null) {
            return false;
        }
        String text = this.notificationText(notification);
        if (StringUtils.isBlank(text)) {
            return false;
        }
        // Only the configured marketing words decide here; the built-in lists and the rule's hide
        // texts play no part for notifications.
        TextCheck check = it -> hasMarketingWordCheck(settings, (String) it);
        return this.cachedDecision("N", packageName, text, check);
    }

    /**
     * Reads text from the dialog window's decor view; no window, or an exception while getting it,
     * means no block.
     */
    public final boolean shouldBlockNonStandardDialog(Dialog dialog, String packageName) {
        if (dialog == null) {
            return false;
        } else {
            Object result;
            try {
                Window window = dialog.getWindow();
                if (window != null) {
                    result = window.getDecorView();
                } else {
                    result = null;
                }
            } catch (Throwable t) {
                result = ResultFactory.failure(t);
            }

            if (result instanceof Failure) {
                result = null;
            }

            View view = (View) result;
            return view != null ? this.shouldBlockTexts(this.collectTexts(view, 0, new int[]{0}), packageName) : false;
        }
    }

    /**
     * Same as the dialog check, but the walk starts at the popup's content view.
     */
    public final boolean shouldBlockPopupWindow(PopupWindow window, String packageName) {
        if (window == null) {
            return false;
        } else {
            Object result;
            try {
                result = window.getContentView();
            } catch (Throwable t) {
                result = ResultFactory.failure(t);
            }

            if (result instanceof Failure) {
                result = null;
            }

            View view = (View) result;
            return view != null ? this.shouldBlockTexts(this.collectTexts(view, 0, new int[]{0}), packageName) : false;
        }
    }

    public static boolean shouldBlockTextsLambda(AppRule rule, GuardSettings settings, String text) {
        return shouldBlockTextsWith(rule, settings, text);
    }

    public static boolean hasMarketingWordCheck(GuardSettings settings, String it) {
        return containsMarketingWord(settings, it);
    }

    /**
     * Blank configured words are skipped; each other word is lower-cased with Locale.ROOT to match
     * the text, and the first hit returns true.
     */
    private static boolean containsMarketingWord(GuardSettings settings, String text) {
        List<String> marketingWords = settings.getMarketingWords();
        for (String word : marketingWords) {
            if (!StringUtils.isBlank(word) && StringUtils.contains(text, word.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Precedence is fixed: a protected word vetoes, then a strong marketing word or an ad marker
     * blocks, then the first matching cue decides; for example text holding both a protected word
     * and a strong marketing word is not blocked.
     */
    private static boolean shouldBlockTextsWith(AppRule rule, GuardSettings settings, String it) {
        for (String word : PROTECTED_DIALOG_WORDS) {
            if (StringUtils.contains(it, word)) {
                return false;
            }
        }
        for (String word : STRONG_MARKETING_WORDS) {
            if (StringUtils.contains(it, word)) {
                return true;
            }
        }
        for (String marker : AD_MARKERS) {
            if (StringUtils.contains(it, marker)) {
                return true;
            }
        }
        // A weak cue only blocks together with a configured hide or marketing word.
        for (String word : CUE_WORDS) {
            if (StringUtils.contains(it, word)) {
                // Only the first cue found counts: the rule's hide texts, its hide-anywhere texts
                // and the settings' marketing words are scanned once, and without a match the
                // method returns false without trying further cues.
                List hide = CollectionUtils.plus(CollectionUtils.plus(rule.getHideTexts(), rule.getHideAnywhereTexts()), settings.getMarketingWords());
                if (hide.isEmpty()) {
                    return false;
                }
                for (Object hiddenWord : hide) {
                    String hidden = (String) hiddenWord;
                    if (StringUtils.isBlank(hidden)) {
                        continue;
                    } else if (StringUtils.contains(it, hidden.toLowerCase(Locale.ROOT))) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    private BoundaryCore() {
        super();
    }
}
