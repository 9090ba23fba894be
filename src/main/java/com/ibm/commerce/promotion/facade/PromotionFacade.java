package com.ibm.commerce.promotion.facade;

import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

/**
 * PromotionFacade - The PromotionFacade interface defines the operations of the Promotion business object.
 * 
 */
public interface PromotionFacade {

    /**
     * Implicitly public, static and final as an interface field. Being a compile-time constant
     * string, it is copied into every class that refers to it at compile time, so a change is only
     * seen by referring classes after they are recompiled; implementing classes inherit it.
     */
    public static final String       COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Gets a list of promotions that satisfy specific criteria.
     * 
     * @param getPromotion
     *            The getPromotion specifies the search criteria for the promotion good.
     * @return The ShowPromotion is a list of Promotion good.
     */
    ShowPromotionType getPromotion(GetPromotionType getPromotion);

    /**
     * Adds Promotion/PromotionCode/PromotionHistory.
     * 
     * @param addPromotion
     *            The addPromotion specifies the payloads to create a new Promotion.
     * @return The AcknowledgePromotion returns only response data.
     */
    AcknowledgePromotionType processPromotion(ProcessPromotionType addPromotion);

    /**
     * Adds/Updates/Deletes Promotion/Events/PromotionElement/PromotionLimit.
     * 
     * @param changePromotion
     *            The changePromotion specifies the payloads to add, delete or update a promotion.
     * @return The RespondPromotion returns the Add data as well as any error responses.
     */
    RespondPromotionType changePromotion(ChangePromotionType changePromotion);

}
