// Stands in for androidx.recyclerview.selection.Selection (recyclerview-selection, not served
// here): the keys a SelectionTracker holds, with the members the media pickers call.
package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }
}
