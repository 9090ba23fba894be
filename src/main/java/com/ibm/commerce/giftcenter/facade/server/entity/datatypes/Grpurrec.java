/*
 * Describes a purchase against a Grgftreg with quantity, date, location, status, transaction id,
 * memo, part number and key, and create and update times. It has references to one Graddr and one
 * Grgftreg.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.Date;

public interface Grpurrec
{

    long getPurchaserecord_id();

    void setPurchaserecord_id(long value);

    long getGiftregistry_id();

    void setGiftregistry_id(long value);

    /**
     * The address, order item and gift item ids are boxed Longs and may be null, unlike the
     * primitive giftregistry_id, so a record need not name an address or an item.
     */
    Long getAddress_id();

    void setAddress_id(Long value);

    Long getOrderitemid();

    void setOrderitemid(Long value);

    Long getGiftitem_id();

    void setGiftitem_id(Long value);

    Date getCreatetime();

    void setCreatetime(Date value);

    Date getUpdatetime();

    void setUpdatetime(Date value);

    Date getPurchasedate();

    void setPurchasedate(Date value);

    int getStatus();

    void setStatus(int value);

    /**
     * This is a primitive short, so it always holds a value, and its allowed values are not fixed
     * here.
     */
    short getIsnotesent();

    void setIsnotesent(short value);

    int getPurchasequantity();

    void setPurchasequantity(int value);

    Short getOptcounter();

    void setOptcounter(Short value);

    String getTransactionid();

    void setTransactionid(String value);

    String getRegistrantmemo();

    void setRegistrantmemo(String value);

    String getPurchaselocation();

    void setPurchaselocation(String value);

    String getPartnumber();

    void setPartnumber(String value);

    String getPartauxkey();

    void setPartauxkey(String value);

    Graddr getGraddrForGrpurrec();

    void setGraddrForGrpurrec(Graddr value);

    Grgftreg getGrgftregForGrpurrec();

    void setGrgftregForGrpurrec(Grgftreg value);

}
