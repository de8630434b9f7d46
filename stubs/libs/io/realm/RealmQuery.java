/*
 * Stand-in for Realm Java's io.realm.RealmQuery (part of the in-memory Realm stand-in): filters,
 * sorts and limits the stored objects of one class. Field names are property names; a dotted name
 * ("list.field") follows links and matches when any linked object matches.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private boolean negateNext;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        RealmStore.schema(clazz);
    }

    private RealmQuery(RealmQuery<E> other) {
        this(other.realm, other.clazz);
        filters.addAll(other.filters);
        sortFields.addAll(other.sortFields);
        sortOrders.addAll(other.sortOrders);
        limit = other.limit;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value);
    }

    /**
     * The value's type is never checked against the field's, so a mismatch (a String against an
     * int field) matches nothing, where Realm throws IllegalArgumentException.
     */
    private RealmQuery<E> addEqual(String fieldName, Object value) {
        return add(fieldName, v -> valuesEqual(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final List<String> wanted = Arrays.asList(values);
        return add(fieldName, v -> wanted.contains(v));
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return add(fieldName, v -> compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> compare(v, value) < 0);
    }

    /** Negates the condition that follows. */
    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.Schema schema = RealmStore.schema(clazz);
        schema.property(fieldName.split("\\.")[0]);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    private RealmQuery<E> add(final String fieldName, final Predicate<Object> test) {
        final String[] path = fieldName.split("\\.");
        checkPath(path);
        final boolean negate = negateNext;
        negateNext = false;
        filters.add(row -> {
            boolean any = false;
            for (Object value : values(row, path)) {
                if (test.test(value)) {
                    any = true;
                    break;
                }
            }
            return negate != any;
        });
        return this;
    }

    private void checkPath(String[] path) {
        Class<?> current = clazz;
        for (int i = 0; i < path.length; i++) {
            RealmStore.Property property = RealmStore.schema(current).property(path[i]);
            if (i < path.length - 1) {
                current = linkedClass(current, property);
            }
        }
    }

    private static Class<?> linkedClass(Class<?> owner, RealmStore.Property property) {
        if (RealmModel.class.isAssignableFrom(property.type)) {
            return property.type;
        }
        if (RealmList.class.isAssignableFrom(property.type)) {
            for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
                try {
                    java.lang.reflect.Type type = c.getDeclaredField(property.name).getGenericType();
                    if (type instanceof java.lang.reflect.ParameterizedType) {
                        java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
                        if (arg instanceof Class) {
                            return (Class<?>) arg;
                        }
                    }
                } catch (NoSuchFieldException ignored) {
                    // the property is backed by a field of another name, or by a superclass field
                }
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + property.name + "' does not refer to a class.");
    }

    /** The values at the end of the path, following single links and lists. */
    private static List<Object> values(Object row, String[] path) {
        List<Object> current = new ArrayList<>();
        current.add(row);
        for (String name : path) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                if (object == null) {
                    continue;
                }
                Object value = RealmStore.schema(object.getClass()).property(name).get(object);
                if (value instanceof RealmList) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    /** Numbers and dates compare by value; anything else (or null) sorts first. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (isIntegral(x) && isIntegral(y)) {
                return Long.compare(x.longValue(), y.longValue());
            }
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            @SuppressWarnings("unchecked")
            int result = ((Comparable<Object>) a).compareTo(b);
            return result;
        }
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " and " + b.getClass().getSimpleName());
    }

    private static boolean isIntegral(Number number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    // ---- results ----

    /** Runs the query against the store as it is now. */
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        for (Object row : realm.store.rows(clazz)) {
            boolean keep = true;
            for (Predicate<Object> filter : filters) {
                if (!filter.test(row)) {
                    keep = false;
                    break;
                }
            }
            if (keep) {
                rows.add(clazz.cast(row));
            }
        }
        if (!sortFields.isEmpty()) {
            rows.sort(comparator());
        }
        if (limit >= 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return rows;
    }

    private Comparator<Object> comparator() {
        return (a, b) -> {
            for (int i = 0; i < sortFields.size(); i++) {
                String[] path = sortFields.get(i).split("\\.");
                List<Object> x = values(a, path);
                List<Object> y = values(b, path);
                // Takes the first value the path reaches, so a path through a list sorts by its
                // first element; Realm refuses to sort through a list field.
                int result = compare(x.isEmpty() ? null : x.get(0), y.isEmpty() ? null : y.get(0));
                if (result != 0) {
                    return sortOrders.get(i) == Sort.ASCENDING ? result : -result;
                }
            }
            return 0;
        };
    }

    RealmQuery<E> copy() {
        return new RealmQuery<>(this);
    }

    Realm getRealm() {
        return realm;
    }

    public long count() {
        return evaluate().size();
    }

    /** Live results: they run the query again after each change to the store. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
