package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The implementation of a Get Business Object Document command for the Layout noun.
 */
public class GetLayoutCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements	GetLayoutCmd
{
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = GetLayoutCmdImpl.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(GetLayoutCmdImpl.class);
	
	/*
	 * Builds the Show Layout document from the show verb and the fetched nouns.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show,
	    List nouns)
	{
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show, nouns});
		}
		
		// The data area must be set before getShow and getLayout are reached through it; the
		// fetched nouns are appended as Layout elements in the order given.
		ShowLayoutType bod = getPageLayoutFactory().createShowLayoutType();

		bod.setDataArea(getPageLayoutFactory().createShowLayoutDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getLayout().addAll(nouns);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}

		return bod;
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.facade.server.commands.GetLayoutCmd#setGetLayout(com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType)
	 */
	@Override
	public void setGetLayout(GetLayoutType getLayout)
	{
		setRequestBusinessObjectDocument(getLayout);
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.facade.server.commands.GetLayoutCmd#getShowLayout()
	 */
	@Override
	public ShowLayoutType getShowLayout()
	{
		return (ShowLayoutType) getResultBusinessObjectDocument();
	}
	
	/**
	 * @return the page layout factory
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}
	
	/*
	 * Overrides the default implementation. The default filter is applied to all nouns only when
	 * the search is not by layout identifier and a managing tool other than 0 is requested;
	 * otherwise only layouts managed by IBM_COMMERCE_INSIGHTS_TOOL are filtered.
	 */
	@Override
	protected void filterNouns(List nouns)
	{
		SearchExpression searchExpression = getSearchExpression();
		Map<String, RelationalExpression> xpathParameters = searchExpression.getXPathParameters();
		RelationalExpression managingToolParameter = xpathParameters.get("managingTool.1"); //$NON-NLS-1$
		
		// Searches by layout unique id or by name and store skip the general filter, as do
		// searches without managingTool.1; these take the per-noun branch below.
		if(!"/Layout[LayoutIdentifier[(UniqueID=)]]".equals(searchExpression.getXPathKey()) && //$NON-NLS-1$
		   !"/Layout[LayoutIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[(UniqueID=)]]]]".equals(searchExpression.getXPathKey()) && //$NON-NLS-1$
		   managingToolParameter != null) {
			List managingToolParameterValue =
				managingToolParameter.getValues();
			// Only the first managingTool value is checked; a value of "0" returns every noun
			// unfiltered.
			if(!"0".equals(managingToolParameterValue.iterator().next())) { //$NON-NLS-1$
				//we reach here when a tool ID is passed in the query other than 0
				super.filterNouns(nouns);
			}
		} else {
			//Only results with managingTool IBM_COMMERCE_INSIGHTS_TOOL are run through
			//the default filter, one at a time; the ones it drops are removed.
			Iterator<LayoutType> nounsIter = nouns.iterator();
			// A one-element list lets the superclass filter judge each matching noun alone; an
			// empty list afterwards means that noun was dropped, and it is removed through the
			// iterator so the loop stays valid.
			ArrayList subList = new ArrayList(1);
			while (nounsIter.hasNext())
			{
				LayoutType noun = nounsIter.next();
				if("IBM_COMMERCE_INSIGHTS_TOOL".equals(noun.getManagingTool())) { //$NON-NLS-1$
					subList.add(noun);
					super.filterNouns(subList);
					if (subList.isEmpty())
					{
						nounsIter.remove();	
					} else
					{
						// Clearing the list keeps it at one element for the next matching noun.
						subList.clear();					
					}
				}
			}
		}
	}
}
