/*
 * Holds access data for one Grgftreg, storing a password as bytes with a separate salt string and
 * creation date, plus access type and status codes. Its only id is giftregistry_id.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.Date;

public interface Gruserauth
{

    long getGiftregistry_id();

    void setGiftregistry_id(long value);

    byte[] getPassword();

    void setPassword(byte[] value);

    Short getOptcounter();

    void setOptcounter(Short value);

    int getAccesstype();

    void setAccesstype(int value);

    int getStatus();

    void setStatus(int value);

    Date getPasswordcreation();

    void setPasswordcreation(Date value);

    String getSalt();

    void setSalt(String value);

    Grgftreg getGrgftregForGruserauth();

    void setGrgftregForGruserauth(Grgftreg value);

}
