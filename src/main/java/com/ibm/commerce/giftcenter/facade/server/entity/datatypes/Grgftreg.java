/*
 * Describes the record the other entities hang off, with an id, event type, status, store, access
 * options, three dates, names, messages, two access keys and spare fields. It exposes read-only
 * lists of Grannhist, Grevtrmdlg, Grgftitm, Grpurrec, Grrgstrnt and Gruserauth objects, and each
 * of those holds a single Grgftreg reference back. It also has settable references to two Graddr
 * objects and one Grevnttype.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

public interface Grgftreg
{

    long getGiftregistry_id();

    void setGiftregistry_id(long value);

    int getEventtype_id();

    void setEventtype_id(int value);

    int getGuestaccessoption();

    void setGuestaccessoption(int value);

    /**
     * The two address ids are primitive longs with no null state and are separate from the two
     * Graddr references further down. The interface does not say which id pairs with which
     * reference.
     */
    long getPreeventaddress_id();

    void setPreeventaddress_id(long value);

    long getPosteventaddress_id();

    void setPosteventaddress_id(long value);

    int getStatus();

    void setStatus(int value);

    int getAcceptgiftcard();

    void setAcceptgiftcard(int value);

    int getStoreid();

    void setStoreid(int value);

    int getOptforemail();

    void setOptforemail(int value);

    int getRegtype();

    void setRegtype(int value);

    /**
     * Field1 and Field2 are boxed and may be null, while the int members above always hold a
     * value.
     */
    Integer getField1();

    void setField1(Integer value);

    Integer getField2();

    void setField2(Integer value);

    Short getOptcounter();

    void setOptcounter(Short value);

    Date getCreatedtime();

    void setCreatedtime(Date value);

    Date getLastupdate();

    void setLastupdate(Date value);

    Date getEventdate();

    void setEventdate(Date value);

    String getLocation();

    void setLocation(String value);

    String getExternalid();

    void setExternalid(String value);

    String getDescription();

    void setDescription(String value);

    String getMessageforguest();

    void setMessageforguest(String value);

    String getName();

    void setName(String value);

    String getGuestaccesskey();

    void setGuestaccesskey(String value);

    String getRegaccesskey();

    void setRegaccesskey(String value);

    String getField3();

    void setField3(String value);

    String getField4();

    void setField4(String value);

    String getField5();

    void setField5(String value);

    List getGrannhistForGrgftreg();

    List getGrevtrmdlgForGrgftreg();

    List getGrgftitmForGrgftreg();

    Graddr getGraddrForGrgftreg();

    void setGraddrForGrgftreg(Graddr graddr);

    Graddr getGraddrForGrgftreg2();

    void setGraddrForGrgftreg2(Graddr graddr2);

    Grevnttype getGrevnttypeForGrgftreg();

    void setGrevnttypeForGrgftreg(Grevnttype value);

    List getGrpurrecForGrgftreg();

    List getGrrgstrntForGrgftreg();

    List getGruserauthForGrgftreg();

}
