/*
 * Declares the command that takes a GetPromotion request document and yields a ShowPromotion
 * response, through a typed setter for the request and a typed getter for the response.
 */
package com.ibm.commerce.promotion.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

/**
 * The command of a GetPromotion document (the promotion client's getPromotion): it answers a ShowPromotion.
 */
public interface GetPromotionCmd extends BusinessObjectDocumentCmd {

	public void setGetPromotion(GetPromotionType getBOD);

	public ShowPromotionType getShowPromotion();
}
