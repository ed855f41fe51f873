// Stand-in for Realm's io.realm.RealmQuery (io.realm.ae): equalTo conditions on the model's
// declared fields, all of which must match; findAll returns the matching objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ae<E extends RealmObject> {
    private final s realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    ae(s realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** equalTo(String, String) */
    public ae<E> a(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(String, Boolean) */
    public ae<E> a(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    /** findAll() */
    public af<E> a() {
        af<E> results = new af<>(realm, clazz);
        for (Object row : realm.table(clazz)) {
            if (matches(row)) {
                results.add(clazz.cast(row));
            }
        }
        return results;
    }

    private ae<E> equalTo(String fieldName, Object value) {
        fields.add(field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            Object value = read(fields.get(i), row);
            if (value == null ? values.get(i) != null : !value.equals(values.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The model's declared field of that name; like Realm, an unknown name throws. */
    static Field field(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' does not exist in " + clazz.getSimpleName());
        }
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
