/*
 * Describes one name-and-email entry of a Grannhist with an int type code. The annhistory_id and
 * the Grannhist reference are separate members.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

public interface Gremllist
{

    long getEmaillist_id();

    void setEmaillist_id(long value);

    long getAnnhistory_id();

    void setAnnhistory_id(long value);

    Short getOptcounter();

    void setOptcounter(Short value);

    int getEmltype();

    void setEmltype(int value);

    String getName();

    void setName(String value);

    String getEmail();

    void setEmail(String value);

    Grannhist getGrannhistForGremllist();

    void setGrannhistForGremllist(Grannhist value);

}
