/*
 * Fetches marketing content nouns by the asset path of an attachment, in two steps. First,
 * getAttachmentIds reads the store id and asset path from the request's XPath parameters and
 * resolves them to attachment unique ids through the attachment facade client. Then
 * resolveSearchExpression puts those ids into a marketing content query that the read noun
 * mediator runs. performExecute calls them in that order, so the parameters are read before the
 * XPath key is replaced. The nouns are kept in iNouns, returned by getNouns and cleared by reset.
 * A missing parameter or a failed attachment lookup ends in a MarketingApplicationException.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.content.facade.client.AttachmentException;
import com.ibm.commerce.content.facade.client.AttachmentFacadeClient;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.datatypes.ShowAttachmentDataAreaType;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.logging.MarketingApplicationException;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FetchMarketingContentByAttachmentAssetPathCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchMarketingContentCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	
	private static final String CLASSNAME = FetchMarketingContentByAttachmentAssetPathCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FetchMarketingContentByAttachmentAssetPathCmdImpl.class);	
	
	/**
	 * XPath key that resolveSearchExpression puts on the selection criteria in place of the
	 * request's key; it selects marketing content whose attachment unique id is among the given
	 * values.
	 */
	private static final String XPATH_KEY_MARKETING_CONTENT_FIND_BY_ATTACHMENT_ID = "/MarketingContent[Attachment[AttachmentIdentifier[(UniqueID=)]]]";
	/**
	 * Map key under which the request's XPath parameters hold the attachment asset path values.
	 */
	private static final String XPATH_KEY_ATTACHMENT_ASSET_PATH = "AttachmentAssetPath.1";
	
	/**
	* xpath parameter names
	*/
	private static final String XPATH_PARAM_UNIQUE_ID      = "UniqueID";
   
	/**
	 * MessageFormat pattern for the attachment query: {0} receives the store id and {1} the asset
	 * path, each already turned into an XPath literal by toXPathLiteral.
	 */
	private static final String XPATH_GET_ATTACHMENT_BY_STORE_AND_ASSET_XPATH = "/Attachment/AttachmentAsset[StoreIdentifier[UniqueID={0}] and AttachmentAssetPath={1}]";
		
	/**
	 * Map key under which the request's XPath parameters hold the store id values.
	 */
	private static final String FETCH_BY_ATTACHMENT_ASSET_STORE_ID_KEY_1 = "UniqueID.1";	
	
	/**
	 * Nouns fetched by this command.
	 */
	private java.util.List iNouns = null;

   /**
    * Clearing iNouns after the base reset means a reused instance does not return the previous
    * run's nouns from getNouns.
    */
   public void reset(){
      super.reset();
      iNouns = null;
   }

	/**
	 * Resolves attachment ids first. If there are none, it returns an empty noun list without
	 * calling the mediator or setting a show verb. Otherwise it runs the content query and records
	 * paging details.
	 */
	public void performExecute() throws Exception
	{	
		final String METHODNAME = "performExecute";
		
    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// getAttachmentIds throws on a missing store id or asset path, so execution stops here
		// before any content query.
		List lstAtchId = getAttachmentIds();
		
		if (lstAtchId == null || lstAtchId.size() == 0) {
			// No attachments found: result is empty nouns
			this.iNouns = new ArrayList(0);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}				
			return;
		}
		
		// Builds the content query from the ids; this must come after getAttachmentIds has read
		// the request parameters.
		SelectionCriteria selectionCriteria = resolveSearchExpression(lstAtchId);		
		ReadBusinessObjectMediator mediator = MarketingMetadata.getDataServiceFacade().getReadNounMediator(selectionCriteria);
		
		if (mediator != null) {

			// Get the Nouns that match the query.
			this.iNouns = mediator.getNouns();
			
			// If the mediator returns null nouns, iNouns stays null and no show verb is set.
			if (this.iNouns != null) {
			    ShowType show = Oagis9Factory.eINSTANCE.createShowType();
				show.setRecordSetStartNumber(mediator.getPhysicalDataContainer().getPagingRecordSetStartNumber());
				show.setRecordSetReferenceId(mediator.getPhysicalDataContainer().getPagingRecordSetReferenceId());
				// The record set count is the number of nouns returned in this page, while the
				// total and the other paging values come from the mediator's physical data
				// container.
				show.setRecordSetCount(BigInteger.valueOf(this.iNouns.size()));
				show.setRecordSetTotal(mediator.getPhysicalDataContainer().getPagingTotal());
				show.setRecordSetCompleteIndicator(mediator.getPhysicalDataContainer().getPagingRecordSetCompleteIndicator());
				this.setShow(show);
			}
		} else {
			// No mediator: result is empty nouns
			this.iNouns = new ArrayList(0);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
   /**
    * builds the xpath search expression for marketing content.
    * 
    * @param lstAtchId
    *           attachment ids list
    * @return the xpath search Expression
    */
	protected SelectionCriteria resolveSearchExpression(List lstAtchId) {
		// Overwrites the XPath key on the criteria from getSearchExpression and adds the ids as
		// the UniqueID parameter. For example, ids [101, 102] give a query for content attached to
		// attachment 101 or 102.
		SelectionCriteria selectionCriteria = getSearchExpression();
		selectionCriteria.setXPathKey(XPATH_KEY_MARKETING_CONTENT_FIND_BY_ATTACHMENT_ID);
		selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAM_UNIQUE_ID, lstAtchId));
		return selectionCriteria;
	}
	
	/**
	 * Returns null before performExecute runs or after reset, and an empty list when no
	 * attachments matched.
	 */
	public List getNouns() {		
		return this.iNouns;
	}

	/**
	 * Returns the given value as an XPath string literal.
	 *
	 * @param value the string value
	 * @return the XPath string literal expression
	 */
	private static String toXPathLiteral(String value) {
		// Picks the quoting that can hold the value. abc becomes "abc", and a"b has a double quote
		// but no single quote, so it becomes 'a"b'.
		if (value.indexOf('"') < 0) {
			return "\"" + value + "\"";
		}
		if (value.indexOf('\'') < 0) {
			return "'" + value + "'";
		}
		// When a value holds both quote kinds, it is split on double quotes, and the pieces are
		// joined by a quoted double quote inside concat. For example, a"b'c becomes concat("a",
		// '"', "b'c"). The limit of -1 keeps empty pieces, so a leading or trailing double quote
		// is kept.
		String[] parts = value.split("\"", -1);
		StringBuilder sb = new StringBuilder("concat(");
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(", '\"', ");
			}
			sb.append('"').append(parts[i]).append('"');
		}
		sb.append(')');
		return sb.toString();
	}
	 
	/**
	 * Turns the request's store id and asset path into attachment unique ids by querying the
	 * attachment facade. It throws if either parameter is missing or blank, or if the attachment
	 * lookup fails. It returns an empty list when the lookup gives no attachment list.
	 */
	protected List getAttachmentIds() throws AbstractApplicationException {
		final String METHODNAME = "getAttachmentIds()";
		
		String attachmentAssetPath = null;
		String storeId = null;
		RelationalExpression lRelExpr = null;
		List lstRelationExpressionValues = null;
		SearchExpression searchExpression = getSearchExpression();
		Map xpathParameters = searchExpression.getXPathParameters();
		
		// When the parameter holds several values, the loop keeps only the last one as the asset
		// path.
		if (xpathParameters.containsKey(XPATH_KEY_ATTACHMENT_ASSET_PATH)) {
			lRelExpr = (RelationalExpression) xpathParameters.get(XPATH_KEY_ATTACHMENT_ASSET_PATH);
			lstRelationExpressionValues = lRelExpr.getValues();
			if (lstRelationExpressionValues != null) {
				Iterator it = lstRelationExpressionValues.iterator();
				while(it.hasNext()) {
					attachmentAssetPath = (String)  it.next();
				}
			}
		}
		
		// Likewise, only the last store id value is kept. A null or blank store id is rejected
		// just below, before any lookup.
		if (xpathParameters.containsKey(FETCH_BY_ATTACHMENT_ASSET_STORE_ID_KEY_1)) {
			lRelExpr = (RelationalExpression) xpathParameters.get(FETCH_BY_ATTACHMENT_ASSET_STORE_ID_KEY_1);
			lstRelationExpressionValues = lRelExpr.getValues();
			if (lstRelationExpressionValues != null) {
				Iterator it = lstRelationExpressionValues.iterator();
				while (it.hasNext()) {
					storeId = (String) it.next();
				}
			}
		}
		
		// Check store id
		if (storeId == null || storeId.trim().equals("")) { //$NON-NLS-1$
			//-- throw marketing exception
			throw new MarketingApplicationException("_ERR_PARAMETER_MISSING",
					new Object[] { "StoreIdentifier/UniqueID" }, CLASSNAME,
					METHODNAME);
		}
		
		List lstAtchId = null;
		
		// A null asset path and an empty one both end in the same missing-parameter exception, in
		// the two else branches.
		if (attachmentAssetPath != null) {
			if (attachmentAssetPath.length() > 0) {
				// Find attachment
				AttachmentFacadeClient attachmentFacadeClient = new AttachmentFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
				
				// Both values go through toXPathLiteral first so that quotes inside them do not
				// break the query string.
				String expression = MessageFormat.format(XPATH_GET_ATTACHMENT_BY_STORE_AND_ASSET_XPATH, new Object[]{toXPathLiteral(storeId), toXPathLiteral(attachmentAssetPath)});
				SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(expression);
				// The query asks for the IBM_Admin_Summary access profile.
				selectionCriteriaHelper.addAccessProfile("IBM_Admin_Summary");
				ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();   
				GetType getVerb = AbstractBusinessObjectDocumentFacadeClient.createGetVerb(queryExpression);		      	
				
				try {
					ShowAttachmentDataAreaType showAttachmentDataArea = attachmentFacadeClient.getAttachment(getVerb);
					List listAttachment = showAttachmentDataArea.getAttachment();
					
					// Each returned attachment adds its unique id in list order. A null attachment
					// list leaves lstAtchId null, and it is replaced with an empty list below.
					if (listAttachment != null) {
						int len = listAttachment.size();
						lstAtchId = new ArrayList(len);
						for (int i = 0; i < len; i++) {
							AttachmentType attachment = (AttachmentType) listAttachment.get(i);
							AttachmentIdentifierType attachmentIdentifier = attachment
									.getAttachmentIdentifier();
							String attachmentId = attachmentIdentifier.getUniqueID();
							lstAtchId.add(attachmentId);
						}
					}
					
				} catch (AttachmentException e) {
					// The facade error is logged at FINE only when tracing is on, then replaced by
					// a marketing exception that names the asset path.
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								Level.FINE,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(
										"Failed to get attachment by attachment asset path '")
										.append(attachmentAssetPath).append("'")
										.toString(), e.getLocalizedMessage());
					}
					throw new MarketingApplicationException(
							"_ERR_FAIL_TO_GET_ATTACHMENT_BY_ASSET_PATH",
							new Object[] { attachmentAssetPath }, CLASSNAME,
							METHODNAME);
				}
				// This guarantees a non-null result, so performExecute's empty check covers the
				// case of no attachments.
				if (lstAtchId == null) {
					lstAtchId = new ArrayList(0);
				}
				return lstAtchId;
			} else {
				//-- throw Marketing exception
				throw new MarketingApplicationException("_ERR_PARAMETER_MISSING",
						new Object[] { "AttachmentAssetPath" },
						CLASSNAME,
						METHODNAME);	
			}						
		} else {
			//-- throw Marketing exception
			throw new MarketingApplicationException("_ERR_PARAMETER_MISSING",
					new Object[] { "AttachmentAssetPath" },
					CLASSNAME,
					METHODNAME);
		}
	}		
}
