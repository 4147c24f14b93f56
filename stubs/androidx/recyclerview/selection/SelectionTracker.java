// Stands in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection, not
// served here), with the members the media pickers call: the current selection and clearing it.
package androidx.recyclerview.selection;

public abstract class SelectionTracker<K> {
    public abstract Selection<K> getSelection();

    /** Returns whether anything was selected. */
    public abstract boolean clearSelection();
}
