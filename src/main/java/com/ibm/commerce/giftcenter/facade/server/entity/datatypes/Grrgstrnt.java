/*
 * Links a Grgftreg to a Graddr for one user id, with an int type code and a relation string. It
 * carries both the numeric ids and the object references for the registry and the address.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

public interface Grrgstrnt
{

    long getRegistrant_id();

    void setRegistrant_id(long value);

    long getAddress_id();

    void setAddress_id(long value);

    long getGiftregistry_id();

    void setGiftregistry_id(long value);

    int getRgstrnttype();

    void setRgstrnttype(int value);

    Short getOptcounter();

    void setOptcounter(Short value);

    String getUserid();

    void setUserid(String value);

    String getRelation();

    void setRelation(String value);

    Graddr getGraddrForGrrgstrnt();

    void setGraddrForGrrgstrnt(Graddr value);

    Grgftreg getGrgftregForGrrgstrnt();

    void setGrgftregForGrrgstrnt(Grgftreg value);

}
