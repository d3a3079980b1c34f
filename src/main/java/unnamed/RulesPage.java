package unnamed;

import io.github.alranex.standardizer.rule.AppRule;
import io.github.alranex.standardizer.rule.Category;
import io.github.alranex.standardizer.rule.RuleSet;

import java.util.List;

/**
 * The rules page "标准化应用": the apps of the rule set (three until unfolded), each with its
 * switch and a tap that opens its editor, and a custom app to add; or the editor of one app. Its
 * parts by kind: 0 an app row's switch (saves at once, DispatchLambda 7), 1 an app row's tap,
 * 2 "添加并配置规则", 3 "保存并生效" (the editor's edit, then RuleEditorModel.commit).
 */
public final class RulesPage implements TriFunction, Callback0 {
    public final int kind;
    public MainViewModel model;
    public AppRule rule;
    /** The package whose editor is open, or null for the app list. */
    public MutableState editing;
    /** The typed package (kind 2). */
    public MutableState typed;

    public RulesPage(int kind) {
        this.kind = kind;
    }

    static RulesPage part(int kind, MainViewModel model, AppRule rule, MutableState editing) {
        RulesPage part = new RulesPage(kind);
        part.model = model;
        part.rule = rule;
        part.editing = editing;
        return part;
    }

    /** A state remembered in the composer's next slot. */
    static MutableState remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = States.mutable(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    static void show(MainUiState ui, MainViewModel model, Composer composer) {
        new ContentLambda(5).invoke(TitleContentScope.INSTANCE, composer, 1);
        MutableState editing = remember(composer, null);
        MutableState expanded = remember(composer, false);
        MutableState typed = remember(composer, "");
        if (ui.message != null) {
            TitleText.show(ui.message, composer);
        }
        AppRule rule = editing.getValue() == null ? null : ui.rules.find((String) editing.getValue());
        if (rule != null) {
            composer.startGroup(1);
            editor(rule, model, editing, composer);
            composer.endGroup(false);
            return;
        }
        composer.startGroup(0);
        List<AppRule> apps = ui.rules.getApps();
        for (AppRule app : (Boolean) expanded.getValue() ? apps : apps.subList(0, Math.min(3, apps.size()))) {
            Cards.card(null, app.getLabel(), null, app.getPackageName() + " · " + app.getCategory().getDisplayName(), null,
                    part(0, model, app, null), null, part(1, model, app, editing), false, composer, 0, 0);
        }
        if (apps.size() > 3) {
            ComposeLambda fold = new ComposeLambda(0);
            fold.captured1 = expanded;
            fold.captured2 = ui;
            Layouts.start(false, composer);
            fold.invoke(RowLayoutScope.INSTANCE, composer, 1);
            composer.pop();
        }
        TextActions.textButton("刷新", new DispatchTask(0, model, RuleEditorModel.class, "refresh", "refresh()V", 0, 0, 2), null, true, 0f, 0f, 0f, null, null, null, composer, 0, 0);
        new ContentLambda(6).invoke(TitleContentScope.INSTANCE, composer, 1);
        TextFields.field(typed, "包名（如 com.example.app）", composer);
        RulesPage add = part(2, model, null, editing);
        add.typed = typed;
        Buttons.button(add, new ContentLambda(3), composer);
        composer.endGroup(false);
    }

    /** One app's editor: its switch and category (ComposeLambda 1), hide texts, save, refresh, restore defaults, back. */
    static void editor(AppRule rule, MainViewModel model, MutableState editing, Composer composer) {
        TitleText.show(rule.getLabel().equals(rule.getPackageName()) ? rule.getLabel() : rule.getLabel() + " · " + rule.getPackageName(), composer);
        // The edit starts from the rule as it stands; another app, a save or a reload starts it afresh.
        boolean fresh = composer.changed(rule);
        MutableState category = remember(composer, rule.getCategory());
        MutableState enabled = remember(composer, rule.getEnabled());
        if (fresh) {
            category.value = rule.getCategory();
            enabled.value = rule.getEnabled();
        }
        ComposeLambda rows = new ComposeLambda(1);
        rows.captured1 = category;
        rows.captured2 = enabled;
        Layouts.start(true, composer);
        rows.invoke(ColumnLayoutScope.INSTANCE, composer, 1);
        composer.pop();
        // Another category brings its own default hide texts.
        Category chosen = (Category) category.getValue();
        AppRule draft = new AppRule(rule.getPackageName(), rule.getLabel(), chosen, (Boolean) enabled.getValue(),
                chosen == rule.getCategory() ? rule.getHideTexts() : chosen.getDefaultHideTexts(), rule.getHideAnywhereTexts(), rule.getHideIdNames());
        TitleText.show("隐藏：" + (draft.getHideTexts().isEmpty() ? "（无）" : String.join("、", draft.getHideTexts())), composer);
        Buttons.button(part(3, model, draft, null), new ContentLambda(1), composer);
        TextActions.textButton("刷新", new DispatchTask(0, model, RuleEditorModel.class, "refresh", "refresh()V", 0, 0, 7), null, true, 0f, 0f, 0f, null, null, null, composer, 0, 0);
        TextActions.textButton("恢复默认规则", new DispatchTask(0, model, RuleEditorModel.class, "restoreDefaults", "restoreDefaults()V", 0, 0, 8), null, true, 0f, 0f, 0f, null, null, null, composer, 0, 0);
        ActionLambda back = new ActionLambda(0);
        back.captured = editing;
        LambdaHost host = new LambdaHost(3);
        host.owner = back;
        host.invoke(composer, 1);
    }

    /** Kind 0: the app's switch. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DispatchLambda save = new DispatchLambda(7);
        save.first = model;
        save.second = rule;
        Toggles.toggle(rule.getEnabled(), save::invoke, null, null, false, (Composer) composer, 0);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            editing.setValue(rule.getPackageName());
        } else if (kind == 3) {
            model.pending = rule;
            new DispatchTask(0, model, RuleEditorModel.class, "commit", "commit()V", 0, 0, 6).invoke();
        } else {
            // A blank package is refused, as RuleJson refuses one; a package with a rule opens its editor.
            String pkg = ((String) typed.value).trim();
            if (pkg.isEmpty()) {
                model.setMessage("包名不能为空");
                return UnitResult.INSTANCE;
            }
            RuleSet rules = model.state.getValue().rules;
            if (rules.find(pkg) == null) {
                model.saveRules(rules.upsert(new AppRule(pkg, pkg, Category.CUSTOM, true, Category.CUSTOM.getDefaultHideTexts(), List.of(), List.of())));
                model.setMessage("已添加 " + pkg);
            }
            typed.setValue("");
            editing.setValue(pkg);
        }
        return UnitResult.INSTANCE;
    }
}
