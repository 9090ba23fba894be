/*
 * Pairs a ProcessType verb with a raw List of price constants; the list has a getter but no
 * setter.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessPriceConstantDataAreaType {

	ProcessType getProcess();

	void setProcess(ProcessType value);

	List getPriceConstant();
}
