/*
 * Records one dated entry for a Grgftreg with a reminder type string. It carries both the numeric
 * registry id and a Grgftreg reference.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.Date;

public interface Grevtrmdlg
{

    long getEvtrmdlg_id();

    void setEvtrmdlg_id(long value);

    long getGiftregistry_id();

    void setGiftregistry_id(long value);

    Short getOptcounter();

    void setOptcounter(Short value);

    Date getSentdate();

    void setSentdate(Date value);

    String getRemindertype();

    void setRemindertype(String value);

    Grgftreg getGrgftregForGrevtrmdlg();

    void setGrgftregForGrevtrmdlg(Grgftreg value);

}
