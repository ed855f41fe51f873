package io.galvafen.movie.model;

import io.realm.RealmObject;
import io.realm.ai;

/**
 * DB Model
 */
public class RealmRecord extends RealmObject implements ai {
    private String name;
    private String label;
    private boolean enabled;
    private int index;

    /**
     * Reads name through e(); label is read through f().
     */
    public String getName() {
        return e();
    }

    public void setIndex(int index) {
        b(index);
    }

    public void setName(String name) {
        c(name);
    }

    public void setEnabled(boolean enabled) {
        b(enabled);
    }

    public String getLabel() {
        return f();
    }

    /**
     * b(int) sets index and b(boolean) sets enabled, chosen by argument type.
     */
    @Override
    public void b(int index1) {
        index = index1;
    }

    public void setLabel(String label) {
        d(label);
    }

    @Override
    public void b(boolean enabled1) {
        enabled = enabled1;
    }

    /**
     * c() reads index, but c(String) writes name; d() reads enabled, but d(String) writes label.
     */
    @Override
    public int c() {
        return index;
    }

    @Override
    public void c(String name1) {
        name = name1;
    }

    @Override
    public void d(String label1) {
        label = label1;
    }

    @Override
    public boolean d() {
        return enabled;
    }

    @Override
    public String e() {
        return name;
    }

    @Override
    public String f() {
        return label;
    }
}
