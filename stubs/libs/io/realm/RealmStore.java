/*
 * Part of the stand-in for Realm Java (io.realm), whose native core and bytecode enhancer cannot
 * run on the JVM. This is the in-memory database behind one RealmConfiguration: a table of
 * objects per model class. Managed objects are the stored instances themselves, so a setter called
 * on an object that a query returned changes the stored row, as on a Realm proxy. A model's
 * properties are its realmGet$/realmSet$ accessors when it implements its RealmProxyInterface,
 * else its fields (static, transient and @Ignore fields are not stored). A field marked
 * @PrimaryKey is the primary key.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Schema> SCHEMAS = new HashMap<>();

    final RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Object, Class<?>> managed = new IdentityHashMap<>();
    /** Row values at beginTransaction, restored by cancelTransaction. */
    private Map<Class<?>, List<Object>> savedTables;
    private Map<Object, Object[]> savedRows;
    /** Bumped on every write, so live results know to run their query again. */
    private volatile long version;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(configuration.getPath(), store);
        }
        return store;
    }

    /** The store that manages this object, or null when it is unmanaged. */
    static synchronized RealmStore managing(Object object) {
        for (RealmStore store : STORES.values()) {
            synchronized (store) {
                if (store.managed.containsKey(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    static synchronized boolean deleteStore(RealmConfiguration configuration) {
        return STORES.remove(configuration.getPath()) != null;
    }

    // ---- transactions ----

    void begin() {
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            savedRows = new IdentityHashMap<>();
            for (Object object : managed.keySet()) {
                savedRows.put(object, saveRow(object));
            }
        }
    }

    void commit() {
        synchronized (this) {
            version++;
            savedTables = null;
            savedRows = null;
        }
        writeLock.unlock();
    }

    void cancel() {
        synchronized (this) {
            version++;
            if (savedTables != null) {
                tables.clear();
                tables.putAll(savedTables);
                managed.clear();
                for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                    for (Object object : table.getValue()) {
                        managed.put(object, table.getKey());
                    }
                }
                for (Map.Entry<Object, Object[]> row : savedRows.entrySet()) {
                    restoreRow(row.getKey(), row.getValue());
                }
            }
            savedTables = null;
            savedRows = null;
        }
        writeLock.unlock();
    }

    long version() {
        return version;
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private Object[] saveRow(Object object) {
        List<Property> properties = schema(object.getClass()).properties;
        Object[] row = new Object[properties.size()];
        for (int i = 0; i < row.length; i++) {
            Object value = properties.get(i).get(object);
            row[i] = value instanceof RealmList ? new Object[]{value, ((RealmList<?>) value).snapshot()} : value;
        }
        return row;
    }

    private void restoreRow(Object object, Object[] row) {
        List<Property> properties = schema(object.getClass()).properties;
        for (int i = 0; i < row.length; i++) {
            Object value = row[i];
            if (value instanceof Object[]) {
                Object[] saved = (Object[]) value;
                ((RealmList<?>) saved[0]).restore((List<?>) saved[1]);
                value = saved[0];
            }
            properties.get(i).set(object, value);
        }
    }

    // ---- reading ----

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            if (clazz.isAssignableFrom(table.getKey())) {
                rows.addAll(table.getValue());
            }
        }
        return rows;
    }

    synchronized boolean isManaged(Object object) {
        return managed.containsKey(object);
    }

    // ---- writing ----

    synchronized <E> E createObject(Class<E> clazz, Object primaryKey, boolean withKey) {
        checkInTransaction();
        Schema schema = schema(clazz);
        if (withKey && schema.primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' does not have a primary key defined");
        }
        if (!withKey && schema.primaryKey != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (withKey && findByKey(clazz, primaryKey) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey);
        }
        E object = clazz.cast(schema.newInstance());
        for (Property property : schema.properties) {
            if (RealmList.class.isAssignableFrom(property.type)) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                property.set(object, list);
            }
        }
        if (withKey) {
            schema.setKey(object, primaryKey);
        }
        insert(clazz, object);
        return object;
    }

    /** copyToRealm (update false) or copyToRealmOrUpdate (update true) of one object graph. */
    synchronized Object copyIn(Object source, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (managed.containsKey(source)) {
            return source;
        }
        version++;
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = source.getClass();
        Schema schema = schema(clazz);
        Object target = null;
        if (schema.primaryKey != null) {
            Object key = schema.getKey(source);
            target = findByKey(clazz, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = schema.newInstance();
        }
        done.put(source, target);
        for (Property property : schema.properties) {
            Object value = copyValueIn(property.get(source), update, done);
            if (value == null && RealmList.class.isAssignableFrom(property.type)) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                value = list;
            }
            property.set(target, value);
        }
        if (isNew) {
            if (schema.primaryKey != null) {
                schema.setKey(target, schema.getKey(source));
            }
            insert(clazz, target);
        }
        return target;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.addRaw(copyValueIn(element, update, done));
            }
            list.store = this;
            return list;
        }
        return copyPlain(value);
    }

    /** Adds an element to a managed list: a model is copied in first, as Realm does. */
    synchronized Object manageListElement(Object element) {
        checkInTransaction();
        if (element instanceof RealmModel && !managed.containsKey(element)) {
            boolean hasKey = schema(element.getClass()).primaryKey != null;
            return copyIn(element, hasKey, new IdentityHashMap<>());
        }
        return element;
    }

    private void insert(Class<?> clazz, Object object) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        table.add(object);
        managed.put(object, clazz);
        version++;
    }

    private Object findByKey(Class<?> clazz, Object key) {
        Schema schema = schema(clazz);
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object row : table) {
                if (RealmQuery.valuesEqual(schema.getKey(row), key)) {
                    return row;
                }
            }
        }
        return null;
    }

    synchronized void deleteAll(Class<?> clazz) {
        checkInTransaction();
        delete(rows(clazz));
    }

    synchronized void deleteEverything() {
        checkInTransaction();
        tables.clear();
        managed.clear();
        version++;
    }

    /** Deletes the rows and removes every link to them from the other rows. */
    synchronized void delete(List<?> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            Class<?> clazz = managed.remove(object);
            if (clazz != null) {
                gone.add(object);
                List<Object> table = tables.get(clazz);
                for (int i = table.size() - 1; i >= 0; i--) {
                    if (table.get(i) == object) {
                        table.remove(i);
                    }
                }
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        version++;
        for (Object row : managed.keySet()) {
            for (Property property : schema(row.getClass()).properties) {
                if (RealmModel.class.isAssignableFrom(property.type)) {
                    if (gone.contains(property.get(row))) {
                        property.set(row, null);
                    }
                } else if (RealmList.class.isAssignableFrom(property.type)) {
                    Object list = property.get(row);
                    if (list != null) {
                        ((RealmList<?>) list).removeRaw(gone);
                    }
                }
            }
        }
    }

    // ---- copying out ----

    static Object copyOut(Object source, int depth, Map<Object, Object> done) {
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Schema schema = schema(source.getClass());
        Object target = schema.newInstance();
        done.put(source, target);
        for (Property property : schema.properties) {
            property.set(target, copyValueOut(property.get(source), depth, done));
        }
        if (schema.primaryKey != null) {
            schema.setKey(target, schema.getKey(source));
        }
        return target;
    }

    private static Object copyValueOut(Object value, int depth, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return depth > 0 ? copyOut(value, depth - 1, done) : null;
        }
        // Past the depth limit this stub gives an empty list, while Realm's copyFromRealm sets a
        // list beyond maxDepth to null, so code that copies out with a small depth sees empty
        // lists here where Realm would give null.
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            if (depth > 0) {
                for (Object element : (RealmList<?>) value) {
                    list.addRaw(copyValueOut(element, depth - 1, done));
                }
            }
            return list;
        }
        return copyPlain(value);
    }

    private static Object copyPlain(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---- schema ----

    static synchronized Schema schema(Class<?> clazz) {
        Schema schema = SCHEMAS.get(clazz);
        if (schema == null) {
            schema = new Schema(clazz);
            SCHEMAS.put(clazz, schema);
        }
        return schema;
    }

    static final class Schema {
        final Class<?> clazz;
        final List<Property> properties = new ArrayList<>();
        final Map<String, Property> byName = new HashMap<>();
        final Field primaryKey;
        private final Constructor<?> constructor;

        Schema(Class<?> clazz) {
            if (!RealmModel.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm");
            }
            this.clazz = clazz;
            Field key = null;
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
            }
            primaryKey = key;
            Map<String, Method> getters = new LinkedHashMap<>();
            Map<String, Method> setters = new HashMap<>();
            for (Method method : clazz.getMethods()) {
                String name = method.getName();
                if (name.startsWith("realmGet$") && method.getParameterCount() == 0) {
                    getters.put(name.substring(9), method);
                } else if (name.startsWith("realmSet$") && method.getParameterCount() == 1) {
                    setters.put(name.substring(9), method);
                }
            }
            if (!getters.isEmpty()) {
                for (Map.Entry<String, Method> getter : getters.entrySet()) {
                    Method setter = setters.get(getter.getKey());
                    if (setter != null) {
                        add(new Property(getter.getKey(), getter.getValue().getReturnType(), getter.getValue(), setter, null));
                    }
                }
            } else {
                // Fields of any type become properties here; Realm's annotation processor rejects
                // model fields of types it cannot store, so a model that builds against this stub
                // can still fail to build with Realm.
                for (Field field : fields) {
                    add(new Property(field.getName(), field.getType(), null, null, field));
                }
            }
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new RealmException(clazz.getName() + " needs a constructor without arguments");
            }
        }

        private void add(Property property) {
            properties.add(property);
            byName.put(property.name, property);
        }

        Property property(String name) {
            Property property = byName.get(name);
            if (property == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
            }
            return property;
        }

        Object newInstance() {
            try {
                return constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw new RealmException("Could not create " + clazz.getName(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create " + clazz.getName(), e);
            }
        }

        Object getKey(Object object) {
            try {
                return primaryKey.get(object);
            } catch (IllegalAccessException e) {
                throw new RealmException(e.getMessage(), e);
            }
        }

        void setKey(Object object, Object key) {
            try {
                primaryKey.set(object, key);
            } catch (IllegalAccessException e) {
                throw new RealmException(e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Primary key of " + clazz.getSimpleName() + " cannot be " + key, e);
            }
        }
    }

    static final class Property {
        final String name;
        final Class<?> type;
        private final Method getter;
        private final Method setter;
        private final Field field;

        Property(String name, Class<?> type, Method getter, Method setter, Field field) {
            this.name = name;
            this.type = type;
            this.getter = getter;
            this.setter = setter;
            this.field = field;
        }

        Object get(Object object) {
            try {
                return field != null ? field.get(object) : getter.invoke(object);
            } catch (InvocationTargetException e) {
                throw new RealmException("Could not read " + name, e.getCause());
            } catch (IllegalAccessException e) {
                throw new RealmException("Could not read " + name, e);
            }
        }

        void set(Object object, Object value) {
            if (value == null && type.isPrimitive()) {
                return;
            }
            try {
                if (field != null) {
                    field.set(object, value);
                } else {
                    setter.invoke(object, value);
                }
            } catch (InvocationTargetException e) {
                throw new RealmException("Could not write " + name, e.getCause());
            } catch (IllegalAccessException e) {
                throw new RealmException("Could not write " + name, e);
            }
        }
    }
}
