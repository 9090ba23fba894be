/*
 * Merges the price list, rule, entitled-price, display-price, constant and equation facade
 * contracts into one serializable type. PriceLocalFacade extends it as the local EJB view, and
 * PriceFacadeImpl implements it by passing each document to the business object document
 * processor.
 */
package com.ibm.commerce.price.facade.server;

import com.ibm.commerce.price.facade.DisplayPriceFacade;
import com.ibm.commerce.price.facade.EntitledPriceFacade;
import com.ibm.commerce.price.facade.PriceConstantFacade;
import com.ibm.commerce.price.facade.PriceEquationFacade;
import com.ibm.commerce.price.facade.PriceListFacade;
import com.ibm.commerce.price.facade.PriceRuleFacade;

import java.io.Serializable;

/**
 * This is the interface for the EJB facade interface for Price entities.
 *
 */
public interface PriceFacade  
	extends PriceListFacade, PriceRuleFacade, EntitledPriceFacade, DisplayPriceFacade, 
	PriceConstantFacade, PriceEquationFacade, Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
