package io.galvafen.movie.model;

import io.realm.RealmObject;
import io.realm.r;

/**
 * a() and b() read name and nameAlt; c and d write them.
 */
public class RealmNamePair extends RealmObject implements r {
    private String name;
    private String nameAlt;

    @Override
    public String a() {
        return name;
    }

    public void setName(String name) {
        c(name);
    }

    @Override
    public String b() {
        return nameAlt;
    }

    public void setNameAlt(String nameAlt) {
        d(nameAlt);
    }

    @Override
    public void c(String name1) {
        name = name1;
    }

    @Override
    public void d(String nameAlt1) {
        nameAlt = nameAlt1;
    }
}
