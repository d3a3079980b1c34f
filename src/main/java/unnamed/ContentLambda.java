/*
 * Holds the small composable bodies used as button labels, titles, a colored bar and settings
 * sections, picked by index when invoke runs. Each body first reads the flag word and asks
 * composer.shouldExecute whether to draw; otherwise it calls skipToGroupEnd. Button labels go
 * through StatusText.render, titles through TitleText.show, and sections through Cards.card. Index
 * 8 also builds each appearance row's leading content and a remembered ThemeSetter per row.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Selects one of eleven bodies by index. Each casts p1 to a scope, p2 to the Composer and p3 to an
 * int flag word, and always returns UnitResult.INSTANCE.
 */
public final class ContentLambda implements TriFunction {
    /**
     * Fixed at construction, so the same instance always draws the same body.
     */
    public final int index;

    public ContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Indexes 0 to 9 have their own case. Any other value, negative ones included, takes the
        // default branch, which draws nothing.
        int which = this.index;
        UnitResult unit = UnitResult.INSTANCE;
        switch (which) {
            case 0: {
                ColorSwatch swatch = (ColorSwatch) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // If neither bit of mask 6 is set, 4 or 2 is filled in from composer.changed(swatch), so
                // the test below always sees one of them. Example: flags 0 with changed true become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(swatch) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18. Flags 18 and 22
                // give false, 20 gives true. The filled-in bit 4 therefore makes it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The bar's modifier chain applies BAR_PADDING padding, then full width, then
                    // the BAR_HEIGHT height, then a background of the swatch's color in the
                    // default shape.
                    EmptyBox.render(DrawUtils.background(SizeUtils.height(MixedUtils.padding(EmptyModifier.INSTANCE, 0.0f, Dimens.BAR_PADDING, 1).then(SizeUtils.FILL_WIDTH), Dimens.BAR_HEIGHT), swatch.color, CoreUtils.DEFAULT_SHAPE), composer, 0);
                } else {
                    // When shouldExecute declines, nothing is drawn and the composer skips to the
                    // end of the group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // From here on, no case fills in changed bits from its scope argument; each goes
            // straight to the mask 17 test, and the scope is only checked for null.
            case 1: {
                ButtonContentScope scope = (ButtonContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // getClass() is called only so that a null scope throws NullPointerException here.
                // The scope is not used otherwise.
                scope.getClass();
                // Mask 17 against 16: the second argument is false only when bit 16 is set and bit
                // 0 is clear. Example: 16 gives false, 17 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Label of the save-and-apply button; the trailing arguments are handed to
                    // StatusText.render unchanged.
                    StatusText.render("保存并生效", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                TitleContentScope scope = (TitleContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The feed page's title; AppScreen.feedPage invokes this index with a
                    // TitleContentScope.
                    TitleText.show("宝贝回家 · 公益寻人", composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ButtonContentScope scope = (ButtonContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    StatusText.render("添加并配置规则", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ButtonContentScope scope = (ButtonContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Label of the share button that AppScreen.logsPage pairs with action 3.
                    StatusText.render("分享日志", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                TitleContentScope scope = (TitleContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TitleText.show("标准化应用", composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                TitleContentScope scope = (TitleContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TitleText.show("添加自定义应用", composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                SectionContentScope scope = (SectionContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The settings page's principles section: three cards, each with a title and a
                    // text, none of them clickable because onClick is null.
                    Cards.card(null, "一、单一职责", null, "一个软件对用户承诺一件事：浏览器是浏览网页，商店是分发软件，购物软件是交易。功能不为这件事服务，即越界", null, null, null, null, false, composer, 3120, 32757);
                    Cards.card(null, "二、可拒绝", null, "信息流、开屏、营销推送必须能被用户主动关掉；只能被动接受的，就是占用了不属于它的注意力", null, null, null, null, false, composer, 3120, 32757);
                    Cards.card(null, "三、无转移目的", null, "当功能的目的从「服务用户」变成「占用时间 / 导流自家业务」，无论包装得多自然，都越界", null, null, null, null, false, composer, 3120, 32757);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                SectionContentScope scope = (SectionContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The Context comes from the composition locals, not from p1.
                    Context context = (Context) composer.consume(LocalKeys.CONTEXT);
                    // Read once before the loop, so all three rows see the same appearance value.
                    String value = (String) AppearanceStore.state.getValue();
                    // Rows come out in the fixed order system, light, dark. Any key other than
                    // light or dark gets the follow-system label and description.
                    for (String key : (List<String>) CoreUtils.listOf(new String[]{"system", "light", "dark"})) {
                        String label = key.equals("light") ? "浅色"
                                : key.equals("dark") ? "深色" : "跟随系统";
                        String description = key.equals("light")
                                ? "始终浅色，卡片与导航栏同一套浅色配方"
                                : key.equals("dark")
                                ? "始终深色，夜间单手握持不刺眼"
                                : "跟随系统深色模式，系统切换后界面同步";
                        // Both captured fields are assigned before the fence, so these writes
                        // cannot be reordered past the object being handed to composableLambda.
                        ComposeLambda content = new ComposeLambda(3);
                        // The leading content gets both the appearance in force and this row's
                        // key.
                        content.captured2 = value;
                        content.captured1 = key;
                        VarHandle.storeStoreFence();
                        ComposableBlock leading = Lambdas.composableLambda(-275467009, content, composer);
                        // The non-short-circuit | makes sure both changed(context) and changed(key) are called
                        // on every iteration, even when the first returns true.
                        boolean inputsChanged = composer.changed(context) | composer.changed(key);
                        // Each row reads its own slot in turn, so the three rows keep three
                        // separate setters.
                        Object remembered = composer.rememberedValue();
                        // A new ThemeSetter is built only when inputsChanged is true or the slot holds
                        // SlotMarkers.EMPTY. Otherwise the stored object is reused as it is.
                        if (inputsChanged || remembered == SlotMarkers.EMPTY) {
                            // ThemeSetter 8 captures the context and this row's key, and it
                            // becomes the row's click handler.
                            ThemeSetter setter = new ThemeSetter(8);
                            remembered = setter;
                            setter.captured1 = context;
                            setter.captured2 = key;
                            // This fence orders the context and key writes before the setter is
                            // stored through updateRememberedValue.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        // The cast to NoArgFunction relies on the slot holding either a reused
                        // ThemeSetter or the one stored just above.
                        Cards.card(null, label, null, description, null, leading, null, (NoArgFunction) remembered, false, composer, 1572864, 32181);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ButtonContentScope scope = (ButtonContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Label of the status page's install button; AppScreen.statusPage pairs index
                    // 9 with action 1.
                    StatusText.render("安装 / 更新 KSU 守护组件", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every unlisted index lands here. It still casts p1 to ButtonContentScope, so another
            // scope type throws ClassCastException.
            default: {
                ButtonContentScope scope = (ButtonContentScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                scope.getClass();
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
