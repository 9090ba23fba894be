/*
 * Pairs a Get verb with a raw List of business accounts; the list has no setter.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetBusinessAccountDataAreaType {

	GetType getGet();
	void setGet(GetType get);
	
	List getBusinessAccount();
}
