/*
 * Packs ten or more composable and helper bodies behind one `invoke`, and `kind`, fixed at
 * construction, picks the body that runs. `captured1` and `captured2` must be assigned before
 * `invoke`, because each branch casts them to the types it needs. Most branches take a layout
 * scope, a `Composer` and an int of flags, emit UI, and return `UnitResult.INSTANCE`. Case 6 takes
 * three floats and returns one of the two bounds. Case 7 and the default branch take a modifier,
 * the composer and an int, and return a new `UiModifier`. Case 9 takes span style info plus a
 * start and end index, and sets a typeface span on a `Spannable`.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.github.alranex.standardizer.rule.Category;

import java.lang.invoke.VarHandle;

/**
 * Several composable and helper lambdas merged into one class; {@link #kind} selects which one runs.
 */
public final class ComposeLambda implements TriFunction {

    /**
     * First captured value. Its type depends on `kind`: for example a `MutableState` in cases 0
     * and 1, a message `String` in case 2, the `Direction` in case 6, and the `InteractionChannel`
     * in the default branch. A wrong type fails with ClassCastException when `invoke` runs.
     */
    public Object captured1;

    /**
     * Second captured value, read the same way as `captured1`. Examples are the `MainUiState` in
     * cases 0 and 8, the `SettingsViewModel` in case 2, and the page state in case 6.
     */
    public Object captured2;

    /**
     * Branch selector for `invoke`. Values 0 to 9 have their own cases, and every other value runs
     * the default branch.
     */
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The meaning of `a`, `b` and `c` depends on `kind`. In the composable branches `c` is an int
     * of flags, and `shouldExecute` receives its low bit plus whether its masked bits differ from
     * a fixed pattern.
     */
    @Override
    public Object invoke(Object a, Object b, Object c) {
        // `rememberedValue()` is compared with this marker to detect a slot that has never been
        // written. In that case the value is built and stored once.
        EmptyMarker empty = ComposerConstants.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;

        switch (this.kind) {
            case 0: {
                RowLayoutScope scope = (RowLayoutScope) a;
                Composer composer = (Composer) b;
                int i = (int) c;
                // Throws NullPointerException for a null scope. The scope is otherwise unused
                // here.
                scope.getClass();
                // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps what
                // was emitted last time.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    MainUiState uiState = (MainUiState) this.captured2;
                    MutableState mutableState = (MutableState) this.captured1;
                    // The label depends on the current boolean state. When it is false, the label
                    // embeds the size of `uiState.rules.getApps()`.
                    String message = ((Boolean) mutableState.getValue()).booleanValue()
                            ? "收起（仅显示 3 个）"
                            : CommonUtils.concat("展开全部 ", uiState.rules.getApps().size(), " 个");
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    // The toggle action is rebuilt only on first use or when the `mutableState`
                    // instance differs from the last execution. Otherwise the stored action is
                    // reused.
                    if (changed || remembered == empty) {
                        ActionLambda toggle = new ActionLambda(8);
                        remembered = toggle;
                        toggle.captured = mutableState;
                        // Keeps the write to `captured` ordered before the store that hands the
                        // lambda to the composer, so a reader of the stored reference sees the
                        // field set.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    TextActions.textButton(message, (Callback0) remembered, PresetModifier.INSTANCE, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 384, 4088);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnLayoutScope scope = (ColumnLayoutScope) a;
                Composer composer = (Composer) b;
                int i = (int) c;
                scope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    MutableState mutableState = (MutableState) this.captured1;
                    MutableState enabledState = (MutableState) this.captured2;
                    // Unlike the click actions, this content lambda is created on every execution
                    // and not remembered. It is wrapped by `composableLambda` under a fixed key.
                    SwitchContentLambda switchContent = new SwitchContentLambda(3);
                    switchContent.captured = enabledState;
                    VarHandle.storeStoreFence();
                    Cards.card(
                            null,
                            "启用标准化",
                            null,
                            "关闭后该应用恢复原始形态",
                            null,
                            Lambdas.composableLambda(-881478492, switchContent, composer),
                            null,
                            null,
                            false,
                            composer,
                            1575984,
                            32693
                    );
                    // Reads the current category from the state, so the subtitle follows changes
                    // to that state.
                    String subtitle = ((Category) mutableState.getValue()).getDisplayName() + "（点击切换）";
                    boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Remembered under the same rule as case 0: it is rebuilt only when the
                        // state instance changes or the slot is empty.
                        ActionLambda cycle = new ActionLambda(1);
                        remembered = cycle;
                        cycle.captured = mutableState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    Cards.card(
                            null,
                            "类别",
                            null,
                            subtitle,
                            null,
                            null,
                            null,
                            (Callback0) remembered,
                            false,
                            composer,
                            48,
                            32245
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowLayoutScope scope = (RowLayoutScope) a;
                Composer composer = (Composer) b;
                int i = (int) c;
                scope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    SettingsViewModel viewModel = (SettingsViewModel) this.captured2;
                    String message = (String) this.captured1;
                    // Uses `changedInstance`, so the bound reference is rebuilt only when a
                    // different view model object arrives.
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (modelChanged || remembered == empty) {
                        // Binds `consumeMessage` on this view model and becomes the banner's
                        // dismiss callback.
                        BoundMethodRef0 consume = new BoundMethodRef0(0, viewModel, SettingsViewModel.class, "consumeMessage", "consumeMessage()V", 0, 0, 2);
                        composer.updateRememberedValue(consume);
                        remembered = consume;
                    }
                    Callback0 onDismiss = (Callback0) (FunctionRef) remembered;
                    // The banner content captures the current message and is recreated on every
                    // execution.
                    TextContentLambda content = new TextContentLambda(0);
                    content.captured = message;
                    VarHandle.storeStoreFence();
                    Banners.banner(null, 0.0f, null, null, null, onDismiss, Lambdas.composableLambda(-190160295, content, composer), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentScope scope = (ContentScope) a;
                Composer composer = (Composer) b;
                int i = (int) c;
                scope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    String and = (String) this.captured2;
                    String is = (String) this.captured1;
                    // The status text is shown only when the two captured strings are equal.
                    if (Support.areEqual(and, is)) {
                        // Each branch opens its own keyed group, and the else branch opens an
                        // empty one. Both paths therefore emit exactly one group with a distinct
                        // key.
                        composer.startGroup(1244884473);
                        StatusText.render("使用中", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1244955587);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) b;
                int i = (int) c;
                // Case 4 ignores `a`, so no scope cast or null check happens.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    Object remembered = composer.rememberedValue();
                    // The `ItemScope` and its `ItemList` are created once and then reused on later
                    // executions.
                    if (remembered == empty) {
                        ItemScope created = new ItemScope();
                        remembered = created;
                        created.items = new ItemList();
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    ItemScope itemScope = (ItemScope) remembered;
                    // Clears the list before the callback refills it, so items from the previous
                    // execution do not accumulate.
                    itemScope.items.clear();
                    ((Callback1) this.captured2).invoke(itemScope);
                    itemScope.render((ComposableContent) this.captured1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BoxLayoutScope scope = (BoxLayoutScope) a;
                Composer composer = (Composer) b;
                int i = (int) c;
                scope.getClass();
                // When bits 2 and 4 of `i` are both unset, they are filled from whether the scope
                // changed. For example, `i` = 0 with an unchanged scope becomes 2. Then 2 & 19 =
                // 2, which is not 18, so the second argument to `shouldExecute` is true.
                if ((i & 6) == 0) {
                    i |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    ScopedContent content = (ScopedContent) this.captured2;
                    ContentParam param = (ContentParam) this.captured1;
                    // Forwards the scope-related bits (`i` & 14) to the wrapped content.
                    content.invoke(scope, param, composer, i & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Chooses a snap target. `a` is the velocity, and `b` and `c` are the lower and
                // upper bounds. The result is one of those bounds, or 0 on a path that clears
                // `lowerBound`.
                PageState state = (DefaultPageState) this.captured2;
                Direction direction = (Direction) this.captured1;
                float velocity = (Float) a;
                float lowerBound = (Float) b;
                float upperBound = (Float) c;
                // Direction of motion from the page state and the velocity. It is inverted below
                // for horizontal layouts whose direction is not Ltr.
                boolean forward = LayoutSupport.isScrollingForward(state, velocity);
                // horizontal layouts in a non-Ltr direction scroll the other way round
                if (state.layoutInfo().orientation != Axis.Vertical && direction != Direction.Ltr) {
                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }
                int pageSize = state.layoutInfo().pageSize;
                float pageOffset;
                // A zero page size would divide by zero, so the offset is taken as 0.
                if (pageSize == 0) {
                    pageOffset = 0.0f;
                } else {
                    pageOffset = LayoutSupport.currentPageOffset(state) / pageSize;
                }
                // Fractional part of the offset, keeping its sign because the int cast truncates
                // toward zero. For example, 2.7 gives 0.7 and -1.3 gives -0.3.
                float fraction = pageOffset - (int) pageOffset;
                DensityScale density = state.density;
                // 0: slow, 1: fast forward, 2: fast backward
                int flingDirection = 0;
                // Speeds at or above 400 converted to pixels count as a fling. A NaN velocity also
                // fails the `<` test and ends up with value 2.
                if (!(Math.abs(velocity) < density.toPx(400.0f))) {
                    if (velocity > 0.0f) {
                        flingDirection = 1;
                    } else {
                        flingDirection = 2;
                    }
                }
                if (flingDirection == 0) {
                    // Slow motion past the halfway mark snaps forward to `upperBound` and
                    // otherwise keeps `lowerBound`. For example, a fraction of 0.7 while moving
                    // forward returns `upperBound`.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float abs = Math.abs(pageOffset);
                        SnapAnchor anchor = SnapAnchors.DEFAULT;
                        // The offset is compared with min(56 converted to pixels, half the page
                        // extent) divided by the extent, e.g. 112 px over an extent of 1000 gives
                        // 0.112. At or above it, upperBound is returned when moving forward;
                        // below it, the bound with the smaller magnitude wins, ties going to
                        // upperBound.
                        if (abs >= Math.abs(Math.min(density.toPx(56.0f), state.pageExtent() / 2.0f) / state.pageExtent())
                                ? forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        lowerBound = 0.0f;
                    }
                } else {
                    // A fast forward fling returns `upperBound`.
                    lowerBound = upperBound;
                }
                return lowerBound;
            }
            case 7: {
                // Builds an animated offset modifier. `applyOffset` receives a reader of the
                // animation state and returns the final modifier.
                Callback0 readTarget = (Callback0) this.captured2;
                Callback1 applyOffset = (Callback1) this.captured1;
                UiModifier modifier = (UiModifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                // Opens a keyed group that the `endGroup` call at the end must close before
                // returning.
                composer.startGroup(759876635);
                Object rememberedTarget = composer.rememberedValue();
                if (rememberedTarget == empty) {
                    // Created only while the slot is empty, so a different readTarget passed on a later
                    // call is not picked up.
                    rememberedTarget = States.derived(readTarget);
                    composer.updateRememberedValue(rememberedTarget);
                }
                ReadableState targetValue = (ReadableState) rememberedTarget;
                // Each `rememberedValue` call here is followed by a cast to a different type, so
                // these calls must keep their order from one execution to the next.
                Object rememberedAnimation = composer.rememberedValue();
                if (rememberedAnimation == empty) {
                    // The animation starts at the current derived target, so the first frame shows
                    // no jump.
                    PackedOffset initial = PackedOffset.box(((PackedOffset) targetValue.getValue()).packedValue);
                    OffsetConverter converter = OffsetAnimationDefaults.CONVERTER;
                    PackedOffset threshold = PackedOffset.box(OffsetAnimationDefaults.VISIBILITY_THRESHOLD);
                    rememberedAnimation = new AnimatedValue(initial, converter, threshold, 8);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                AnimatedValue animated = (AnimatedValue) rememberedAnimation;
                boolean animatedChanged = composer.changedInstance(animated);
                Object rememberedEffect = composer.rememberedValue();
                if (animatedChanged || rememberedEffect == empty) {
                    // The coroutine block is rebuilt only when the `AnimatedValue` instance
                    // changes. It is then launched with `unit` as the effect key.
                    rememberedEffect = new CoroutineBlock(targetValue, animated, null, 12);
                    composer.updateRememberedValue(rememberedEffect);
                }
                UiKit.launchEffect((SuspendBlock) rememberedEffect, composer, unit);
                AnimationValueState animationState = animated.state;
                boolean stateChanged = composer.changed(animationState);
                Object rememberedRead = composer.rememberedValue();
                if (stateChanged || rememberedRead == empty) {
                    // The reader lambda is rebuilt only when the animation state object changes.
                    ValueLambda read = new ValueLambda(0);
                    rememberedRead = read;
                    read.captured = animationState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedRead);
                }
                // applyOffset receives a callback that reads animationState, not a snapshot of its value.
                UiModifier result = (UiModifier) applyOffset.invoke((Callback0) rememberedRead);
                composer.endGroup(false);
                return result;
            }
            case 8: {
                // Case 8 draws two cards, each followed by a toggle. Each toggle shows a current
                // setting from `uiState` and calls a setter on the view model.
                MainUiState uiState = (MainUiState) this.captured2;
                SettingsViewModel viewModel = (SettingsViewModel) this.captured1;
                ColumnLayoutScope scope = (ColumnLayoutScope) a;
                Composer composer = (Composer) b;
                int i = (int) c;
                scope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    Cards.card(
                            null,
                            "拦截营销通知",
                            null,
                            "只拦红包/抽奖/限时/看视频领金币一类推送；订单物流、聊天、账号安全、前台服务通知一律放行",
                            null,
                            null,
                            null,
                            null,
                            false,
                            composer,
                            3120,
                            32757
                    );
                    // The toggle shows the current flag from the settings in `uiState.rules`.
                    boolean blockMarketingNotifications = uiState.rules.getSettings().getBlockMarketingNotifications();
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Each setter has its own remembered slot. Both are rebuilt only when a
                        // different view model instance arrives.
                        BoundMethodRef1 setter = new BoundMethodRef1(1, viewModel, SettingsViewModel.class, "setBlockNotifications", "setBlockNotifications(Z)V", 0, 0,
                                3);
                        composer.updateRememberedValue(setter);
                        remembered = setter;
                    }
                    Toggles.toggle(blockMarketingNotifications, (Callback1) (FunctionRef) remembered, null, null, false, composer, 0);
                    Cards.card(
                            null,
                            "拦截非标准弹窗",
                            null,
                            "非标准 = 推销不属于该软件定义功能的弹窗：购物推直播领红包、浏览器推小说、工具推游戏中心。强营销词（限时/秒杀/优惠券/红包…）命中即拦，Dialog 与 PopupWindow 两路都管；登录、验证、权限、协议、更新与支付确认一律放行",
                            null,
                            null,
                            null,
                            null,
                            false,
                            composer,
                            3120,
                            32757
                    );
                    boolean blockNonStandardPopups = uiState.rules.getSettings().getBlockNonStandardPopups();
                    boolean popupsChanged = composer.changedInstance(viewModel);
                    Object rememberedPopups = composer.rememberedValue();
                    if (popupsChanged || rememberedPopups == empty) {
                        // Built like the first setter, but bound to `setBlockNonStandardPopups`.
                        BoundMethodRef1 setter = new BoundMethodRef1(1, viewModel, SettingsViewModel.class, "setBlockNonStandardPopups", "setBlockNonStandardPopups(Z)V",
                                0, 0, 4);
                        composer.updateRememberedValue(setter);
                        rememberedPopups = setter;
                    }
                    Toggles.toggle(blockNonStandardPopups, (Callback1) (FunctionRef) rememberedPopups, null, null, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Not composable. It resolves a typeface for the style and attaches it as a span
                // over the range from `start` to `end`.
                SpanStyleInfo styleInfo = (SpanStyleInfo) a;
                FontResolver resolver = (FontResolver) this.captured1;
                Spannable spannable = (Spannable) this.captured2;
                int start = (Integer) b;
                int end = (Integer) c;
                FontFamilyRef family = styleInfo.family;
                FontWeightValue weight = styleInfo.weight;
                // A missing weight falls back to `NORMAL`, a missing style to `of(0)`, and a
                // missing synthesis to `of(65535)`.
                FontWeightValue resolvedWeight = weight == null ? FontWeightValue.NORMAL : weight;
                FontStyleValue style = styleInfo.style;
                FontStyleValue resolvedStyle = FontStyleValue.of(style != null ? style.value : 0);
                FontSynthesisValue synthesis = styleInfo.synthesis;
                Typeface typeface = (Typeface) resolver.resolve(family, resolvedWeight, resolvedStyle, FontSynthesisValue.of(synthesis != null ? synthesis.value : 65535));
                // The span carries the resolved typeface, and the fence orders that write before
                // the span is set.
                CustomSpan span = new CustomSpan(1);
                span.captured = typeface;
                VarHandle.storeStoreFence();
                spannable.setSpan(span, start, end, 33);
                return unit;
            }
            default: {
                // Builds a pointer-input modifier that reports presses on `source` through
                // `callbacks`.
                PressHandler callbacks = (PressHandler) this.captured2;
                InteractionChannel source = (InteractionChannel) this.captured1;
                UiModifier modifier = (UiModifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                composer.startGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    // A single coroutine scope is remembered for the pointer handler.
                    rememberedScope = UiKit.coroutineScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                TaskScope taskScope = (TaskScope) rememberedScope;
                Object rememberedPress = composer.rememberedValue();
                if (rememberedPress == empty) {
                    // Press state starts as null and is shared by the effect and the handler.
                    rememberedPress = States.mutable(null);
                    composer.updateRememberedValue(rememberedPress);
                }
                MutableState pressState = (MutableState) rememberedPress;
                // Holds the newest callbacks, so a handler that is not rebuilt still reaches them
                // through this state.
                MutableState latestCallbacks = States.updated(callbacks, composer);
                boolean changed = composer.changed(source);
                Object rememberedEffect = composer.rememberedValue();
                // The effect that uses press state and source is rebuilt when `source` changes and
                // is registered with `source` as its key.
                if (changed || rememberedEffect == empty) {
                    EffectLambda effect = new EffectLambda(1);
                    rememberedEffect = effect;
                    effect.first = pressState;
                    effect.second = source;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedEffect);
                }
                UiKit.disposableEffect(source, (Callback1) rememberedEffect, composer);
                // The non-short-circuit `|` runs all three checks on every execution. The handler
                // is rebuilt when any of them reports a change.
                boolean handlerChanged = composer.changedInstance(taskScope) | composer.changed(source) | composer.changed(latestCallbacks);
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == empty) {
                    PointerHandler pointerHandler = new PointerHandler();
                    rememberedHandler = pointerHandler;
                    pointerHandler.scope = taskScope;
                    pointerHandler.pressState = pressState;
                    pointerHandler.source = source;
                    pointerHandler.callbacks = latestCallbacks;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                UiModifier result = PointerInputs.pointerInput(UiModifiers.EMPTY, source, handler);
                // Closes the group opened at the start of this branch.
                composer.endGroup(false);
                return result;
            }
        }
    }
}
