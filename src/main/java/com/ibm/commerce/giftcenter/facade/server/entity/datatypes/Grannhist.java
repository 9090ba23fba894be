/*
 * Describes a history entry tied to one Grgftreg, holding a sender name and email, a message, a
 * sent date and two spare strings. It owns a list of Gremllist entries, and each of those points
 * back through getGrannhistForGremllist.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

public interface Grannhist
{

    long getAnnhistory_id();

    void setAnnhistory_id(long value);

    /**
     * The numeric giftregistry_id and the Grgftreg reference below are separate members, and this
     * interface does not say whether setting one updates the other.
     */
    long getGiftregistry_id();

    void setGiftregistry_id(long value);

    Short getOptcounter();

    void setOptcounter(Short value);

    Date getSentdate();

    void setSentdate(Date value);

    String getSenderemail();

    void setSenderemail(String value);

    String getMessage();

    void setMessage(String value);

    String getSendername();

    void setSendername(String value);

    String getField1();

    void setField1(String value);

    String getField2();

    void setField2(String value);

    Grgftreg getGrgftregForGrannhist();

    void setGrgftregForGrannhist(Grgftreg value);

    List getGremllistForGrannhist();

}
