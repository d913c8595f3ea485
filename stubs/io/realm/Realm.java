/*
 * Stand-in for Realm Java (io.realm), whose native core runs on Android devices only and cannot load
 * in a JVM. It keeps the app's entity objects in memory, one store per Realm file name, keyed by their
 * @PrimaryKey, and does the querying, sorting and deleting itself. Only the members the app calls.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static Context applicationContext;
    /**
     * Unlike Realm, the stores live only in this process's memory, keyed by file path, and nothing
     * reaches disk.
     */
    private static final Map<String, Store> files = new HashMap<>();

    /** The objects of one Realm file: class -> primary key (or identity) -> object. */
    static final class Store {
        final byte[] key;
        long schemaVersion;
        boolean inTransaction;
        final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();

        Store(byte[] key, long schemaVersion) {
            this.key = key;
            this.schemaVersion = schemaVersion;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // a Realm file lives in the app's files folder, so each installation has its own
        String file = new java.io.File(applicationContext.getFilesDir(), configuration.name).getPath();
        Store store = files.get(file);
        if (store != null && !Arrays.equals(store.key, configuration.encryptionKey)) {
            throw new IllegalArgumentException("Invalid encryption key for Realm file " + file);
        }
        if (store == null) {
            store = new Store(configuration.encryptionKey, configuration.schemaVersion);
            files.put(file, store);
        } else if (store.schemaVersion != configuration.schemaVersion) {
            if (configuration.deleteRealmIfMigrationNeeded) {
                store.tables.clear();
            } else if (configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(), store.schemaVersion, configuration.schemaVersion);
            }
            store.schemaVersion = configuration.schemaVersion;
        }
        return new Realm(store);
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (store) {
            store.inTransaction = true;
            try {
                // There is no rollback: if this throws, changes already made stay in the store,
                // whereas Realm cancels the transaction.
                transaction.execute(this);
            } finally {
                store.inTransaction = false;
            }
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        Object key = RealmObject.primaryKey(object);
        Map<Object, RealmObject> table = table(object.getClass());
        if (key != null && table.containsKey(key) && table.get(key) != object) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        // The argument itself becomes managed and is returned, unlike Realm, which returns a
        // separate managed copy.
        manage(object);
        return object;
    }

    private void manage(RealmObject object) {
        if (object.realm == this.store && table(object.getClass()).containsValue(object)) return;
        object.realm = store;
        Object key = RealmObject.primaryKey(object);
        table(object.getClass()).put(key != null ? key : new Object(), object);
        for (Object linked : RealmObject.links(object)) manage((RealmObject) linked);
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        return RealmObject.detachedCopy(object, new IdentityMap());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        List<E> rows = new ArrayList<>();
        for (RealmObject o : table(clazz).values()) rows.add(clazz.cast(o));
        return new RealmQuery<>(rows);
    }

    /** Other instances share the store, so their commits are already visible. */
    public void refresh() {
        checkOpen();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    static void delete(Store store, RealmObject object) {
        if (!store.inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        store.tables.get(object.getClass()).values().remove(object);
        for (Map<Object, RealmObject> table : store.tables.values()) {
            for (RealmObject owner : table.values()) RealmObject.unlink(owner, object);
        }
        object.realm = null;
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        return store.tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    private void checkInTransaction() {
        checkOpen();
        if (!store.inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    static final class IdentityMap extends java.util.IdentityHashMap<Object, Object> {
    }
}
