package com.ibm.commerce.giftcenter.facade;

import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;

/**
 * A "facade" to the GiftList service for getting, processing and changing
 * gift lists.
 */

public interface GiftListFacade {

    /**
     * Fields in an interface are implicitly public static final, so every implementing class
     * inherits this constant. It holds the same value as the one in GiftCenterFacadeConstants,
     * which means a change to one should be made to the other so they still agree.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * This method returns the gift list information matching the input.
     * 
     * @param getGiftListType
     *            the input parameters needed for getting the gift list.
     * @return the gift list information.
     */
    public ShowGiftListType getGiftList(GetGiftListType getGiftListType);

    /**
     * This method processes an action on a gift list and acknowledges it.
     * 
     * @param processGiftListType input parameters.
     * @return Acknowledgement and gift list informations
     */
    public AcknowledgeGiftListType processGiftList(
            ProcessGiftListType processGiftListType);

    /**
     * This method makes changes to the gift list.
     * 
     * @param changeGiftListType
     *            input parameters need for new or updates to a gift list.
     * @return the changed gift list information.
     */
    public RespondGiftListType changeGiftList(
            ChangeGiftListType changeGiftListType);
}
