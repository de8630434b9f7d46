/*
 * Stand-in for Realm Java's io.realm.RealmList (part of the in-memory Realm stand-in): a list
 * field of a model. Unmanaged it is a plain list. Once its owner is stored it is managed:
 * changing it needs a write transaction, and an unmanaged model added to it is copied into the
 * Realm first (updating the stored object with the same primary key, if the class has one).
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> items = new ArrayList<>();
    /** The store this list belongs to, or null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return store != null;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, manage(element));
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        return items.set(location, manage(element));
    }

    @Override
    public E remove(int location) {
        checkWritable();
        modCount++;
        return items.remove(location);
    }

    @Override
    public void clear() {
        checkWritable();
        modCount++;
        items.clear();
    }

    @SuppressWarnings("unchecked")
    private E manage(E element) {
        if (store == null) {
            return element;
        }
        if (element == null && !items.isEmpty() && items.get(0) instanceof RealmModel) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        return (E) store.manageListElement(element);
    }

    private void checkWritable() {
        if (store != null) {
            store.checkInTransaction();
        }
    }

    // ---- used by the store ----

    @SuppressWarnings("unchecked")
    void addRaw(Object element) {
        items.add((E) element);
    }

    void removeRaw(Set<Object> gone) {
        if (items.removeIf(gone::contains)) {
            modCount++;
        }
    }

    List<E> snapshot() {
        return new ArrayList<>(items);
    }

    @SuppressWarnings("unchecked")
    void restore(Collection<?> saved) {
        items.clear();
        items.addAll((Collection<E>) saved);
        modCount++;
    }
}
