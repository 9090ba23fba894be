/*
 * Pairs a Get verb with a raw list of external content entries.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetExternalContentDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	List getExternalContent();
}
