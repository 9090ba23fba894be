/*
 * Pairs a ProcessType verb with a raw List of price rules; the list is exposed only through a
 * getter.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessPriceRuleDataAreaType {

	ProcessType getProcess();

	void setProcess(ProcessType value);

	List getPriceRule();
}
