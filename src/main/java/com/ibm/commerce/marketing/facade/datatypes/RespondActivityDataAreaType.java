/*
 * Pairs a RespondType value with a raw list of activities that is read through a getter only.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondActivityDataAreaType {
	public RespondType getRespond();
	public void setRespond(RespondType value);

	public List getActivity();

}
