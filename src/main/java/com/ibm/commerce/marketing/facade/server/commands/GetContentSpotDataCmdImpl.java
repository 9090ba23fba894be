package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.content.beans.EContentDataBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.marketing.beans.CollateralDataBean;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the implementation of the <code>GetContentSpotDataCmd</code>
 * interface. 'GetContentSpotData' command
 * @see GetContentSpotDataCmd
 */
public class GetContentSpotDataCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetContentSpotDataCmd
{
	/** Copyright. */
	private final static String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation " +
		"1996,2008" ; 

	/** The fully qualified class name. */
	private final static String CLASSNAME = GetContentSpotDataCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GetContentSpotDataCmdImpl.class);

	/** Get Content Spot Data type. */
	private GetContentSpotDataType iGetContentSpotData = null;
	/** Show Content Spot Data Type result. */
	private ShowContentSpotDataType iShowContentSpotData = null;
	
	/**
	 * Default Constructor
	 */
	public GetContentSpotDataCmdImpl ()
	{
		super();
	}

	/**
	 * Perform the implementation specific.
	 *
	 * @exception Exception exception
	 */
	protected void performExpression() throws Exception
	{
		final String METHODNAME = "performExpression()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering (CLASSNAME, METHODNAME);
		}

		// The request must have been supplied through setGetContentSpotData or
		// setRequestBusinessObjectDocument before this runs. Only the first expression of the get
		// is read.
		GetContentSpotDataType getContentSpotDataType = getGetContentSpotData();
		//Extracts the spotname and max results from the <get> tag
		String expression = ((ExpressionType) getContentSpotDataType
		                                                    .getDataArea().getGet()
		                                                    .getExpression().get(0)).getValue();
		// Each value runs from just after "name=" to the next ";" or "}". For
		// "{_mkt.spotName=Foo;_mkt.spotMaxResults=5}", the name starts at 1 + 13 + 1 = 15 and ends
		// at the ";" at index 18, giving "Foo".
		int spotNameStart = expression.indexOf("_mkt.spotName");
		int spotNameEnd = expression.indexOf(";", spotNameStart);
		// The last parameter has no trailing ";", so the closing brace ends it instead.
		if(spotNameEnd == -1){
			spotNameEnd = expression.indexOf("}", spotNameStart);
		}
		String spotName =  expression.substring(spotNameStart + SKIP_EQUALS + "_mkt.spotName".length(), spotNameEnd );
		
		// The search for the end starts at this parameter's own position, so a ";" that belongs to
		// the spot name is not taken.
		int maxResultsStart = expression.indexOf("_mkt.spotMaxResults");
		int maxResultsEnd = expression.indexOf(";", maxResultsStart);
		if(maxResultsEnd == -1){
			maxResultsEnd = expression.indexOf("}", maxResultsStart);
		}
		// The value stays a string here. It is converted to an Integer only in
		// getContentSpotDatas, where a non-numeric value throws NumberFormatException.
		String maxResults = maxResultsStart == -1 ? null : expression.substring(maxResultsStart + SKIP_EQUALS + "_mkt.spotMaxResults".length(), maxResultsEnd);
		ShowContentSpotDataType showContentSpotData = MarketingFactory.eINSTANCE
		                                                                  .createShowContentSpotDataType();

		// The show object is attached to a document root before it is filled.
		DocumentRoot docRoot = MarketingFactory.eINSTANCE
		                                             .createDocumentRoot();
		docRoot.setShowContentSpotData(showContentSpotData);
		showContentSpotData.setDataArea(MarketingFactory.eINSTANCE
		        .createShowContentSpotDataDataAreaType());
		// The parsed name and limit drive the data bean lookup. getContentSpotDatas also sets the
		// show on the base class as a side effect.
		showContentSpotData.getDataArea().getContentSpotData().addAll(getContentSpotDatas(spotName, maxResults));
		// This must be stored before exit, because getResultBusinessObjectDocument returns this
		// field.
		setShowContentSpotData(showContentSpotData);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, this.iShowContentSpotData);
		}
	}

	/**
	 * No validation is done; only entry and exit are traced.
	 *
	 * @exception Exception exception
	 */
	protected void validateExpression() throws Exception
	{
		final String METHODNAME = "validateExpression()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The request is only traced here. Nothing in it is checked.
			Object[] param = {iGetContentSpotData};
			LOGGER.entering (CLASSNAME, METHODNAME, param);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Set the 'GetContentSpotData' type object.
	 *
	 * @param aGetContentSpotData <code>GetContentSpotDataType</code>
	 */
	public void setGetContentSpotData(GetContentSpotDataType aGetContentSpotData)
	{
		this.iGetContentSpotData = aGetContentSpotData;
	}

	/**
	 * Return the "GetContentSpotData" type object.
	 *
	 * @return <code>GetContentSpotDataType</code>
	 */
	protected GetContentSpotDataType getGetContentSpotData()
	{
		return this.iGetContentSpotData;
	}

	/**
	 * Return the "ShowContentSpotData" object, which is the result of this
	 * command.
	 *
	 * @return <code>ShowContentSpotDataType</code>
	 */
	public ShowContentSpotDataType getShowContentSpotData()
	{
		return this.iShowContentSpotData;
	}

	/**
	 * Set the 'ShowContentSpotData' type object.
	 *
	 * @param aShowContentSpotData <code>ShowContentSpotDataType</code>
	 */
	protected void setShowContentSpotData(ShowContentSpotDataType aShowContentSpotData)
	{
		this.iShowContentSpotData = aShowContentSpotData;
	}

	/**
	 * Return the "ShowContentSpotData" type object as result BOD.
	 *
	 * @return <code>BusinessObjectDocumentType</code>
	 */
	public BusinessObjectDocumentType getResultBusinessObjectDocument()
	{
		// This replaces the base class result, so callers of the generic result see the object
		// built in performExpression.
		return getShowContentSpotData();
	}

	/**
	 * This method sets the business object with which this command is
	 * parameterized.  This is a mechanism used by outside commands to
	 * communicate with the command so that it can limit is search space.
	 *
	 * @param aBaseBO A business object.
	 */
	public void setRequestBusinessObjectDocument(
	          BusinessObjectDocumentType aBaseBO)
	{
		// Every incoming request is cast to GetContentSpotDataType. Any other BOD type throws
		// ClassCastException.
		setGetContentSpotData((GetContentSpotDataType) aBaseBO);
	}

	/**
	 * This method applies filtering on nouns in the result, defined as a default
	 * action by {@link AbstractGetBusinessObjectDocumentCmdImpl} and used by
	 * applications that implement {@link GetContentSpotDataCmdImpl} to filter
	 * out specific nouns. The default implementation of this method is null, but
	 * can be overridden by other applications as appropriate.
	 *
	 * @param nouns The entity objects in the result set.
	 */
	protected void filterNouns(List nouns) {
	}

	/**
	 * This method can be overridden by subclasses with the logic that
	 * determines whether the command can continue to perform the requested
	 * "get" operation based on the search expression passed in. The default
	 * implementation returns true.
	 *
	 * @param expression The search expression.
	 * @return A boolean value indicating whether the command can perform the
	 *         operation.
	 */
	protected boolean canPerformExpression(SearchExpression expression) {
		// Every expression is accepted. Parsing happens in performExpression.
		return true;
	}

	/**
	 * This method returns the XPath that is used to do the search via a search
	 * provider. This implementation always returns '/ContentSpotData'.
	 *
	 * @param businessObjectType The type of business object to search on.
	 * @return the XPath key
	 */
	protected String getXpathKey(String businessObjectType) {
		// This returns a fixed key whatever business object type is passed.
		return "/ContentSpotData";
	}

	/**
	 * Get the marketing factory.
	 *
	 * @return the marketing factory
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

	/**
	 * Return a list of content spot data using spot name.
	 *
	 * @param aSpotName String
	 * @param maxResults String
	 * @return List
	 */
	protected List getContentSpotDatas(String aSpotName, String maxResults)
			throws Exception
	{
		final String METHODNAME = "getContentSpotDatas";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "spotName: " + aSpotName);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "maxResults: " + maxResults);
		}
		// The bean is configured before activation. The limit is set only when a value was parsed.
		EContentDataBean contentDataBean = new EContentDataBean();
		contentDataBean.setSpotName(aSpotName);
		if(maxResults != null){
			contentDataBean.setMaxResults(Integer.valueOf(maxResults));
		}
		
		// Activation populates the bean, so getContentDataBean must be read after this call.
		DataBeanManager.activate(contentDataBean);
		ArrayList sdoList = new ArrayList();

		CollateralDataBean[] collateralList = contentDataBean.getContentDataBean();

		// A null collateral array yields an empty list. No context or spot lookup happens then.
		if (collateralList != null) {
			BaseContext baseCtx = (BaseContext) ContextServiceFactory.getContextService().
					findContext("com.ibm.commerce.context.base.BaseContext");
			Integer storeId = baseCtx.getStoreId();
			// The spot is looked up by name within the current store. Its id is shared by every
			// entry built below.
			CampaignInitiativeCache.CachedEMarketingSpot eSpot = CampaignInitiativeCache.getEMarketingSpot(aSpotName, storeId);
			String emsId = eSpot._eMarketingSpotId.toString();

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"collateralList.length: " + collateralList.length);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId: " + storeId);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "emsId: " + emsId);
			}

			MarketingFactory marketingFactory = getMarketingFactory();
			CommerceFoundationFactory foundationFactory = getCommerceFoundationFactory();

			// One entry is added per collateral, each with the same spot name and id. The
			// collateral itself is only traced, not copied into the entry.
			for (int i = 0; i < collateralList.length; i++) {
				ContentSpotDataType contentSpotData =
						marketingFactory.createContentSpotDataType();
				MarketingSpotIdentifierType spotIdentifier =
						foundationFactory.createMarketingSpotIdentifierType();
				MarketingSpotExternalIdentifierType spotExternalIdentifier = foundationFactory.createMarketingSpotExternalIdentifierType();
				spotExternalIdentifier.setName(aSpotName);
				spotIdentifier.setExternalIdentifier(spotExternalIdentifier);
				spotIdentifier.setUniqueID(emsId);
				contentSpotData.setContentSpotIdentifier(spotIdentifier);

				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"collateralList[i].getCollateralId(): " +
									collateralList[i].getCollateralId());

				sdoList.add(contentSpotData);
			}
		}

		// A new empty show is set on every call, even when the list is empty.
		setShow(Oagis9Factory.eINSTANCE.createShowType());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return sdoList;
	}

	/**
	 * This is the width of the "=" that follows each parameter name and is skipped when taking the
	 * value.
	 */
	private final static int SKIP_EQUALS = 1;
	private final static String EXTENDED_PARAM_SEPARATOR_SEMI_COLON = ";";
	private final static String EXTENDED_PARAM_SEPARATOR_CLOSE_BRACKET = "}";
	

}
