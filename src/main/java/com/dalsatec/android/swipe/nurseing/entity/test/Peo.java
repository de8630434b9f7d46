/*
 * Holds an id, a name and a Realm list of Dog values, each with a plain getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.test;

import io.realm.RealmList;

import java.io.Serializable;

public class Peo implements Serializable {
    private String id;
    private String name;
    /**
     * Starts as an empty unmanaged RealmList, so getDogs returns a usable list until setDogs
     * replaces it, which may be with null.
     */
    private RealmList<Dog> dogs = new RealmList<>();

    public RealmList<Dog> getDogs() {
        return dogs;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDogs(RealmList<Dog> dogs) {
        this.dogs = dogs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
