/*
 * Fills in the per-installment amount of each installment option and drops options whose amount
 * falls below their minimum. resolveParameters first caches the current store from the business
 * context. round and compare then use that store for customized rounding and currency conversion,
 * so it must run before either. For each price noun with a non-installment price, every option's
 * amount is computed with a level-payment formula, rounded, checked against the option's minimum,
 * and then stored or removed. reset clears the cached store so the command can run again.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPriceType;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.registry.StoreRegistry;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Iterator;
import java.util.List;

public class InsertMoreInstallmentAmountDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreCatalogEntryInstallmentPriceDataCmd, InsertMoreOrderInstallmentPriceDataCmd
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	// Instance vars
	private Integer inStoreId = null;
	/**
	 * Store id and access bean for the current request. Both start null, are filled by
	 * resolveParameters, and are read through getStore() during rounding and conversion.
	 */
	private StoreAccessBean iabStore = null;

	// Constants
	private static final short HUNDRED = 100;

	protected Integer getStoreId()
	{
		return inStoreId;
	}

	protected void setStoreId(Integer anStoreId)
	{
		inStoreId = anStoreId;
	}

	protected StoreAccessBean getStore()
	{
		return iabStore;
	}

	protected void setStore(StoreAccessBean aabStore)
	{
		iabStore = aabStore;
	}

	/**
	 * Clears the cached store state together with the inherited state, so a reused instance
	 * resolves the store afresh on its next run.
	 */
	@Override
	public void reset()
	{
		super.reset();
	  setStoreId(null);
	  setStore(null);
	}

	public void performExecute() throws Exception
	{
		// TESTCASE Populating duplicate InstallmentOption(s) and verify processing (sorting, filtering,...)
		// TESTCASE Populating multiple InstallmentPrice(s) and verify processing (discreet calculations)
		// TESTCASE Different InstallmentOption.minimumInstallmentAmount.currency, than InstallmentPrice.nonInstallmentPrice.currency (probable)
		// TESTCASE InstallmentPrice and VAT segments out of sync/order

		resolveParameters();
		
		CommerceFoundationFactory commerceFoundationFactory = getCommerceFoundationFactory();

		List listNouns = getNouns();

		for (Iterator itNouns = listNouns.iterator(); itNouns.hasNext();)
		{
			InstallmentPriceType installmentPrice = (InstallmentPriceType)itNouns.next();

			MonetaryAmountType nonInstallmentPrice = installmentPrice.getNonInstallmentPrice();

			// Prices without a non-installment price are skipped entirely and keep their options
			// as they are.
			if (nonInstallmentPrice != null)
			{

				// Determine installmentAmount
				List listInstallmentOptions = installmentPrice.getInstallmentOption();
				
				for (Iterator itInstallmentOptions = listInstallmentOptions.iterator(); itInstallmentOptions.hasNext();)
				{
					InstallmentOptionType installmentOption = (InstallmentOptionType)itInstallmentOptions.next();

					// The same base price feeds every option of this noun.
					BigDecimal nonInstallmentPriceValue = nonInstallmentPrice.getValue();
					short numberOfInstallments = installmentOption.getNumberOfInstallments();
					BigDecimal interestRate = installmentOption.getInterestRate();	// Percentage
					// Rates arrive as percentages, so 1.5 becomes 0.015. Dividing by 100 always
					// gives a finite decimal, so no MathContext is needed.
					interestRate = interestRate.divide(BigDecimal.valueOf(HUNDRED));	// XXX Decide on proper scale and variable reuse

					BigDecimal installmentAmount = null;
					
					// Uses compareTo rather than equals, so a zero rate of any scale (0 or 0.00)
					// takes the plain division branch.
					if (interestRate.compareTo(BigDecimal.ZERO) == 0)
					{
						// Interest-free case: 1200.00 over 12 installments gives 100. DECIMAL64
						// bounds the precision of endless quotients such as 100 over 3. An
						// installment count of zero makes this branch and the other one divide by
						// zero and throw ArithmeticException.
						installmentAmount = nonInstallmentPriceValue.divide(new BigDecimal(numberOfInstallments), MathContext.DECIMAL64);
					}
					else
					{
						// Level payment P*r / (1 - (1+r)^-n), using a negative exponent under
						// DECIMAL64. For P = 1200, r = 0.01 and n = 12: (1.01)^-12 is about
						// 0.887449, the divisor is about 0.112551, and the result is about 106.62
						// per installment before rounding.
						installmentAmount = nonInstallmentPriceValue.multiply(interestRate).divide((new BigDecimal(1)).subtract((interestRate.add(new BigDecimal(1))).pow(-numberOfInstallments, MathContext.DECIMAL64)), MathContext.DECIMAL64);
					}
					
					MonetaryAmountType installmentMonetaryAmount = commerceFoundationFactory.createMonetaryAmountType();
					installmentMonetaryAmount.setValue(installmentAmount);
					// The amount takes the price's currency, which may differ from the currency of
					// the minimum checked below.
					installmentMonetaryAmount.setCurrency(nonInstallmentPrice.getCurrency());

					// Round MonetaryAmount
					round(installmentMonetaryAmount);

					// Make sure installment amount meets Installment Option requirements
					MonetaryAmountType minimumInstallmentAmount = installmentOption.getMinimumInstallmentAmount();
					
					// The check uses the rounded amount. compare returns 1 for a null minimum, so
					// such options keep their amount. Failing options are removed through the
					// iterator, which avoids ConcurrentModificationException and takes them out of
					// the list returned by getInstallmentOption().
					if (compare(installmentMonetaryAmount, minimumInstallmentAmount) >= 0)
					{
						installmentOption.setInstallmentAmount(installmentMonetaryAmount);
					}
					else
					{
					  // FIXME Determine what best to do with these one-off bad boys...
					  // FIXME Workaround by filtering using XSLT
					  // Not adding installmentAmount to nonInstallmentPrice or any related discounts		
					  itInstallmentOptions.remove();
					}
					
				}
				
			}
			
		}
	}
	
	/**
	 * Finds BaseContext through the context service to get the current store id. It then looks up
	 * that store's StoreAccessBean in the store registry and caches both for round and compare.
	 */
	protected void resolveParameters() throws Exception
	{
		ContextService contextService = ContextServiceFactory.getContextService();
		BaseContext baseContext = (BaseContext)contextService.findContext("com.ibm.commerce.context.base.BaseContext");	//$NON-NLS-1$
		Integer nStoreId = baseContext.getStoreId();
		setStoreId(nStoreId);
		StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);
		setStore(abStore);
	}

	protected CommerceFoundationFactory getCommerceFoundationFactory()
	{
		return CommerceFoundationFactory.eINSTANCE;
	}

	protected InstallmentFactory getInstallmentFactory()
	{
		return InstallmentFactory.eINSTANCE;
	}

	/**
	 * Copies the value and currency into a MonetaryAmount and applies the store's customized
	 * rounding. Only the value is written back, so the currency stays as it was set.
	 */
	protected void round(MonetaryAmountType aMonetaryAmount) throws Exception
	{
	  MonetaryAmount monetaryAmount = new MonetaryAmount(aMonetaryAmount.getValue(), aMonetaryAmount.getCurrency());
CurrencyManager.getInstance().roundCustomized(monetaryAmount, getStore());	// TESTCASE Factor in customized rounding and perhaps extend APIs to support passing KVP parameters
		aMonetaryAmount.setValue(monetaryAmount.getValue());
	}

//FIXME May want to move somewhere more reusable
	protected int compare(MonetaryAmountType aMonetaryAmount1, MonetaryAmountType aMonetaryAmount2) throws Exception
	{
		// Orders amounts with nulls first: both null gives 0, only the first null gives -1, and
		// only the second null gives 1.
		if (aMonetaryAmount1 == null)
		{
			
			return aMonetaryAmount2 == null ? 0 : -1;
		}
		
		 if (aMonetaryAmount2 == null)
		{
			
			return 1;		// XXX Verify valid method contract
		}

		BigDecimal bdValue1 = aMonetaryAmount1.getValue();
		BigDecimal bdValue2 = aMonetaryAmount2.getValue();

		String strCurrency1 = aMonetaryAmount1.getCurrency();
		String strCurrency2 = aMonetaryAmount2.getCurrency();
		
		// When both currencies are present and differ, the first amount is converted into the
		// second's currency through CurrencyManager for the current store. The comparison then
		// happens in the minimum's currency.
		if (strCurrency1 != null && strCurrency2 != null && !strCurrency1.equals(strCurrency2))
		{
			MonetaryAmount monetaryAmount1 = new MonetaryAmount(bdValue1, strCurrency1);
			MonetaryAmount monetaryAmount1InCurrency2 = CurrencyManager.getInstance().convert(monetaryAmount1, getStore(), strCurrency2);
			BigDecimal bdValue1InCurrency2 = monetaryAmount1InCurrency2.getValue();

			return bdValue1InCurrency2.compareTo(bdValue2);
		}
		
		// When the currencies match, or either is null, the raw values compare directly, ignoring
		// scale, so 10.0 equals 10.00.
		return bdValue1.compareTo(bdValue2);
	}

}
