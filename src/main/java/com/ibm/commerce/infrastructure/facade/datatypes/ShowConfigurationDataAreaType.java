/*
 * Pairs a Show element with the configurations returned; edit the returned list.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowConfigurationDataAreaType {
	ShowType getShow();

	void setShow(ShowType show);

	List getConfiguration();
}
