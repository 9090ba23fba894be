/*
 * Declares one operation that takes a get-external-content request document and returns the
 * matching show document.
 */
package com.ibm.commerce.content.facade;

import com.ibm.commerce.content.facade.datatypes.GetExternalContentType;
import com.ibm.commerce.content.facade.datatypes.ShowExternalContentType;

public interface ExternalContentFacade {
	public ShowExternalContentType getExternalContent(GetExternalContentType getExternalContentType);
}
