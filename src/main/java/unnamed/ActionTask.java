package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import io.github.alranex.standardizer.hook.ModernEntry;
import io.github.alranex.standardizer.rule.RuleSet;

import java.util.HashSet;
import java.util.Iterator;

/**
 * One job type that dispatches on kind; target must be an instance of whatever the chosen case
 * casts it to, or run throws ClassCastException.
 */
public final class ActionTask implements Job {
    public final int kind;
    public Object target;

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0 -> {
                ViewAnimator animator = (ViewAnimator) this.target;
                Lifecycles.cancel(animator.coroutineScope, null);
                return UnitResult.INSTANCE;
            }
            case 1 -> {
                Producer produce = (Producer) this.target;
                return produce.produce();
            }
            case 2 -> {
                return UnitResult.INSTANCE;
            }
            case 3 -> {
                Parent p = (Parent) this.target;
                DailyTipRefreshLambda dailyTipRefreshLambda = new DailyTipRefreshLambda(p, true, null, 0);
                Launcher.launch(Scopes.scopeOf(p), null, dailyTipRefreshLambda, 3);
                return UnitResult.INSTANCE;
            }
            case 4 -> {
                Layer layer = (Layer) this.target;
                throw new ClassCastException();
            }
            case 5 -> {
                Wrapper wrapper = (Wrapper) this.target;
                return wrapper;
            }
            case 6 -> {
                Session session = (Session) this.target;
                Cache cache = session.cache;
                // The cache is created on first use, and its state is computed only while empty;
                // the cache is cleared before the new state is stored.
                if (cache == null) {
                    cache = new Cache();
                    session.cache = cache;
                }
                if (cache.state == null) {
                    ViewState viewState = Packing.stateOf(session);
                    cache.clear();
                    cache.state = viewState;
                }
                return cache;
            }
            case 7 -> {
                Group group = (Group) this.target;
                Job job = group.onDispose;
                // The result is TRUE whether or not a dispose job was set.
                if (job != null) {
                    job.run();
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
            }
            case 8 -> {
                Probe probe = (Probe) this.target;
                boolean equal = Equality.equal(0L, 0L);
                View view = probe.view;
                if (equal) {
                    Context context = view.getContext();
                    Context hostContext = null;
                    Context current = context;
                    // Walk the wrapper chain up to the hosting Activity, IME service or Application
                    while (true) {
                        if (current instanceof ContextWrapper) {
                            if ((current instanceof Activity) || (current instanceof InputMethodService) || (current instanceof Application)) {
                                hostContext = current;
                                break;
                            } else {
                                Context base = ((ContextWrapper) current).getBaseContext();
                                if (base == null) {
                                    break;
                                }
                                current = base;
                            }
                        } else {
                            break;
                        }
                    }
                    // A null hostContext means the walk hit a non-wrapper or a null base first;
                    // that case falls back to the configuration below.
                    if (hostContext != null) {
                        Registry.INSTANCE.getClass();
                        Object strategy = PlatformStrategies.STRATEGY;
                        Key key = PlatformStrategies.defaultKey;
                        MetricsSnapshot metrics;
                        // API 34 and later resolve metrics through the modern strategy; older
                        // levels use the legacy one.
                        if (Build.VERSION.SDK_INT >= 34) {
                            metrics = NewStrategy.modern.resolve(hostContext, key.value);
                        } else {
                            metrics = LegacyStrategy.legacy.resolve(hostContext, key.value);
                        }
                        // Width goes in the high 32 bits and height in the low 32. The mask stops
                        // a sign-extended height from overwriting the width bits. For example,
                        // 1080 x 2400 packs to 0x0000043800000960.
                        long packed = (long) metrics.bounds().width() << 32 | metrics.bounds().height() & 0xffffffffL;
                        long dpSize = Scopes.densityOf(hostContext).toDpSize(Packing.unpack(packed));
                        return new SizeState(packed, dpSize);
                    }
                    // The fallback starts from the configuration's dp size and derives the pixel
                    // size from it. The other branch does the reverse.
                    Resources r = context.getResources();
                    Configuration configuration = r.getConfiguration();
                    Density density = Scopes.densityOf(context);
                    long dpSizePacked = DpSize.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long packed = Packing.pack(density.toPxSize(dpSizePacked));
                    return new SizeState(packed, dpSizePacked);
                }
                Context viewContext = view.getContext();
                Density viewDensity = Scopes.densityOf(viewContext);
                long packed = 0L;
                long dpSize = viewDensity.toDpSize(Packing.unpack(packed));
                return new SizeState(packed, dpSize);
            }
            case 9 -> {
                Provider provider = (Provider) this.target;
                return provider.get();
            }
            case 10 -> {
                Source source = (Source) this.target;
                return new Animation(source, 0.0f);
            }
            case 11 -> {
                Resource resource = (Resource) this.target;
                resource.close();
                return UnitResult.INSTANCE;
            }
            case 12 -> {
                Scheduler scheduler = (Scheduler) this.target;
                scheduler.flush();
                return UnitResult.INSTANCE;
            }
            case 13 -> {
                Handler handler = (Handler) this.target;
                handler.dispatch();
                return UnitResult.INSTANCE;
            }
            case 14 -> {
                ViewRef viewRef = (ViewRef) this.target;
                Context viewRefContext = ((View) viewRef.view).getContext();
                // "input_method" is Context.INPUT_METHOD_SERVICE. getClass() makes a missing
                // service fail with NullPointerException before the cast.
                Object systemService = viewRefContext.getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 15 -> {
                ImeHolder imeHolder = (ImeHolder) this.target;
                Context imeContext = ((View) imeHolder.view).getContext();
                Object systemService2 = imeContext.getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            }
            case 16 -> {
                Item item = (Item) this.target;
                Coordinator coordinator = item.coordinator;
                // The node is marked dirty even when the coordinator has no handle to activate.
                coordinator.node.dirty = true;
                Handle handle = coordinator.handle;
                if (handle != null) {
                    handle.active = true;
                }
                return UnitResult.INSTANCE;
            }
            case 17 -> {
                Controller controller = (Controller) this.target;
                boolean isFocused = ((Boolean) controller.focused.getValue()).booleanValue();
                // The job is disposed only once focus has been lost.
                if (!isFocused) {
                    Disposable disposable = controller.job;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 18 -> {
                ImeSession imeSession = (ImeSession) this.target;
                View view = imeSession.view;
                BaseInputConnection connection = new BaseInputConnection(view, false);
                return connection;
            }
            case 19 -> {
                ValuesStore managedValuesStore = (ValuesStore) ((StoreHolder) this.target).composer.store;
                boolean composing = managedValuesStore.composing;
                // Nothing happens while composing. A second entry is logged but still clears the
                // store and marks it entered.
                if (!composing) {
                    if (managedValuesStore.entered) {
                        String msg = "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?";
                        Logger.warn(msg);
                    }
                    managedValuesStore.clear();
                    managedValuesStore.entered = true;
                }
                return UnitResult.INSTANCE;
            }
            case 20 -> {
                Cell cell = (Cell) this.target;
                return cell;
            }
            case 21 -> {
                ModernEntry modernEntry = (ModernEntry) this.target;
                return ModernEntry.readRemoteRules(modernEntry);
            }
            case 22 -> {
                Invalidator invalidator = (Invalidator) this.target;
                // The flag is reset before the pass, so the pass starts from a cleared state.
                invalidator.dirty = false;
                HashSet<Layer> nodesToInvalidate = new HashSet<>();
                ArrayVector oldItems = invalidator.oldItems;
                if (oldItems != null) {
                    Object[] itemArray = oldItems.items;
                    int size = oldItems.size;
                    for (int j = 0; j < size; j++) {
                        Item item = (Item) itemArray[j];
                        // Slots are matched to items by index, and the slot list is created on
                        // first use.
                        ArrayVector oldSlots = invalidator.oldSlots;
                        if (oldSlots == null) {
                            oldSlots = new ArrayVector();
                            invalidator.oldSlots = oldSlots;
                        }
                        Slot slot = (Slot) oldSlots.get(j);
                        Node node = item.node.state;
                        // Only dirty nodes are applied. Both lists are cleared afterwards so the
                        // next pass starts empty.
                        if (node.dirty) {
                            Invalidator.apply(node, slot);
                        }
                    }
                    oldItems.clear();
                    ArrayVector oldSlots = invalidator.oldSlots;
                    if (oldSlots != null) {
                        oldSlots.clear();
                    }
                }
                ArrayVector newItems = invalidator.newItems;
                if (newItems != null) {
                    Object[] newItemArray = newItems.items;
                    int size = newItems.size;
                    for (int j = 0; j < size; j++) {
                        Node layout = (Layer) newItemArray[j];
                        ArrayVector newSlots = invalidator.newSlots;
                        // New items pair with newSlots by index, in the same way old items pair
                        // with oldSlots.
                        if (newSlots == null) {
                            newSlots = new ArrayVector();
                            invalidator.newSlots = newSlots;
                        }
                        Slot slot = (Slot) newSlots.get(j);
                        if (layout.dirty) {
                            Invalidator.apply(layout, slot);
                        }
                    }
                    newItems.clear();
                    ArrayVector newSlots = invalidator.newSlots;
                    if (newSlots != null) {
                        newSlots.clear();
                    }
                }
                final Iterator<Layer> iterator = nodesToInvalidate.iterator();
                while (iterator.hasNext()) {
                    Layer layer = iterator.next();
                    layer.invalidate();
                }
                return UnitResult.INSTANCE;
            }
            case 23 -> {
                SnapshotHolder snapshotHolder = (SnapshotHolder) this.target;
                NestedSnapshot nestedSnapshot = (NestedSnapshot) snapshotHolder.value;
                return nestedSnapshot;
            }
            case 24 -> {
                Reader reader = (Reader) this.target;
                return reader.read();
            }
            case 25 -> {
                Job job = (Job) this.target;
                Transition transition = new Transition(0, 0.0f, job);
                return transition;
            }
            case 26 -> {
                Reducer reducer = (Reducer) this.target;
                return Reducer.reset(reducer);
            }
            case 27 -> {
                PositionDispatcher positionDispatcher = (PositionDispatcher) this.target;
                positionDispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                // endSection in finally keeps trace sections balanced even when dispatch throws.
                try {
                    positionDispatcher.dispatch();
                    return UnitResult.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
            case 28 -> {
                RuleSet ruleSet = (RuleSet) this.target;
                return RuleSet.buildByPackage(ruleSet);
            }
            // This branch handles every kind not listed above, including values past 28.
            default -> {
                LazyValue lazyValue = (LazyValue) this.target;
                ValueFactory factory = lazyValue.factory;
                Object value = lazyValue.value;
                if (value != null) {
                    Object created = factory.create(lazyValue, value);
                    return created;
                }
                // A null value fails the check, and the job then returns null instead of creating
                // a value.
                Checks.fail("Value should be initialized");
                return null;
            }
        }
    }
}
