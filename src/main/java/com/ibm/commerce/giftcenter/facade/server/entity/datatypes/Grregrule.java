/*
 * Describes a rule with an int key, store id, event type name, description and a string rule
 * value. It has no references to other entities, and its name is an int, not a String.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

public interface Grregrule
{

    int getGrregrule_id();

    void setGrregrule_id(int value);

    Short getOptcounter();

    void setOptcounter(Short value);

    int getStoreid();

    void setStoreid(int value);

    int getName();

    void setName(int value);

    String getDescription();

    void setDescription(String value);

    String getEventtypename();

    void setEventtypename(String value);

    String getGrruleval();

    void setGrruleval(String value);

}
