// Stand-in for Realm's io.realm.RealmQuery: equalTo conditions on the model's
// declared fields, all of which must match; findAll returns the matching objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addCondition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm, clazz);
        for (Object row : realm.table(clazz)) {
            if (matches(row)) {
                results.add(clazz.cast(row));
            }
        }
        return results;
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        fields.add(field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            Object value = read(fields.get(i), row);
            // A value of the wrong type, such as a String for a boolean field, simply fails to
            // match here, where Realm throws on the type mismatch.
            if (value == null ? values.get(i) != null : !value.equals(values.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The model's declared field of that name; like Realm, an unknown name throws. */
    static Field field(Class<?> clazz, String fieldName) {
        try {
            // Only the model's own fields are found, so a dotted link path, which Realm accepts,
            // throws here.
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
