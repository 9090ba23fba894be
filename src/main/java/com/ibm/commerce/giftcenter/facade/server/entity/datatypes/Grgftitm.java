/*
 * Describes one item of a Grgftreg with a part number and auxiliary key, location, requested and
 * bought quantities, create and last-update times, and spare fields. It owns a list of Grperattr
 * values, and each of those points back through getGrgftitmForGrperattr.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

public interface Grgftitm
{

    long getGiftitem_id();

    void setGiftitem_id(long value);

    long getGiftregistry_id();

    void setGiftregistry_id(long value);

    /**
     * Both quantities are primitive ints, so they default to 0 and cannot be null. The interface
     * does not bound quantitybought by quantityrequested.
     */
    int getQuantityrequested();

    void setQuantityrequested(int value);

    int getQuantitybought();

    void setQuantitybought(int value);

    Integer getField1();

    void setField1(Integer value);

    Integer getField2();

    void setField2(Integer value);

    Short getOptcounter();

    void setOptcounter(Short value);

    Date getCreatetime();

    void setCreatetime(Date value);

    Date getLastupdate();

    void setLastupdate(Date value);

    String getLocation();

    void setLocation(String value);

    String getPartnumber();

    void setPartnumber(String value);

    String getPartauxkey();

    void setPartauxkey(String value);

    String getField3();

    void setField3(String value);

    String getField4();

    void setField4(String value);

    String getField5();

    void setField5(String value);

    Grgftreg getGrgftregForGrgftitm();

    void setGrgftregForGrgftitm(Grgftreg value);

    List getGrperattrForGrgftitm();

}
