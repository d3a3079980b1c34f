/*
 * Draws the app's whole screen. An AppScreen of kind 0 fetches the main view model from the
 * activity's store, collects its state, remembers the selected page index, and lays out a themed
 * column with the chosen page above a bottom bar. For each bar item it makes a kind 1 instance,
 * which draws the item's label, and a kind 2 instance, which writes the item's index into the
 * shared selected state. The static page functions build each page from the UI state and wire
 * buttons to StatusAction objects made by action.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

/**
 * The root content and its parts, by kind: 0 the root (theme from the appearance, the page, the
 * bottom navigation bar), 1 a navigation item's label, 2 a navigation item's click.
 */
public final class AppScreen implements ComposableContent, TriFunction, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    /**
     * The bar item this label or click instance stands for, as an index into
     * ComposableHolder.ITEMS.
     */
    public int page;
    /**
     * Only kind 2 uses it: the root's remembered page state that its click writes to.
     */
    public MutableState selected;

    public AppScreen(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Composer composer, int changed) {
        Context context = composer.context;
        Map store = (Map) ((BaseActivity) context).viewModelStoreProvider.getValue();
        // The model is made only when the store has no main entry, so recompositions and later
        // calls reuse one instance.
        MainViewModel model = (MainViewModel) store.computeIfAbsent("main", key -> AppContainer.of(context).mainModel());
        MainUiState ui = (MainUiState) States.collect(model.state, composer).getValue();
        Object remembered = composer.rememberedValue();
        // On the first composition the slot is empty, so the page starts at 0, the status page;
        // later passes reuse the stored state.
        if (remembered == Composer.EMPTY) {
            remembered = States.mutable(0);
            composer.updateRememberedValue(remembered);
        }
        MutableState selected = (MutableState) remembered;
        int current = (Integer) selected.getValue();

        // The theme follows the stored appearance; "system" follows the night mode.
        String appearance = (String) AppearanceStore.state.getValue();
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Example: dark always gives dark, light never does, and system gives dark only while the
        // night bits of uiMode are set.
        boolean dark = "dark".equals(appearance) || ("system".equals(appearance) && night);
        ThemeValues theme = new ThemeValues();
        theme.textColor = dark ? 0xFFECECEC : 0xFF1B1B1B;
        composer.provide(LocalTheme.INSTANCE, theme);

        LinearLayout root = Layouts.start(true, composer);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(dark ? 0xFF121212 : 0xFFF7F7F7);
        Layouts.scroll(composer);
        // Keying the group by the page index keeps each page's remembered slots apart when the
        // selection changes.
        composer.startGroup(current);
        if (current == 0) {
            statusPage(StatusState.of(ui), model, selected, composer);
        } else if (current == 1) {
            RulesPage.show(ui, model, composer);
        } else if (current == 2) {
            feedPage(ui, model, composer);
        } else if (current == 4) {
            logsPage(ui, model, composer);
        } else {
            settingsPage(ui, model, composer);
        }
        composer.endGroup(false);
        composer.pop();

        // The bottom bar, in the glass style: its tint and height, unselected items faded.
        GlassStyle style = GlassStyle.Glass;
        LinearLayout bar = Layouts.start(false, composer);
        bar.setBackgroundColor(TextSize.argb(style.tint));
        // The style height is scaled by display density and rounded to pixels; for example, 56 at
        // density 2.5 gives 140.
        bar.setMinimumHeight(Math.round(style.height * context.getResources().getDisplayMetrics().density));
        for (int i = 0; i < ComposableHolder.ITEMS.length; i++) {
            AppScreen label = new AppScreen(1);
            label.page = i;
            AppScreen click = new AppScreen(2);
            click.page = i;
            click.selected = selected;
            View item = Buttons.button(click, label, composer);
            // Only the item for the current page is fully opaque.
            item.setAlpha(i == current ? 1f : style.unselectedAlpha);
        }
        // The bar and then the root column are closed, in reverse order of opening.
        composer.pop();
        composer.pop();
        return UnitResult.INSTANCE;
    }

    /**
     * The status page: the panels as their kinds wrap one another (the KSU button after the KSU
     * card, the last log line refreshing the logs on a tap), the deploy button, the last message,
     * and the way to the logs view.
     */
    static void statusPage(StatusState state, MainViewModel model, MutableState selected, Composer composer) {
        // Panels 0, 3 and 5 are drawn in this order, with extra content keyed on each panel's
        // kind.
        for (int kind : new int[] {0, 3, 5}) {
            StatusPanelComposable panel = new StatusPanelComposable(kind);
            panel.state = state;
            if (kind == 3) {
                StatusAction refresh = action(2, null, model, composer);
                // Panel 3 is wrapped in a column whose tap runs action 2. The pop after the panel
                // closes that column, so the two kind == 3 branches must stay paired.
                Layouts.start(true, composer).setOnClickListener(v -> refresh.invoke());
            }
            panel.invoke(null, composer, 1);
            if (kind == 3) {
                composer.pop();
            } else if (kind == 0) {
                // After panel 0 comes the button that runs action 1, labeled by ContentLambda 9.
                Buttons.button(action(1, null, model, composer), new ContentLambda(9), composer);
            }
        }
        StatusPanelComposable label = new StatusPanelComposable(7);
        label.state = state;
        // Panel 7 serves as the label of the button for action 0.
        Buttons.button(action(0, null, model, composer), label, composer);
        if (state.message != null) {
            TitleText.show(state.message, composer);
        }
        // The labeled button already holds this same action object, so the selected field is in
        // place before any tap.
        action(4, "日志", model, composer).selected = selected;
    }

    /** The logs view: its title, the log text, refresh and share. */
    static void logsPage(MainUiState ui, MainViewModel model, Composer composer) {
        TitleText.show("日志", composer);
        // A null or empty log shows the placeholder text instead.
        TitleText.show(ui.logs == null || ui.logs.isEmpty() ? "暂无日志" : ui.logs, composer);
        action(2, "刷新", model, composer);
        Buttons.button(action(3, null, model, composer), new ContentLambda(4), composer);
        if (ui.message != null) {
            TitleText.show(ui.message, composer);
        }
    }

    /** An action of kind; with a label it is also put in place as a button. */
    static StatusAction action(int kind, String label, MainViewModel model, Composer composer) {
        StatusAction action = new StatusAction(kind);
        action.model = model;
        action.context = composer.context;
        // Without a label the action is only returned, and the caller wires it to its own button
        // or click.
        if (label != null) {
            TextActions.textButton(label, action, null, true, 0f, 0f, 0f, null, null, null, composer, 0, 0);
        }
        return action;
    }

    /**
     * The settings page: the message banner (ComposeLambda 2), the guard switches (ComposeLambda 8),
     * the appearance rows (ContentLambda 8) and the principles (ContentLambda 7), each in its group.
     */
    static void settingsPage(MainUiState ui, MainViewModel model, Composer composer) {
        TitleText.show("设置", composer);
        if (ui.message != null) {
            ComposeLambda banner = new ComposeLambda(2);
            banner.captured1 = ui.message;
            banner.captured2 = model;
            // Groups 1, 2 and 3 keep the banner, the switches and the appearance rows in separate
            // slot groups. The banner's group exists only while a message is pending.
            composer.startGroup(1);
            banner.invoke(RowLayoutScope.INSTANCE, composer, 1);
            composer.endGroup(false);
        }
        ComposeLambda guards = new ComposeLambda(8);
        guards.captured1 = model;
        guards.captured2 = ui;
        composer.startGroup(2);
        guards.invoke(ColumnLayoutScope.INSTANCE, composer, 1);
        composer.endGroup(false);
        composer.startGroup(3);
        new ContentLambda(8).invoke(SectionContentScope.INSTANCE, composer, 1);
        composer.endGroup(false);
        // The principles are drawn outside any group.
        new ContentLambda(7).invoke(SectionContentScope.INSTANCE, composer, 1);
    }

    /** The feed page: the notice at the saved position, the feed's message, and a refresh. */
    static void feedPage(MainUiState ui, MainViewModel model, Composer composer) {
        ActionTask refresh = new ActionTask(3);
        refresh.target = model;
        // The feed is fetched once when the page is first shown, and again on each refresh.
        if (composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            refresh.run();
        }
        new ContentLambda(2).invoke(TitleContentScope.INSTANCE, composer, 1);
        // When no data has been fetched, the defaults are used.
        List<MissingKid> items = ui.data == null ? FeedDefaults.items : ui.data.items;
        if (!items.isEmpty()) {
            // The saved position is clamped into the list: with five items, 7 gives index 4 and -1
            // gives 0.
            MissingKid kid = items.get(Math.min(Math.max(ui.position.position, 0), items.size() - 1));
            TitleText.show(kid.name + " · " + kid.gender + " · " + kid.birth + " · " + kid.height, composer);
            TitleText.show("走失 " + kid.lostTime + " · " + kid.lostPlace, composer);
            TitleText.show("特征 " + kid.feature, composer);
            TitleText.show(kid.category + " · " + kid.type + " · 登记 " + kid.regDate + " · " + kid.url, composer);
        }
        if (ui.feedMessage != null) {
            TitleText.show(ui.feedMessage, composer);
        }
        // The button runs the same ActionTask as the fetch on first show.
        TextActions.textButton("刷新", (kotlin.jvm.functions.Function0<Object>) refresh::run, null, true, 0f, 0f, 0f, null, null, null, composer, 0, 0);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kind 1: draws the label of the item at page.
        TitleText.show(ComposableHolder.ITEMS[page].label, (Composer) composer);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Kind 2: writes this item's index into the state the root reads to pick its page.
        selected.setValue(page);
        return UnitResult.INSTANCE;
    }
}
