/*
 * Stand-in for Realm Java's RealmQuery (see Realm.java): filters a table's objects by field values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> lessThan(String fieldName, java.util.Date value) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object v = value(row, fieldName);
            if (v != null && ((java.util.Date) v).before(value)) kept.add(row);
        }
        return new RealmQuery<>(kept);
    }

    /**
     * A value of the wrong type simply matches nothing, where Realm throws
     * IllegalArgumentException for a type mismatch.
     */
    private RealmQuery<E> filter(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) if (Objects.equals(value(row, fieldName), value)) kept.add(row);
        return new RealmQuery<>(kept);
    }

    /**
     * The results are a fixed snapshot, unlike Realm's live, auto-updating RealmResults.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Object value(Object row, String fieldName) {
        for (Field f : RealmObject.fields(row.getClass())) {
            if (f.getName().equals(fieldName)) {
                try {
                    return f.get(row);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in " + row.getClass().getSimpleName());
    }
}
