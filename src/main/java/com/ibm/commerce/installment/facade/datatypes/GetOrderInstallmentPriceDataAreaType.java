/*
 * Data area of a get request: the get element plus order installment prices.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetOrderInstallmentPriceDataAreaType {

	GetType getGet();
	
	void setGet(GetType get);
	
	List getOrderInstallmentPrice();
}
