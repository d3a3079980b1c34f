/*
 * Supplies the Nodes queue operations by forwarding each one to one of five
 * AtomicReferenceFieldUpdater fields, which start null and must be assigned before any method is
 * called. setNext and setThread use lazySet, an ordered write that other threads may see later;
 * the three compareAndSet methods are atomic.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeQueue extends Nodes
{
	public AtomicReferenceFieldUpdater threadUpdater;
	public AtomicReferenceFieldUpdater nextUpdater;
	public AtomicReferenceFieldUpdater tailUpdater;
	public AtomicReferenceFieldUpdater stateUpdater;
	public AtomicReferenceFieldUpdater itemUpdater;

	@Override
	public final void setNext(WaiterNode node, WaiterNode next)
	{ nextUpdater.lazySet(node, next); }
	@Override
	public final void setThread(WaiterNode node, Thread newThread)
	{ threadUpdater.lazySet(node, newThread); }
	/**
	 * No new value is passed here: a successful swap always stores ListenerNode.CLOSED.
	 */
	@Override
	public final boolean compareAndSetState(QueueOwner node, ListenerNode expect)
	{ return stateUpdater.compareAndSet(node, expect, ListenerNode.CLOSED); }
	@Override
	public final boolean compareAndSetItem(QueueOwner node, Object oldItem, Object newItem)
	{ return itemUpdater.compareAndSet(node, oldItem, newItem); }
	@Override
	public final boolean compareAndSetTail(QueueOwner node, WaiterNode expect, WaiterNode update)
	{ return tailUpdater.compareAndSet(node, expect, update); }
}
