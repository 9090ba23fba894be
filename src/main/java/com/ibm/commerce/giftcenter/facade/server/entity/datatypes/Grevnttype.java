/*
 * Describes an event type with an int key, a long sort order, status, store id, name and spare
 * strings. Three read-only lists lead to the Granntmplt, Gretdesc and Grgftreg objects, and each
 * of those holds a single Grevnttype reference back.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.List;

public interface Grevnttype
{

    int getEventtype_id();

    void setEventtype_id(int value);

    long getSortorder();

    void setSortorder(long value);

    int getStatus();

    void setStatus(int value);

    int getStoreid();

    void setStoreid(int value);

    Short getOptcounter();

    void setOptcounter(Short value);

    String getField1();

    void setField1(String value);

    String getField2();

    void setField2(String value);

    String getField3();

    void setField3(String value);

    String getEventtypename();

    void setEventtypename(String value);

    List getGranntmpltForGrevnttype();

    List getGretdescForGrevnttype();

    List getGrgftregForGrevnttype();

}
