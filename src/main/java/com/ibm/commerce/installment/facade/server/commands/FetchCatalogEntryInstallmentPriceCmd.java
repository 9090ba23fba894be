/*
 * Types the fetch command for catalog entry installment prices, adding no methods beyond the
 * generic fetch noun command.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

public interface FetchCatalogEntryInstallmentPriceCmd  extends AbstractFetchNounCmd {
	/**
	 * Contains a copyright statement.
	 */
	final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
