/*
 * Dispatch visits weakly held listeners first, skipping any that have been collected, then
 * strongly held ones. Both lists are copy-on-write, so an add or remove during dispatch does not
 * disturb the loop, which keeps walking the snapshot it started with.
 */
package listeners;

import androidx.core.util.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 观察者集合。管理观察者
 * <p>
 * 同时持有弱引用观察者列表和强引用观察者列表。
 */
public final class ListenerSet<T> {

  /**
   * Cleared references stay in this list until remove or clear drops them; dispatch only skips
   * them.
   */
  private final CopyOnWriteArrayList<WeakReference<T>> weakListeners = new CopyOnWriteArrayList<>();
  private final CopyOnWriteArrayList<T> strongListeners = new CopyOnWriteArrayList<>();

  /** 释放内部资源 */
  public final void clear() {
    strongListeners.clear();

    for (WeakReference<T> listener : weakListeners) {
      listener.clear();
    }

    weakListeners.clear();
  }

  /** 事件分发 */
  public final void dispatch(Consumer<T> event) {
    for (WeakReference<T> listener : weakListeners) {
      T l = listener.get();
      if (l != null) {
        event.accept(l);
      }
    }

    for (T listener : strongListeners) {
      event.accept(listener);
    }
  }

  /** 添加观察者 */
  public final void add(T listener, boolean isWeakListener) {
    if (isWeakListener) {
      WeakReference<T> reference = new WeakReference<>(listener);
      weakListeners.add(reference);
    } else {
      strongListeners.add(listener);
    }
  }

  /** 移除观察者 */
  public final void remove(T listener, boolean isWeakListener) {
    if (isWeakListener) {
      Iterator<WeakReference<T>> iterator = weakListeners.iterator();
      Reference<T> reference;
      do {
        if (!iterator.hasNext()) {
          return;
        }
        // Matching uses equals on the referent, so remove(null, true) drops the first
        // already-cleared reference; with duplicates only the first match is removed.
        reference = iterator.next();
      } while (!Objects.equals(reference.get(), listener));
      weakListeners.remove(reference);
      return;
    }
    strongListeners.remove(listener);
  }
}
