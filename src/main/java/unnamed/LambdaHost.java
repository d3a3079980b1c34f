/*
 * Packs many unrelated two-argument callbacks into one BinaryFunction. kind, fixed at
 * construction, selects a branch of invoke, and owner carries the captured object, cast in each
 * branch to the type that branch expects. Any kind outside 0 to 24 reaches the resize branch at
 * the end. Many branches are UI content bodies driven by a Composer and an int of change flags;
 * others react to a set of changed state objects, scanning packed hash tables under a lock and
 * signalling channels or waiting work.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LambdaHost implements BinaryFunction
{
	/**
	 * Must be set before invoke to the type its kind casts to, for example a List of String for
	 * kind 21 or a Composer for kind 6; a mismatch throws ClassCastException at the cast. Kind 10
	 * does not read it.
	 */
	public Object owner;
	public final int kind;

	public LambdaHost(int kind)
	{ this.kind = kind; }

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		switch (kind) {
			case 0: {
				Callback callback = (Callback)owner;
				Composer composer = (Composer)p1;
				int changed = ((Integer)p2).intValue();
				// Bit 0 of changed is passed on, and the second argument is false only when the
				// low two bits are exactly 2 (changed=2 gives false, changed=3 gives true).
				// Content is emitted only when shouldExecute returns true; a false result skips to
				// the group end.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					callback.apply(composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return UnitResult.INSTANCE;
			}
			// Starts an AnimateTask in the animator's own scope with the two widths and returns
			// true without waiting for it.
			case 1: {
				FloatAnimator fa = (FloatAnimator)owner;
				float cursorWidth = ((Float)p1).floatValue();
				float textW = ((Float)p2).floatValue();
				CoroutineScopes.launch(fa.scope(), null, new AnimateTask(fa, cursorWidth, textW, null), 3);
				return true;
			}
			case 2: {
				Bounds bounds = (Bounds)owner;
				RectF first = (RectF)p1;
				RectF second = (RectF)p2;
				RectWrapper rectWrapper1 = RectWrappers.of(first);
				RectWrapper rectWrapper2 = RectWrappers.of(second);
				boolean matched = false;
				// Kind 28 asks whether the first rectangle contains the second; every other kind
				// asks whether the second overlaps the first's bounds, so argument order matters.
				switch (bounds.kind) {
					case 28:
						if (rectWrapper1.contains(rectWrapper2)) {
							matched = true;
						}
						break;
					default:
						if (rectWrapper2.overlaps(rectWrapper1.bounds())) {
							matched = true;
						}
						break;
				}
				return matched;
			}
			case 3: {
				Node node = (Node)owner;
				Composer composer = (Composer)p1;
				int changed = ((Integer)p2).intValue();
				// Same flag test as kind 0; when it passes, a text button with a fixed label is
				// emitted, with the owner node passed as its second argument.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					TextActions.textButton("返回", node, null, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 4092);
				} else {
					composer.skipToGroupEnd();
				}
				return UnitResult.INSTANCE;
			}
			case 4: {
				Visitable visitable = (Visitable)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).getClass();
				Holders.render(visitable, composer, ChangeFlags.update(1));
				return UnitResult.INSTANCE;
			}
			case 5: {
				Wrapper wrapper = (Wrapper)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).getClass();
				wrapper.render(composer, ChangeFlags.update(1));
				return UnitResult.INSTANCE;
			}
			case 6: {
				Composer composer = (Composer)owner;
				Visitable current = (Visitable)p1;
				// A NodeElement is first turned into a plain element by calling its three-argument
				// factory with an empty visitable, the composer and 0, and then materializing the
				// result; any other element is accepted as it is.
				Visitable element = (VisitableElement)p2;
				if (element instanceof NodeElement) {
					TriFunction factory = ((NodeElement)element).kind;
					TypeChecks.checkArity(3, factory);
					element = Nodes.materialize(composer, (Visitable)factory.invoke(EmptyVisitable.INSTANCE, composer, 0));
				}
				return current.accept(element);
			}
			case 7: {
				Emitter emitter = (Emitter)owner;
				int i = ((Integer)p1).intValue();
				// A value can be several of these at once and then gets each treatment in order:
				// recorded as entered, released, invalidated. The entered set is created on first
				// use and then reused.
				if (p2 instanceof Enterable) {
					Enterable entering = (Enterable)p2;
					Sink entered = emitter.enteredSet;
					if (entered == null) {
						Sink empty = EmptySinks.EMPTY;
						entered = new Sink();
						emitter.enteredSet = entered;
					}
					entered.put(entering);
					emitter.tracker.record(entering);
				}
				if (p2 instanceof LifecycleAware)
				{ emitter.release((LifecycleAware)p2); }
				if (p2 instanceof Invalidatable)
				{ ((Invalidatable)p2).invalidate(); }
				return UnitResult.INSTANCE;
			}
			case 8: {
				Page page = (Page)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).getClass();
				TypeChecks.showPage(page, composer, ChangeFlags.update(1));
				return UnitResult.INSTANCE;
			}
			case 9: {
				Labeled labeled = (Labeled)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).getClass();
				// The group is opened and closed around the read so that start and end calls stay
				// balanced; kinds 22 and 23 follow the same pattern with their own keys.
				composer.startReplaceGroup(666084174);
				String label = labeled.label;
				composer.endReplaceGroup(false);
				return label;
			}
			case 10: {
				Composer composer = (Composer)p1;
				int changed = ((Integer)p2).intValue();
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					throw null;
				} else {
					composer.skipToGroupEnd();
				}
				return UnitResult.INSTANCE;
			}
			case 11: {
				ValueReceiver receiver = (ValueReceiver)owner;
				ConfigScope semanticsNodes = (ConfigScope)p1;
				receiver.accept(((ValueHolder)p2).value);
				return UnitResult.INSTANCE;
			}
			case 12: {
				Section section = (Section)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).getClass();
				section.render(composer, ChangeFlags.update(7));
				return UnitResult.INSTANCE;
			}
			case 13: {
				ObserverRegistry registry = (ObserverRegistry)owner;
				Set changes = (Set)p1;
				StateSnapshot snapshot = (StateSnapshot)p2;
				ObjectRef ref = new ObjectRef();
				synchronized (registry.lock) {
					{
						ObjectSet entries = registry.entries;
						{
							// The task carries the changes, the registry and the result holder.
							// The fence makes those field writes visible before each occupied
							// entry is handed to task.accept.
							LambdaTask task = new LambdaTask(6);
							task.first = changes;
							task.second = registry;
							task.third = ref;
							VarHandle.storeStoreFence();
							TypeChecks.checkArity(1, task);
							Object[] elements = entries.elements;
							long[] metadata = entries.metadata;
							int lastIndex = metadata.length - 2;
							if (lastIndex >= 0) {
								int index = 0;
								while (true) {
									long slot = metadata[index];
									// Groups of eight control bytes; skip groups with no occupied slot
									if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
										// bitCount is 8 for every group but the last and 7 for the
										// last, because ~(index - lastIndex) >>> 31 is 1 only when
										// index equals lastIndex. With metadata of length 3,
										// lastIndex is 1: group 0 covers slots 0 to 7 and group 1
										// covers slots 8 to 14. A metadata array shorter than 2
										// gives a negative lastIndex, and nothing is scanned.
										int bitCount = 8 - ((~(index - lastIndex)) >>> 31);
										for (int i = 0; i < bitCount; i++) {
											// A control byte below 0x80 marks an occupied slot
											if ((slot & 255) < 128) {
												task.accept(elements[(index << 3) + i]);
											}
											// The shift brings the next slot's control byte into
											// the low byte; the slot's element sits at group * 8 +
											// offset.
											slot >>= 8;
										}
										if (bitCount != 8) {
											break;
										}
									}
									if (index == lastIndex) {
										break;
									}
									index++;
								}
							}
							// Any list the task left in ref is drained while still under the lock,
							// offering a unit to each collected producer.
							List collected = (List)ref.element;
							if (collected != null) {
								int n = collected.size();
								int i = 0;
								while (i < n) {
									ProducerScope producerScope = (ProducerScope)collected.get(i);
									producerScope.offer(UnitResult.INSTANCE);
									i++;
								}
							}
						}
					}
				}
				return UnitResult.INSTANCE;
			}
			case 14: {
				Panel panel = (Panel)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).getClass();
				panel.render(composer, ChangeFlags.update(1));
				return UnitResult.INSTANCE;
			}
			case 15: {
				ChangeCoordinator coordinator = (ChangeCoordinator)owner;
				Set changes = (Set)p1;
				StateSnapshot snapshot = (StateSnapshot)p2;
				Object work = null;
				synchronized (coordinator.stateLock) {
					// Changes are queued only when the phase is Idle or later in Phase order;
					// otherwise they are dropped and no work is taken.
					if (((Phase)coordinator.state.getValue()).compareTo(Phase.Idle) >= 0) {
						Sink pending = coordinator.pendingChanges;
						// A BackedSet is read straight from its hash table with the same group
						// scan as kind 13, and other sets are iterated. Both paths keep Observed
						// members only when matches(1) is true, and always keep anything else.
						if (changes instanceof BackedSet) {
							Sink backing = ((BackedSet)changes).backing;
							Object[] elements = backing.elements;
							long[] metadata = backing.metadata;
							int lastIndex = metadata.length - 2;
							if (lastIndex >= 0) {
								int index = 0;
								while (true) {
									long slot = metadata[index];
									if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
										int bitCount = 8 - ((~(index - lastIndex)) >>> 31);
										for (int i = 0; i < bitCount; i++) {
											if ((slot & 255) < 128) {
												Object member = elements[(index << 3) + i];
												if ((!(member instanceof Observed) || ((Observed)member).matches(1))) {
													pending.add(member);
												}
											}
											slot >>= 8;
										}
										if (bitCount != 8) {
											break;
										}
									}
									if (index == lastIndex) {
										break;
									}
									index++;
								}
							}
						} else {
							Iterator iterator = changes.iterator();
							while (iterator.hasNext()) {
								Object element = iterator.next();
								if ((element instanceof Observed) && !((Observed)element).matches(1)) {
									continue;
								}
								pending.add(element);
							}
						}
						// Work is taken while the lock is held but resumed only after the lock is
						// released.
						work = coordinator.takeWork();
					}
				}
				if (work != null) {
					UnitResult unit = UnitResult.INSTANCE;
					((Resumable)work).resume(unit);
				}
				return UnitResult.INSTANCE;
			}
			case 16: {
				StateSaver saver = (StateSaver)owner;
				SaveScope saverScope = (SaveScope)p1;
				StateValue value = (StateValue)p2;
				Object saved = null;
				if (value instanceof SnapshotState) {
					SnapshotState state = (SnapshotState)value;
					Object savedValue = saver.save(saverScope, state.getValue());
					// A null from the saver means nothing is saved and null is returned; otherwise
					// the saved value is kept together with the state's policy.
					if (savedValue != null) {
						Policy policy = state.policy();
						policy.getClass();
						saved = new SavedState(savedValue, policy);
					}
				} else {
					// Any other state kind goes to Bounds.fail; if that returns, null is returned.
					Bounds.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
				}
				return saved;
			}
			// One fold step comparing the collector's context with an emitting one. acc counts
			// elements that agree, and a mismatch on a non-job key sets it to Integer.MIN_VALUE,
			// which later increments leave negative.
			case 17: {
				CheckedCollector collector = (CheckedCollector)owner;
				int acc = ((Integer)p1).intValue();
				ContextElement nextElement = (ContextElement)p2;
				ContextKey key = nextElement.getKey();
				ContextElement current = collector.collectContext.get(key);
				if (key == AppConstants.jobKey) {
					Job expected = (Job)current;
					Job job = (Job)nextElement;
					Object found = null;
					// Walk up from the emitting job until the expected job or a non-scoped job is reached
					while (job != null) {
						if (job == expected || !(job instanceof ScopedJob)) {
							found = job;
							break;
						}
						ScopedJob scoped = (ScopedJob)job;
						ChildHandle handle = (ChildHandle)JobState.parentHandle.get(scoped);
						if (handle != null) {
							job = handle.getParent();
							continue;
						}
						job = null;
					}
					// With expected null and an emitting ScopedJob that has no parent handle, the
					// walk ends with found null, which equals expected: no error is thrown and acc
					// is not incremented. A non-scoped emitting job with expected null throws.
					if (found != expected) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
					}
					if (expected != null) {
						acc++;
					}
				} else if (nextElement != current) {
					// Example: acc 2 with an identical element gives 3; a different element gives
					// Integer.MIN_VALUE.
					acc = Integer.MIN_VALUE;
				} else {
					acc++;
				}
				return Integer.valueOf(acc);
			}
			case 18: {
				ConfigTarget target = (ConfigTarget)owner;
				ConfigScope config = (ConfigScope)p1;
				ValueHolder holder = (ValueHolder)p2;
				config.prepare();
				target.value = holder.value;
				return UnitResult.INSTANCE;
			}
			case 19: {
				Subscription subscription = (Subscription)owner;
				Set changed = (Set)p1;
				StateSnapshot snapshot = (StateSnapshot)p2;
				ProducerScope channel = null;
				synchronized (subscription.lock) {
					{
						// Without a tracked hash set, the tracked collection is tested with
						// intersects. With one, the scan stops at the first tracked element found
						// in changed, and the labeled break leaves both loops; the offer below
						// runs outside the lock.
						Sink trackedSet = subscription.trackedSet;
						if (trackedSet == null)
						{
							if (CollectionUtils.intersects((Iterable)changed, subscription.tracked)) {
								channel = subscription.channel;
							}
						}
						else
						{
							Object[] elements = trackedSet.elements;
							long[] metadata = trackedSet.metadata;
							int lastIndex = metadata.length - 2;
							if (lastIndex >= 0) {
								int index = 0;
								scan:
								while (true) {
									long slot = metadata[index];
									if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
										int bitCount = 8 - ((~(index - lastIndex)) >>> 31);
										for (int i = 0; i < bitCount; i++) {
											if ((slot & 255) < 128 && changed.contains(elements[(index << 3) + i])) {
												channel = subscription.channel;
												break scan;
											}
											slot >>= 8;
										}
										if (bitCount != 8) {
											break;
										}
									}
									if (index == lastIndex) {
										break;
									}
									index++;
								}
							}
						}
					}
				}
				if (channel != null) {
					UnitResult unit = UnitResult.INSTANCE;
					channel.offer(unit);
				}
				return UnitResult.INSTANCE;
			}
			case 20: {
				ApplyObserver observer = (ApplyObserver)owner;
				Set<Object> s = (Set<Object>)p1;
				StateSnapshot snapshot = (StateSnapshot)p2;
				AtomicReference pending = observer.pending;
				// Merges the notification into pending with a compare-and-set retry loop: null
				// becomes the set itself, a Set becomes the union of both, and a List gets the set
				// appended as a list. If another thread changes pending between get and
				// compareAndSet, the merge is redone from the new value.
				while (true) {
					Object prev = pending.get();
					Collection newValue;
					if (prev == null) {
						newValue = s;
					} else if (prev instanceof Set) {
						newValue = SetUtils.unionOf((Set[])new Set[]{(Set)prev, (Set)s});
					} else if (prev instanceof List) {
						newValue = CollectionUtils.concat((Collection)prev, SetUtils.toList(s));
					} else {
						// Any other value in pending is reported and treated as unreachable; null
						// is returned if those calls come back.
						ErrorReporter.report("Unexpected notification");
						Bounds.unreachable();
						return null;
					}
					if (pending.compareAndSet(prev, newValue)) {
						break;
					}
				}
				// A task is posted only when markScheduled returns true, and the fence publishes
				// its target before the queue can run it.
				if (observer.markScheduled()) {
					TaskQueue handler = observer.queue;
					QueuedTask task = new QueuedTask(5);
					task.target = observer;
					VarHandle.storeStoreFence();
					handler.post(task);
				}
				return UnitResult.INSTANCE;
			}
			// Finds the first position at or after startIndex where any listed string occurs, and
			// returns a pair of that position and the string's length, or null when none is found.
			case 21: {
				List strings = (List)owner;
				CharSequence sequence = (CharSequence)p1;
				int startIndex = ((Integer)p2).intValue();
				sequence.getClass();
				ValuePair found;
				search: {
					// A one-string list is searched directly with TextSearch.indexOf.
					if (strings.size() == 1) {
						int size = strings.size();
						if (size == 0) {
							throw new NoSuchElementException("List is empty.");
						}
						if (size != 1) {
							Bounds.fail("List has more than one element.");
							return null;
						}
						String single = (String)strings.get(0);
						int position = TextSearch.indexOf(sequence, single, startIndex, 4);
						if (position >= 0) {
							Integer integer = position;
							found = new ValuePair(integer, single);
						} else {
							found = null;
						}
					} else {
						// A negative startIndex is raised to 0. At each position the strings are
						// tried in list order and the first match wins, even over a longer one:
						// with "a" listed before "ab", a position where "ab" occurs yields length
						// 1. An empty list matches nothing and gives null.
						int last = new IndexRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1).last;
						// String sequences use String.regionMatches, which returns false when the
						// region would run past either string's end; other CharSequences go
						// through TextSearch.regionMatches.
						if (sequence instanceof String) {
							if (startIndex <= last) {
								while (true) {
									Iterator iterator = strings.iterator();
									Object candidate;
									String text;
									do {
										if (!iterator.hasNext()) {
											candidate = null;
											break;
										}
										candidate = iterator.next();
										text = (String)candidate;
									} while (!text.regionMatches(0, (String)sequence, startIndex, text.length()));
									String match = (String)candidate;
									if (match != null) {
										Integer integer = startIndex;
										found = new ValuePair(integer, match);
										break search;
									}
									if (startIndex == last) {
										break;
									}
									startIndex++;
								}
								found = null;
							} else {
								found = null;
							}
						} else if (startIndex <= last) {
							while (true) {
								Iterator iterator = strings.iterator();
								Object candidate;
								String text;
								do {
									if (!iterator.hasNext()) {
										candidate = null;
										break;
									}
									candidate = iterator.next();
									text = (String)candidate;
								} while (!TextSearch.regionMatches(text, 0, sequence, startIndex, text.length(), false));
								String match = (String)candidate;
								if (match != null) {
									Integer integer = startIndex;
									found = new ValuePair(integer, match);
									break search;
								}
								if (startIndex == last) {
									break;
								}
								startIndex++;
							}
							found = null;
						} else {
							found = null;
						}
					}
				}
				Object result = null;
				if (found != null) {
					Object first = found.first;
					Integer length = ((String)found.second).length();
					result = new ValuePair(first, length);
				}
				return result;
			}
			case 22: {
				TextClassification e = (TextClassification)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).intValue();
				composer.startReplaceGroup(950061013);
				String label = String.valueOf(e.getLabel());
				composer.endReplaceGroup(false);
				return label;
			}
			case 23: {
				RemoteAction action = (RemoteAction)owner;
				Composer composer = (Composer)p1;
				((Integer)p2).intValue();
				composer.startReplaceGroup(-1376593684);
				String string = action.getTitle().toString();
				composer.endReplaceGroup(false);
				return string;
			}
			case 24: {
				TriFunction content = (TriFunction)owner;
				Composer composer = (Composer)p1;
				int changed = ((Integer)p2).intValue();
				// When the flags allow, emits a row node. The measure policy is built from start
				// arrangement and vertical centering, and a new node is created when inserting,
				// otherwise the existing one is reused. Policy, locals and key hash are set,
				// finishUpdate runs, and the modifier is set before the content is invoked with
				// the row scope.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					HorizontalArrangement arrangement = Nodes.startArrangement;
					VerticalAlignment alignment = AppConstants.centerVertically;
					EmptyVisitable empty = EmptyVisitable.INSTANCE;
					RowPolicy policy = RowPolicies.of(arrangement, alignment, composer, 54);
					int keyHash = Long.hashCode(composer.keyHash);
					LocalMap locals = composer.locals();
					Visitable visitable = Nodes.materializeDefault(composer, empty);
					NodeFactories.DEFAULT.getClass();
					composer.startNode();
					if (composer.inserting) {
						composer.createNode();
					} else {
						composer.useNode();
					}
					Updaters.set(AppConstants.setMeasurePolicy, composer, policy);
					Updaters.set(AppConstants.setLocals, composer, locals);
					Updaters.set(AppConstants.setKeyHash, composer, Integer.valueOf(keyHash));
					Updaters.finishUpdate(composer);
					Updaters.set(AppConstants.setModifier, composer, visitable);
					content.invoke(RowContent.INSTANCE, composer, 6);
					composer.endReplaceGroup(true);
				} else {
					composer.skipToGroupEnd();
				}
				return UnitResult.INSTANCE;
			}
			default:
				break;
		}
		// Kinds outside 0 to 24 land here: the resizer adjusts the measured size for the layout
		// direction, starting from 0L, and the result is wrapped as a SizeValue.
		Resizer resizer = (Resizer)owner;
		Measured measured = (Measured)p1;
		Direction direction = (Direction)p2;
		return SizeValue.of(resizer.adjust(0L, measured.size, direction));
	}
}
