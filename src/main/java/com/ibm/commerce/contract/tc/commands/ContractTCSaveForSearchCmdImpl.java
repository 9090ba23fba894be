/*
 * Extends the contract terms-and-conditions save command so that, after the parent has saved the
 * terms, a catalog filter term is mirrored into the EXPRESSION table and the store's search cache
 * is invalidated. performExecute reads contractId and XMLString from the request properties, looks
 * only at the first term condition element, and chooses between linking the contract to a catalog
 * filter expression and detaching it. Linking first detaches the contract, then either claims
 * unowned expressions of the same filter or inserts a new one built by
 * CatalogFilterSearchExpressionBuilder. Exceptions after the parent save are logged at info level
 * and do not fail the command.
 */
package com.ibm.commerce.contract.tc.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.contract.catalogfilter.CatalogFilterSearchExpressionBuilder;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.process.SearchConfiguration;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.key.ECKeyManager;

import java.io.Serializable;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * ContractTCSaveForSearchCmdImpl calls the ContractTCSaveCmd to update database.  And
 * then based on the termcondition type create the expression for
 * for catalogfilter based termcondition type. 
 * the parameters needed in the request properties.
 * - contractId - the contract id
 * - XMLString - XMLString that may contain terms and conditions
 */
public class ContractTCSaveForSearchCmdImpl extends ContractTCSaveCmdImpl
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$
   private static final String CLASSNAME = ContractTCSaveForSearchCmdImpl.class.getName();
   private static final Logger LOGGER =LoggingHelper.getLogger(ContractTCSaveForSearchCmdImpl.class);
   
   /**
    * These are the outcome codes for the first term condition; ACTION_OTHERS equals the initial
    * value of action, and the switch does nothing for it.
    */
   private static final  int ACTION_ASSIGN_CATALOG_FILTER = 0;
   private static final  int ACTION_REMOVE_CATALOG_FILTER = 1;
   private static final  int ACTION_OTHERS = -1;
   
   /**
    * performExecute() was used to call ContractTCSaveCmd to update database and after that
    * In case of termcondType is CatalogFilterTC, the expression needs be created or updated
    * 
    * @exception ECException The exception is thrown.
    */   
   public void performExecute() throws ECException {
   	String METHODNAME = "performExecute"; //$NON-NLS-1$
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME,  METHODNAME);
      }

      // The parent save runs first and any exception it throws propagates; only the expression and
      // cache work below is wrapped in the catch.
      super.performExecute();     
      // Declared outside the try so the response can still carry it; it stays null if reading the
      // property fails.
      Long inContractId = null;

	  StringReader reader = null;
	  Integer inStoreId = null;
      try {
    	  inContractId = requestProperties.getLong("contractId");
    	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
    	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
    	              CLASSNAME,
    	              METHODNAME,
    	              inContractId.toString());
    	  }        

		  // Retrieve the input string and convert it to document object.
		  String xmlString= requestProperties.getString("XMLString");        	  
		  reader = new StringReader(xmlString);
		  Document tcDocument = ContractCmdUtil.getXMLDocumentObjectFromReader(reader, false);


		  // Extract the termconditon part from the document
		  Element rootElement = tcDocument.getDocumentElement();
		  inStoreId =commandContext.getStoreId();
		  Vector tcElements = ContractCmdUtil.getTermConditionElements(rootElement);
		  Enumeration elements = tcElements.elements();		      

		  // action starts at -1, the value of ACTION_OTHERS, so a document with no term condition,
		  // or whose first term has another type, changes no expression, though the cache
		  // invalidation below still runs.
		  int action =-1;
		  String catFilterId = null;
		  // Examine the first element
		  if (elements.hasMoreElements())
		  {	        
			 Element tcElement = (Element)elements.nextElement(); 
			 // Figure out the type of term condition
			 String tcType = tcElement.getAttribute("type");
			 if (LoggingHelper.isTraceEnabled(LOGGER)) {
				 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"TC type is: "+ tcType);
			 }	    
			 // If the type is catalog filter, @value contains the catalog filter id
			 if ("CatalogFilterTC".equals(tcType))
			 {
				 // The filter id is read from the value attribute of the term element's first
				 // child node; for example, a child with value="10002" gives catFilterId "10002".
				 NamedNodeMap nodeMap = tcElement.getFirstChild().getAttributes();
				 Node nodeValue = nodeMap.getNamedItem("value");
				 catFilterId = nodeValue.getNodeValue();

				 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"CatalogFilterId is: "+ catFilterId);
				 }
				 
				 //if there is a catfilterId, the action is to assign trading to the expression, 
				 //otherwise, the action is to remove trading from the expression.
				 if ((catFilterId != null) && (catFilterId.length() != 0))
				 {
					 action = ACTION_ASSIGN_CATALOG_FILTER;			    	
				 } 
				 else
				 {
					action = ACTION_REMOVE_CATALOG_FILTER;
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"No catFilterId, It is to remove catalog filter");
					}
				 }
			 }			    

		  }
		  switch (action)
		  {
		      case ACTION_ASSIGN_CATALOG_FILTER:
		    	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    		  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Assign CatFilterId: " +catFilterId +" to Contract: " +inContractId);
		    	  }
		    	  // Detaching first leaves the contract linked only to expressions of the new
		    	  // filter; reassigning from filter 10002 to 10003 clears the contract from the
		    	  // 10002 expression before claiming or creating one for 10003.
		    	  discardTradingFromExpression(inContractId);
		    	  // Long.valueOf throws NumberFormatException for a non-numeric id, and the catch
		    	  // below handles it like any other failure.
		    	  assignTradingIntoExpression(inContractId,Long.valueOf(catFilterId));
		          break;
		      case ACTION_REMOVE_CATALOG_FILTER:
		    	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    		  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Remove CatFilterId: " +catFilterId +" from Contract: " +inContractId);
		    	  }
		    	  discardTradingFromExpression(inContractId);
		      // Removal falls through into the empty default, so no further step follows it.
		      default:
		    }
		  
		  // Runs for every action, including when nothing in the EXPRESSION table changed.
		  performInvalidation(inStoreId);		  
      }catch(Exception e)
      {
    	  // Any exception from the steps above, including from invalidation, ends here, and
    	  // performExecute carries on to fill the response.
    	  LOGGER.info("Exception was thrown when precompile entitlement expression");
      }finally
      {
    	  // reader is still null when the failure came before it was created.
    	  if(reader!= null)
    	  {
    		  reader.close();
    	  }
      }	
      
      responseProperties.put("contractId",inContractId);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME,  METHODNAME);
      }        

   }
   
   /**
    * trading_id is the contract id. An expression for the filter with TRADING_ID null is reused by
    * setting its TRADING_ID; otherwise a new row is inserted, with a key from ECKeyManager and a
    * freshly built expression.
    */
   private void assignTradingIntoExpression(Long trading_id, Long catFilter_id) throws CreateException,
   FinderException, NamingException, RemoteException, SQLException, ECException {
	   
	   String METHODNAME = "assignTradingIntoExpression"; //$NON-NLS-1$
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.entering(CLASSNAME,  METHODNAME,new Object[]{trading_id,catFilter_id});
	   }
	   

	   //find the expression having the given catfilter id and trading id is null
	   String findQuery = "SELECT EXPRESSION_ID,TRADING_ID,QUERY FROM EXPRESSION " +
	   " WHERE CATFILTER_ID = ? AND TRADING_ID IS NULL";
	   Serializable parameters[] = { catFilter_id };

	   ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
	   // Only whether rows come back matters here; the selected columns are never read.
	   Vector result = jdbcHelper.executeParameterizedQuery(findQuery, parameters);
	   Long tradingId = null;

	   if (result != null && result.size() != 0){
		
		   //Update the expression set the tradingId not null
		   String updateQuery = "UPDATE EXPRESSION SET TRADING_ID = ? WHERE CATFILTER_ID = ? AND TRADING_ID IS NULL";
		   // The WHERE clause repeats the find condition, so every unowned expression of this
		   // filter is given to this contract, not just the first row found.
		   Serializable updateParameters[] = { trading_id, catFilter_id };
		   jdbcHelper = new ServerJDBCHelperAccessBean();
		   int executionRows = jdbcHelper.executeParameterizedUpdate(updateQuery, updateParameters);
		   // A count of -1 is not traced; any other count, including 0, is.
		   if (executionRows != -1) {
			   if (LoggingHelper.isTraceEnabled(LOGGER)) {
				   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, executionRows +" record are updated.");
			   }
		   }
	   }
	   else{

		   //Create a new expression with trading id set from the given contract id.  
		   StringBuffer query = new StringBuffer();
		   // Built before the INSERT text is assembled, so the expression can be placed inside its
		   // string literal.
		   String expressionQuery = generateExpressionForCatalogFilterTC(catFilter_id);
		   query.append("INSERT INTO EXPRESSION (EXPRESSION_ID, TRADING_ID, CATFILTER_ID, QUERY) VALUES (");
		   // The key and the ids are appended unquoted; for example, key 5001, contract 10001 and
		   // filter 10002 give VALUES (5001,10001,10002,'...').
		   query.append(ECKeyManager.singleton().getNextKey("expression"));
		   query.append(",");
		   query.append(trading_id);
		   query.append(",");
		   query.append(catFilter_id);
		   query.append(",'");
		   // Single quotes are doubled so the expression stays inside the SQL string literal
		   query.append(expressionQuery == null ? null : expressionQuery.replace("'", "''"));
		   query.append("')");
		   jdbcHelper = new ServerJDBCHelperAccessBean();
		   int executionRows = jdbcHelper.executeUpdate(query.toString(),"CONTRACT");
		   if (executionRows != -1) {
			   if (LoggingHelper.isTraceEnabled(LOGGER)) {
				   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, executionRows +" record are insert.");
			   }
		   }
	   }
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.exiting(CLASSNAME,  METHODNAME);
	   }
   }


   /**
    * Wraps the single filter id in a one-element list because the builder takes a list, so the
    * isEmpty guard always passes; the result is whatever getExpression returns, which may be null.
    */
   private String generateExpressionForCatalogFilterTC (Long catFilterId) throws ECException {

	   String METHODNAME = "generateExpressionForCatalogFilterTC(Long catFilterId)"; //$NON-NLS-1$
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.entering(CLASSNAME,  METHODNAME,catFilterId);
	   }

	   CatalogFilterSearchExpressionBuilder expressionBuilder = null;
	   List<Long> catalogFilterIdList = new ArrayList<Long>();
	   catalogFilterIdList.add(catFilterId);

	   String catalogFilterSearchExpression = null;
	   if ( !catalogFilterIdList.isEmpty() ) {
		   expressionBuilder = new CatalogFilterSearchExpressionBuilder(catalogFilterIdList);
		   catalogFilterSearchExpression = expressionBuilder.getExpression();
	   }

	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.exiting(CLASSNAME,  METHODNAME,"catalogFilterSearchExpression is: "+catalogFilterSearchExpression);
	   }
	   return catalogFilterSearchExpression;
	   
   }
   
   /**
    * Detaches the contract from every catalog filter expression it owns by setting TRADING_ID and
    * MEMBER_ID to NULL, one parameterized update per EXPRESSION_ID, and leaves the rows in place
    * so assignTradingIntoExpression can reuse them later.
    */
   private void discardTradingFromExpression(Long trading_id) throws CreateException,
   FinderException, NamingException, RemoteException, SQLException, ECException {
	   
	   String METHODNAME = "discardTradingFromExpression(Long trading_id)"; //$NON-NLS-1$
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.entering(CLASSNAME,  METHODNAME,"ContractId: "+trading_id);
	   }
	   String findQuery = "SELECT EXPRESSION_ID from EXPRESSION " + " WHERE TRADING_ID = ?" +
	   							" AND CATFILTER_ID IS NOT NULL";
	   Serializable parameters[] = { trading_id };
	   ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
	   Vector result = jdbcHelper.executeParameterizedQuery(findQuery, parameters);
	   if (result.size() != 0) {
		   if (LoggingHelper.isTraceEnabled(LOGGER)) {
			   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "The catfilter expression with such trading is found.");
		   }
		   Long expressionId = null;
		   for (int i = 0; i < result.size(); i++) {
			   // Each result row is a Vector of column values; column 0 is EXPRESSION_ID as
			   // selected above, converted through its string form, so a numeric 5001 becomes the
			   // Long 5001.
			   Vector rows = (Vector) result.elementAt(i);
			   Object col_expressionId = rows.elementAt(0);
			   if (col_expressionId != null) {
				   expressionId = Long.valueOf(col_expressionId.toString());

				if (expressionId != null) {
					   String query = "UPDATE EXPRESSION " + "SET TRADING_ID = NULL,MEMBER_ID = NULL "
							   + "WHERE EXPRESSION_ID = ?";
					   Serializable queryParameters[] = { expressionId };
					   jdbcHelper = new ServerJDBCHelperAccessBean();
					   int updateRows = jdbcHelper.executeParameterizedUpdate(query, queryParameters);
					   if (updateRows != -1) {
						   if (LoggingHelper.isTraceEnabled(LOGGER)) {
							   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "record are updated.");
						   }
					   }
				   }
			   }
		   }
	   }

	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.exiting(CLASSNAME,  METHODNAME);
	   }        
   }
   
   /**
    * Looks up the store's master catalog, reads the LANGUAGES value of the first CatalogEntry
    * search configuration for that catalog, and invalidates the store header cache for those
    * languages; nothing is invalidated when no configuration is found or the parsed language list
    * is null.
    */
   private static void performInvalidation(Integer inStoreId) throws Exception 
   {

	   String METHODNAME = "performInvalidation(Integer inStoreId)"; //$NON-NLS-1$
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.entering(CLASSNAME,  METHODNAME,"storeID: "+inStoreId);
	   }
	   Long masterCatalogId = SolrSearchConfigurationRegistry.getInstance().getMasterCatalog(inStoreId);
	   List results = SearchUpdateHelper.getSearchConfigurationByMasterCatalog("CatalogEntry",
			   masterCatalogId.toString());
	   if (results.size() > 0) {
		   @SuppressWarnings("unchecked")
		Map<String, String> firstRow = (Map<String, String>) results.get(0);
		   // Only the first configuration row is used, even if several are returned.
		   String languages = firstRow.get("LANGUAGES");
		   List<String> languageIds = SearchConfiguration.parseLanguage(languages);
		   if (languageIds != null) {
			   SearchUpdateHelper.invalidateCacheForStoreHeader(masterCatalogId.toString(), languageIds);
		   }
	   }

	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.exiting(CLASSNAME,  METHODNAME);
	   }        
   }
}
