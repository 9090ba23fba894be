/*
 * Pairs a Get verb with a raw list of orders; the list has no setter.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * 
 * <p>
 * Order Data Area
 * </p>
 */
public interface GetOrderDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	List getOrder();
}
