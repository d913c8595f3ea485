/*
 * Stand-in for Realm Java's RealmObject (see Realm.java): an entity is managed once copyToRealm has
 * put it into a store, and deleteFromRealm takes it out again.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class RealmObject {
    transient Realm.Store realm;

    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object is not managed by Realm or was already deleted.");
        Realm.delete(realm, this);
    }

    /**
     * This stays false after deleteFromRealm, since delete clears realm; in Realm a deleted
     * managed object still reports isManaged true.
     */
    public final boolean isManaged() {
        return realm != null;
    }

    /**
     * Unmanaged objects give false here, unlike Realm, where unmanaged objects are always valid.
     */
    public final boolean isValid() {
        return realm != null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Object primaryKey(RealmObject object) {
        try {
            for (Field f : fields(object.getClass())) {
                if (f.isAnnotationPresent(PrimaryKey.class)) return f.get(object);
            }
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The objects this one links to, directly or through its lists. */
    static List<Object> links(RealmObject object) {
        List<Object> links = new ArrayList<>();
        try {
            for (Field f : fields(object.getClass())) {
                Object value = f.get(object);
                if (value instanceof RealmObject) links.add(value);
                if (value instanceof RealmList) {
                    for (Object item : (RealmList<?>) value) if (item instanceof RealmObject) links.add(item);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return links;
    }

    static void unlink(RealmObject owner, RealmObject target) {
        try {
            for (Field f : fields(owner.getClass())) {
                Object value = f.get(owner);
                if (value == target) f.set(owner, null);
                if (value instanceof RealmList) ((RealmList<?>) value).removeIf(item -> item == target);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A deep, unmanaged copy; objects reached twice are copied once. */
    @SuppressWarnings("unchecked")
    static <E> E detachedCopy(E object, Map<Object, Object> copies) {
        // Any object is copied, managed or not, where Realm's copyFromRealm throws
        // IllegalArgumentException for unmanaged or deleted ones; @Ignore fields are copied too.
        if (!(object instanceof RealmObject)) return object;
        if (copies.containsKey(object)) return (E) copies.get(object);
        try {
            Object copy = object.getClass().getDeclaredConstructor().newInstance();
            copies.put(object, copy);
            for (Field f : fields(object.getClass())) {
                Object value = f.get(object);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) list.add(detachedCopy(item, copies));
                    value = list;
                } else {
                    value = detachedCopy(value, copies);
                }
                f.set(copy, value);
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }
}
