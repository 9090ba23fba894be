/*
 * Implements the Get command for page designs. The request document is passed to the base class
 * through setGetPageDesign, and buildShowBusinessObjectDocument wraps the fetched nouns with the
 * show verb into a ShowPageDesignType. getShowPageDesign returns that result cast to its typed
 * form. filterNouns is overridden with an empty body, so every fetched page design reaches the
 * response.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implementation of a Get Business Object Document command for the PageDesign noun.
 */
public class GetPageDesignCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements	GetPageDesignCmd
{
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = GetPageDesignCmdImpl.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(GetPageDesignCmdImpl.class);
	
	/*
	 * Builds the Show Page Design document from the show verb and the fetched nouns.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show,
	    List nouns)
	{
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show, nouns});
		}
		
		// The factory comes from getPageLayoutFactory, which returns the shared
		// PageLayoutFactory.eINSTANCE unless a subclass overrides it.
		ShowPageDesignType bod = getPageLayoutFactory().createShowPageDesignType();

		bod.setDataArea(getPageLayoutFactory().createShowPageDesignDataAreaType());
		// The show verb and nouns are written into the data area attached just above. The noun
		// list keeps its order and may be empty, which gives a document with no page designs.
		bod.getDataArea().setShow(show);
		bod.getDataArea().getPageDesign().addAll(nouns);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}

		return bod;
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.facade.server.commands.GetPageDesignCmd#setGetPageDesign(com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType)
	 */
	@Override
	public void setGetPageDesign(GetPageDesignType getPageDesign)
	{
		// Stores the typed request as the base class's request business object document.
		setRequestBusinessObjectDocument(getPageDesign);
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.facade.server.commands.GetPageDesignCmd#getShowPageDesign()
	 */
	@Override
	public ShowPageDesignType getShowPageDesign()
	{
		// The cast matches the ShowPageDesignType built in buildShowBusinessObjectDocument.
		return (ShowPageDesignType) getResultBusinessObjectDocument();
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
		//no filtering is applied to page design nouns
	}
}
