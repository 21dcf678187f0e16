/*
 * Wraps a live iterator over a map's entries; over IterableMap's LinkedHashMap, changing the map
 * during a walk makes next throw ConcurrentModificationException.
 */
package collection.map;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks a map's entries in the order they were put in.
 */
public class EntryIterator {
    public final Iterator<? extends Map.Entry<?, ?>> entries;

    public EntryIterator(Map<?, ?> map) {
        this.entries = map.entrySet().iterator();
    }

    public boolean hasNext() {
        return this.entries.hasNext();
    }

    public Map.Entry<?, ?> next() {
        return this.entries.next();
    }
}
