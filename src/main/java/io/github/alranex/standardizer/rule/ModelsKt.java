/*
 * Holds the two shared word lists that every Category except CUSTOM builds its default hide texts
 * from.
 */
package io.github.alranex.standardizer.rule;

import java.util.List;

import unnamed.CoreUtils;

public final class ModelsKt {
    static final List<String> CONTENT_WORDS = CoreUtils.listOf(new String[]{"视频", "直播", "短视频", "小视频", "短剧", "小说", "漫画", "游戏", "影视", "剧场", "娱乐"});
    static final List<String> OPERATION_WORDS = CoreUtils.listOf(new String[]{"福利", "赚钱", "领钱", "赚金币", "签到", "任务", "开宝箱", "抽奖", "积分商城", "试玩"});
}
