/*
 * Holds the description of one Grevnttype for one language id. Its only ids are eventtype_id and
 * language_id, and there is no separate key of its own.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

public interface Gretdesc
{

    int getEventtype_id();

    void setEventtype_id(int value);

    int getLanguage_id();

    void setLanguage_id(int value);

    Short getOptcounter();

    void setOptcounter(Short value);

    String getDescription();

    void setDescription(String value);

    Grevnttype getGrevnttypeForGretdesc();

    void setGrevnttypeForGretdesc(Grevnttype value);

}
