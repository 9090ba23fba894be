/*
 * Data area for getting attachments: an oagis9 GetType slot plus a raw attachment list with no
 * setter.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetAttachmentDataAreaType {
	GetType getGet();
	void setGet(GetType value);
	List getAttachment();
}
