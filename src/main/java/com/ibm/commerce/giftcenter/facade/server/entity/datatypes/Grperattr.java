/*
 * Holds one string value for a Grgftitm, keyed by a String perattr_id instead of a number,
 * together with the item id and a Grgftitm reference.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

public interface Grperattr
{

    String getPerattr_id();

    void setPerattr_id(String value);

    long getGiftitem_id();

    void setGiftitem_id(long value);

    Short getOptcounter();

    void setOptcounter(Short value);

    String getValue();

    void setValue(String value);

    Grgftitm getGrgftitmForGrperattr();

    void setGrgftitmForGrperattr(Grgftitm value);

}
