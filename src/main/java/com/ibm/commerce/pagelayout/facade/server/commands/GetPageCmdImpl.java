/*
 * Builds the typed Show Page response for a Get Page request on top of the generic Get business
 * object document command. setGetPage hands the request to the base class, and
 * buildShowBusinessObjectDocument wraps the show verb and the fetched page nouns in a
 * ShowPageType. getShowPage casts the base result back to that type. Page nouns pass through
 * without filtering.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implementation of a Get Business Object Document command for the Page noun.
 */
public class GetPageCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements	GetPageCmd
{
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = GetPageCmdImpl.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(GetPageCmdImpl.class);
	
	/*
	 * Builds the Show Page document from the show verb and the fetched nouns.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show,
	    List nouns)
	{
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show, nouns});
		}
		
		// Both the document and its data area come from the factory returned by
		// getPageLayoutFactory, so a subclass that overrides that method changes both.
		ShowPageType bod = getPageLayoutFactory().createShowPageType();

		bod.setDataArea(getPageLayoutFactory().createShowPageDataAreaType());
		// The data area must be set before these calls, since they read it back through
		// getDataArea. Nouns are appended in the order they arrive, and an empty list gives a show
		// document with no pages.
		bod.getDataArea().setShow(show);
		bod.getDataArea().getPage().addAll(nouns);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}

		return bod;
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.facade.server.commands.GetPageCmd#setGetPage(com.ibm.commerce.pagelayout.facade.datatypes.GetPageType)
	 */
	@Override
	public void setGetPage(GetPageType getPage)
	{
		setRequestBusinessObjectDocument(getPage);
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.facade.server.commands.GetPageCmd#getShowPage()
	 */
	@Override
	public ShowPageType getShowPage()
	{
		// Casts the base result to ShowPageType, the type that buildShowBusinessObjectDocument
		// creates.
		return (ShowPageType) getResultBusinessObjectDocument();
	}
	
	/**
	 * @return the page layout factory
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#filterNouns(java.util.List)
	 */
	@Override
	protected void filterNouns(List nouns)
	{
		//no filtering is applied to page nouns
	}
}
