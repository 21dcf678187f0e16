/*
 * Each call of entryIterator starts a fresh walk from the first-inserted entry.
 */
package collection.map;

import java.util.LinkedHashMap;

/**
 * An insertion-ordered map that hands out an EntryIterator over its entries.
 */
public class IterableMap<K, V> extends LinkedHashMap<K, V> {
    public EntryIterator entryIterator() {
        return new EntryIterator(this);
    }
}
