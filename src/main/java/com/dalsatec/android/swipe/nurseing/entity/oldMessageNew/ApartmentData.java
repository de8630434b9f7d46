/*
 * Wraps a single Apartment so it can be passed or serialized as one object; the getter returns the
 * stored reference.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class ApartmentData implements Serializable{
    Apartment apartment;

    public Apartment getApartment() {
        return apartment;
    }

    public void setApartment(Apartment apartment) {
        this.apartment = apartment;
    }
}
