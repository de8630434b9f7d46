package app.keyed2;

import app.entry.BaseEntry;

/**
 * Base class for keyed entry.
 *
 * @param <K> The type of key
 * @param <T> The type parameter of BaseEntry
 */
public abstract class KeyedEntry<K, T> extends BaseEntry<T> {
    /**
     * Key fixed at construction; visible within this package only.
     */
    final K key;

    protected KeyedEntry(K key) {
        this.key = key;
    }
}
