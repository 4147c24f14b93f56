// Stands in for androidx.recyclerview.selection.Selection (recyclerview-selection, not served
// here): the keys a SelectionTracker holds, with the members the media pickers call.
package androidx.recyclerview.selection;

public abstract class Selection<K> {
    public abstract boolean isEmpty();

    public abstract boolean contains(K key);
}
