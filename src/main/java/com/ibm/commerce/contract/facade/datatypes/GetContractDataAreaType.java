/*
 * Pairs a Get verb with a raw List of contracts; the list has no setter.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetContractDataAreaType {

	GetType getGet();
	void setGet(GetType get);
	List getContract();
}
