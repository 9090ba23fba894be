/*
 * Combines the rule, catalog entry price and order price facade contracts into one serializable
 * type, which both InstallmentLocalFacade and InstallmentFacadeImpl build on.
 */
package com.ibm.commerce.installment.facade.server;

import com.ibm.commerce.installment.facade.CatalogEntryInstallmentPriceFacade;
import com.ibm.commerce.installment.facade.InstallmentRuleFacade;
import com.ibm.commerce.installment.facade.OrderInstallmentPriceFacade;

import java.io.Serializable;

/**
 * Installment Facade
 */
public interface InstallmentFacade extends InstallmentRuleFacade,
		CatalogEntryInstallmentPriceFacade, OrderInstallmentPriceFacade, Serializable
{
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
