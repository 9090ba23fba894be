package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;

/**
 * Interface for implementing the <b>GetGiftList</b> business object commands.
 */
public interface GetGiftListCmd extends BusinessObjectDocumentCmd {

    /** Copyright statement. */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * @param getGiftList The action type for the request to validate.
     */
    public void setGetGiftList(GetGiftListType getGiftList);

    /**
     * @return ShowGiftList The action type used for the response after validation.
     */
    public ShowGiftListType getShowGiftList();

}
