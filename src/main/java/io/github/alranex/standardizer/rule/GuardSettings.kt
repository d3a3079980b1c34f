/*
 * Global guard switches plus the marketing word list used by the notification check.
 */
package io.github.alranex.standardizer.rule

/**
 * 全局防护设置。
 */
data class GuardSettings(
    /** 是否拦截命中营销词的通知。 */
    val blockMarketingNotifications: Boolean = true,
    /** 是否拦截非标准弹窗。 */
    val blockNonStandardPopups: Boolean = true,
    val marketingWords: List<String> = DEFAULT_MARKETING_WORDS,
) {
    companion object {
        /**
         * Used whenever no word list is passed; a custom list replaces this one rather than adding
         * to it.
         */
        val DEFAULT_MARKETING_WORDS = listOf(
            "红包", "抽奖", "金币", "签到", "限时", "秒杀", "特价",
            "免费领", "福利", "会员日", "百亿补贴", "神券", "优惠券",
            "直播", "短视频", "看视频", "短剧", "看小说", "猜你喜欢",
            "立即下载", "打开APP", "打开应用", "邀请好友", "赚", "提现",
        )
    }
}
