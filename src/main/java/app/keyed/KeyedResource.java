/*
 * A base resource of T that also holds a key of type K, fixed at construction and visible within
 * the package.
 */
package app.keyed;

import base.BaseResource;

public abstract class KeyedResource<K, T> extends BaseResource<T> {
    final K key;

    protected KeyedResource(final K key) {
        this.key = key;
    }
}
