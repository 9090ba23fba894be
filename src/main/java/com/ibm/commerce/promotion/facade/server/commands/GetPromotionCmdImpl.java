/*
 * Implements the GetPromotion command on the generic Get document base class. The typed setter and
 * getter store and read that base's request and result documents. buildShowBusinessObjectDocument
 * is the hook that builds the response, wrapping the show verb and the fetched promotions in a new
 * ShowPromotion.
 */
package com.ibm.commerce.promotion.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import java.util.List;

/**
 * Runs a GetPromotion document: the fetch command of its expression (FetchPromotionCmd) finds the promotions, which
 * are answered in a ShowPromotion document.
 */
public class GetPromotionCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetPromotionCmd {

	/** Wraps the show verb and the fetched promotions in a new ShowPromotion document. */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
		ShowPromotionType bod = PromotionFactory.eINSTANCE.createShowPromotionType();
		// The data area is created first because both the show verb and the promotion list are
		// reached through it.
		bod.setDataArea(PromotionFactory.eINSTANCE.createShowPromotionDataAreaType());
		bod.getDataArea().setShow(show);
		// Adds the nouns in the order given; an empty list gives a ShowPromotion with no
		// promotions.
		bod.getDataArea().getPromotion().addAll(nouns);
		return bod;
	}

	public void setGetPromotion(GetPromotionType getBOD) {
		setRequestBusinessObjectDocument(getBOD);
	}

	public ShowPromotionType getShowPromotion() {
		// The cast fails with ClassCastException if the result document is not a ShowPromotion.
		return (ShowPromotionType) getResultBusinessObjectDocument();
	}
}
