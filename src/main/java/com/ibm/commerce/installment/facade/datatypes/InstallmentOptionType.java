/*
 * One installment option: number of payments, interest rate, minimum and per-installment amounts,
 * user data and a featured flag.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigDecimal;

public interface InstallmentOptionType {

	InstallmentOptionIdentifierType getInstallmentOptionIdentifier();
	
	void setInstallmentOptionIdentifier(
			InstallmentOptionIdentifierType installmentOptionIdentifier);
	
	/**
	 * A short can't be null, so use isSetNumberOfInstallments to tell an explicit 0 from a value
	 * that was never given.
	 */
	short getNumberOfInstallments();
	
	void setNumberOfInstallments(short numberOfInstallments);

	void unsetNumberOfInstallments();

	boolean isSetNumberOfInstallments();
	
	BigDecimal getInterestRate();
	
	void setInterestRate(BigDecimal interestRate);
	
	MonetaryAmountType getMinimumInstallmentAmount();
	
	void setMinimumInstallmentAmount(MonetaryAmountType minimumInstallmentAmount);
	
	MonetaryAmountType getInstallmentAmount();
	
	void setInstallmentAmount(MonetaryAmountType installmentAmount);
	
	UserDataType getUserData();
	
	void setUserData(UserDataType userData);

	/**
	 * Same unsettable pattern as the installment count: isSetFeatured separates an explicit false
	 * from no value.
	 */
	boolean isFeatured();

	void setFeatured(boolean value);

	void unsetFeatured();

	boolean isSetFeatured();


}
