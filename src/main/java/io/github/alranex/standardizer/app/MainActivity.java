/*
 * Builds the activity's lifecycle, saved-state, listener and result-registry objects in the
 * constructor, then in onCreate styles the system bars edge to edge, loads the stored appearance
 * choice into AppearanceStore and shows ComposableHolder.CONTENT. The constructor wires objects
 * that point back at the activity and adds lifecycle observers before calling component.attach(),
 * after which the lifecycle must still be INITIALIZED or CREATED. onCreate reuses a
 * ComposeContentView already under the window's content root; otherwise it creates one, tags the
 * decor view as view-tree owner where needed and installs the new view with setContentView.
 */
package io.github.alranex.standardizer.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ActivityLifecycle;
import unnamed.ActivityResultHolder;
import unnamed.AppearanceState;
import unnamed.AppearanceStore;
import unnamed.ComponentFactory;
import unnamed.ComposableContent;
import unnamed.ComposableHolder;
import unnamed.ComposeContentView;
import unnamed.ComposeUtils;
import unnamed.ContextAware;
import unnamed.ContextHolder;
import unnamed.EdgeToEdgeController;
import unnamed.LayoutParamsHolder;
import unnamed.LazyHolder;
import unnamed.LifecycleState;
import unnamed.ListenerHolder;
import unnamed.ObserverFactory;
import unnamed.Precondition;
import unnamed.ProviderFactory;
import unnamed.RegistryLock;
import unnamed.SavedStateComponent;
import unnamed.SavedStateHandlesHolder;
import unnamed.SavedStateOwnerHolder;
import unnamed.StateObserverFactory;
import unnamed.StateProviderFactory;
import unnamed.SystemBarColors;
import unnamed.TimeoutGuard;
import unnamed.ViewOwnerLifecycle;
import unnamed.ViewOwnerSavedState;
import unnamed.ViewOwnerStore;

/**
 * Declares no fields of its own: lifecycleRegistry, the holders, the registries and the listener
 * lists are inherited from BaseActivity, and the constructor fills them all in.
 */
public final class MainActivity extends BaseActivity {
    public MainActivity() {
        // The lifecycle is also kept in a local so the observers and the state check below act on
        // the same object stored in lifecycleRegistry.
        ActivityLifecycle lifecycle = new ActivityLifecycle(this, true);
        lifecycleRegistry = lifecycle;
        ContextHolder holder = new ContextHolder();
        // The listener set is kept in a local too; the ContextAware built near the end of the
        // constructor is added to this same set.
        CopyOnWriteArraySet contextListeners = holder.listeners = new CopyOnWriteArraySet<>();
        contextHolder = holder;
        ListenerHolder listeners = new ListenerHolder(17, false);
        listeners.listeners = new CopyOnWriteArrayList<>();
        new HashMap<>();
        listenerHolder = listeners;
        ComponentFactory attachHandler = new ComponentFactory(1);
        attachHandler.target = this;
        SavedStateComponent component = new SavedStateComponent();
        component.owner = this;
        component.attachHandler = attachHandler;
        component.lock = new RegistryLock();
        component.providers = new LinkedHashMap<>();
        component.enabled = true;
        // Two SavedStateOwnerHolder wrappers share one component: the one made with 26 is stored
        // as savedStateOwnerHolder, and the one made with 25 is its registry, on which both
        // providers below are registered.
        SavedStateOwnerHolder controller = new SavedStateOwnerHolder(26);
        controller.component = component;
        SavedStateOwnerHolder registry = new SavedStateOwnerHolder(25);
        registry.component = component;
        controller.registry = registry;
        savedStateOwnerHolder = controller;
        TimeoutGuard guard = new TimeoutGuard();
        guard.activity = this;
        // The guard's deadline is ten seconds of uptime after construction; uptimeMillis does not
        // advance while the device is in deep sleep.
        guard.deadline = SystemClock.uptimeMillis() + 10000L;
        timeoutGuard = guard;
        ProviderFactory storeFactory = new ProviderFactory(1);
        storeFactory.target = this;
        viewModelStoreProvider = new LazyHolder(storeFactory);
        new AtomicInteger();
        ActivityResultHolder results = new ActivityResultHolder();
        results.codeToKey = new LinkedHashMap<>();
        results.keyToCode = new LinkedHashMap<>();
        new LinkedHashMap<>();
        results.launchedKeys = new ArrayList<>();
        results.callbacks = new LinkedHashMap<>();
        results.parsedResults = new LinkedHashMap<>();
        results.pendingResults = new Bundle();
        activityResultRegistry = results;
        onConfigListeners = new CopyOnWriteArrayList<>();
        onTrimListeners = new CopyOnWriteArrayList<>();
        onNewIntentListeners = new CopyOnWriteArrayList<>();
        onActivityResultListeners = new CopyOnWriteArrayList<>();
        onRequestPermissionsListeners = new CopyOnWriteArrayList<>();
        onMultiWindowListeners = new CopyOnWriteArrayList<>();
        // Three observers, each targeting the activity, are added in this fixed order before the
        // saved-state component is attached.
        ObserverFactory firstObserver = new ObserverFactory(0);
        firstObserver.target = this;
        lifecycle.addObserver(firstObserver);
        ObserverFactory secondObserver = new ObserverFactory(1);
        secondObserver.target = this;
        lifecycle.addObserver(secondObserver);
        StateObserverFactory stateObserver = new StateObserverFactory(1);
        stateObserver.target = this;
        lifecycle.addObserver(stateObserver);
        // attach has to run while the lifecycle is still INITIALIZED or CREATED; otherwise the
        // check right after ends construction with a failed requirement.
        component.attach();
        LifecycleState state = lifecycle.state;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            Precondition.fail("Failed requirement.");
            throw null;
        }
        // The saved-state handles provider is registered only once per registry.
        if (registry.getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            // The handles holder keeps the registry and a LazyHolder over ProviderFactory selector
            // 4, and is then added as a lifecycle observer through StateObserverFactory selector
            // 3.
            SavedStateHandlesHolder handles = new SavedStateHandlesHolder();
            handles.registry = registry;
            ProviderFactory handlesFactory = new ProviderFactory(4);
            handlesFactory.target = this;
            handles.viewModel = new LazyHolder(handlesFactory);
            registry.registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handles);
            StateObserverFactory handlesObserver = new StateObserverFactory(3);
            handlesObserver.target = handles;
            lifecycle.addObserver(handlesObserver);
        }
        StateProviderFactory resultState = new StateProviderFactory(0);
        resultState.target = this;
        // Unlike the handles provider, the activity-result provider is registered without a prior
        // lookup.
        registry.registerProvider("android:support:activity-result", resultState);
        ContextAware contextAware = new ContextAware();
        contextAware.activity = this;
        BaseActivity current = holder.context;
        // If the holder already has a context, ContextAware receives it at once, before being
        // added to the listener set.
        if (current != null) {
            contextAware.onContextAvailable(current);
        }
        contextListeners.add(contextAware);
        ProviderFactory defaultFactory = new ProviderFactory(2);
        defaultFactory.target = this;
        defaultViewModelProvider = new LazyHolder(defaultFactory);
        ProviderFactory extrasFactory = new ProviderFactory(3);
        extrasFactory.target = this;
        defaultViewModelCreationExtras = new LazyHolder(extrasFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lightScrim = SystemBarColors.LIGHT_SCRIM;
        // The status bar style has both scrims at zero, while the navigation bar style takes the
        // light and dark scrim colors from SystemBarColors.
        BarStyle statusStyle = new BarStyle();
        statusStyle.lightScrim = 0;
        statusStyle.darkScrim = 0;
        int navigationLight = SystemBarColors.LIGHT_SCRIM;
        int navigationDark = SystemBarColors.DARK_SCRIM;
        BarStyle barStyle = new BarStyle();
        barStyle.lightScrim = navigationLight;
        barStyle.darkScrim = navigationDark;
        View decor = MainActivity.this.getWindow().getDecorView();
        Resources resources = decor.getResources();
        // Night mode comes from masking uiMode with UI_MODE_NIGHT_MASK; both flags read the same
        // decor resources, so in a night configuration both are true and in a day configuration
        // both are false.
        boolean statusDark = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        Resources navigationResources = decor.getResources();
        boolean darkTheme = (navigationResources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        EdgeToEdgeController controller = new EdgeToEdgeController();
        Window window = MainActivity.this.getWindow();
        controller.apply(statusStyle, barStyle, window, decor, statusDark, darkTheme);
        controller.configureWindow(MainActivity.this.getWindow());
        AppearanceState appearance = AppearanceStore.state;
        // Mode 0 is private preferences; a missing key yields system, and the null check also
        // covers a stored null, so AppearanceStore always gets a non-null value before content is
        // set.
        String stored = getSharedPreferences("standardizer_ui", 0).getString("appearance", "system");
        String value = stored != null ? stored : "system";
        AppearanceStore.state.setValue(value);
        ComposableContent composable = ComposableHolder.CONTENT;
        ViewGroup.LayoutParams params = LayoutParamsHolder.DEFAULT_PARAMS;
        View content = MainActivity.this.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        // The content root is cast to ViewGroup; when it has no children, getChildAt returns null,
        // which fails the instanceof test and leads to a new view.
        View childAt = ((ViewGroup) content).getChildAt(0);
        ComposeContentView contentView;
        if (childAt instanceof ComposeContentView) {
            contentView = (ComposeContentView) childAt;
        } else {
            contentView = null;
        }
        if (contentView != null) {
            // An existing view only gets a null parent composition context and the new content in
            // place, with no setContentView call.
            contentView.setParentCompositionContext(null);
            contentView.setContent(composable);
        } else {
            ComposeContentView cv = new ComposeContentView(MainActivity.this);
            // A new view gets its parent reference from createCompositionContext(null) before the
            // content is set.
            cv.parentReference = ComposeUtils.createCompositionContext(null);
            cv.setParentCompositionContext(null);
            cv.setContent(composable);
            // Attach the activity as view-tree owner wherever none is set yet.
            View decorView = MainActivity.this.getWindow().getDecorView();
            if (ViewOwnerLifecycle.find(decorView) == null) {
                decorView.setTag(2131099752, MainActivity.this);
            }
            if (ViewOwnerSavedState.find(decorView) == null) {
                decorView.setTag(2131099756, MainActivity.this);
            }
            if (ViewOwnerStore.find(decorView) == null) {
                decorView.setTag(2131099755, MainActivity.this);
            }
            // setContentView comes after the owner tags, so the decor view already carries them
            // when the new view is attached.
            setContentView(cv, params);
        }
    }
}
