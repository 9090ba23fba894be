/*
 * Marks one installment option per price noun as featured. The winner is the option with the
 * lowest interest rate, and among equal rates the one with the most installments. For each noun
 * from getNouns(), it scans the options once, keeping the best so far, then sets the featured flag
 * on the winner. The same class serves both the catalog entry and the order insert-more
 * interfaces.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPriceType;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class InsertMoreFeaturedInstallmentOptionDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreCatalogEntryInstallmentPriceDataCmd, InsertMoreOrderInstallmentPriceDataCmd
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	private static final String CLASSNAME = InsertMoreFeaturedInstallmentOptionDataCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreFeaturedInstallmentOptionDataCmdImpl.class);

	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Every element must be an InstallmentPriceType, or the cast below throws
		// ClassCastException.
		List listNouns = getNouns();

		for (Iterator itNouns = listNouns.iterator(); itNouns.hasNext();)
		{
			InstallmentPriceType installmentPrice = (InstallmentPriceType)itNouns.next();

			// FIXME Determine best way to identify featured InstallmentOptionType
			// Always selects lowest interestRate / highest numberOfInstallments installmentOption
			InstallmentOptionType featuredInstallmentOption = null;
			
			// Example: for options (12, 2%), (6, 0%), (10, 0%), the first seeds the search and the
			// second wins on its lower rate. The third then wins the equal-rate tie with more
			// installments, so (10, 0%) is flagged.
			List listInstallmentOptions = installmentPrice.getInstallmentOption();
			
			for (Iterator itInstallmentOptions = listInstallmentOptions.iterator(); itInstallmentOptions.hasNext();)
			{					
				InstallmentOptionType installmentOption = (InstallmentOptionType)itInstallmentOptions.next();
				short nNumberOfInstallments = installmentOption.getNumberOfInstallments();
				BigDecimal bdInterestRate = installmentOption.getInterestRate();
	
				// The first option seeds the comparison; later options must beat it to replace it.
				if (featuredInstallmentOption == null)
				{
					featuredInstallmentOption = installmentOption;
					
					continue;
				}

				short nFeaturedNumberOfInstallments = featuredInstallmentOption.getNumberOfInstallments();
				BigDecimal bdFeaturedInterestRate = featuredInstallmentOption.getInterestRate();
				
				// BigDecimal.compareTo returns only -1, 0 or 1, matching the three cases, and it
				// ignores scale. So rates 2.0 and 2.00 count as equal and go to the
				// installment-count tie-break.
				switch (bdInterestRate.compareTo(bdFeaturedInterestRate))
				{
					
					case -1:
						featuredInstallmentOption = installmentOption;
						
						break;
					case 0:
						// A strict greater-than keeps the earlier option when both rate and
						// installment count are equal.
						if (nNumberOfInstallments > nFeaturedNumberOfInstallments)
						{
							featuredInstallmentOption = installmentOption;
						}
						
						break;
					case 1:
						// Nothing
						
						break;
				}
				
			}
			
			// The winner is null only when the price has no options, and then nothing is flagged.
			// Featured flags already set on other options are not cleared here.
			if (featuredInstallmentOption != null)
			{
				featuredInstallmentOption.setFeatured(true);
			}
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

}
