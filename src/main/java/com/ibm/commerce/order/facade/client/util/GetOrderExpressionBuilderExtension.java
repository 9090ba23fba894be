package com.ibm.commerce.order.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Builds order search XPath expressions directly from request parameters, without a template.
 */
public class GetOrderExpressionBuilderExtension extends GetOrderExpressionBuilder {
    
        public static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";
        
        /**
         * Class name for logging purposes.
         */
        private static final String CLASSNAME = GetOrderExpressionBuilderExtension.class.getName();
        
        /**
         * Logger object used within this class.
         */
        private static final Logger LOGGER = LoggingHelper.getLogger(GetOrderExpressionBuilderExtension.class);

        /**
         * Order Type
         */
        public static final String STR_ORD_TYPE = "orderType";
       
        /**
         * Contains the request parameter value for Status parameter.
         */
        public static final String ORD_STATUS = "Status";

        /**
         * Contains the request parameter value for Type parameter.
         */
        public static final String ORD_TYPE = "Type";
        
        /**
         * endPlacedDate parameter name.
         */
        public static final String END_DATE = "endDate";
        
        /**
         * startPlacedDate parameter name.
         */
        public static final String START_DATE = "startDate";
        
        /**
         * accessProfile parameter name.
         */
        public static final String ACCESS_PROFILE = "accessProfile";

        /**
         * Doubles the apostrophes in a value placed inside an apostrophe
         * delimited XPath string literal.
         */
        private static String quoteLiteral(String value) {
            // A null value passes through, so the caller appends the text "null".
            if (value == null) {
                return null;
            }
            // Inside an apostrophe-delimited literal an apostrophe is doubled, e.g. O'Neil becomes
            // O''Neil, so the value cannot close the literal.
            return value.replaceAll("'", "''");
        }

        /**
         * Builds an order search expression from the status, type, placed date
         * range and access profile request parameters.
         */
        public ExpressionType findOrderByStatusAndType(Map amNVPs) {
            
            final String METHODNAME = "findOrderByStatusAndType";
            
            if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
                LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
            }
            
            // Result for all inputs: /Order[OrderStatus[(Status='M' or Status='P')] and
            // OrderType[(Type='ORD')] and PlacedDate<'end' and PlacedDate>='start'].
            StringBuffer sbXPath = new StringBuffer(); 
            
            //
            // Start off with a clean slate.
            //
            {
                sbXPath.append("/Order");
            }
            
            //
            // See if we are dealing with more than one status value.
            //
            String[] astrOrdStatus = null;
            // "orderStatus" takes precedence over "Status"; both must map to String arrays.
            if(amNVPs.containsKey("orderStatus")){
            	astrOrdStatus = (String[]) amNVPs.get("orderStatus");
            }else{//To keep it compatible with the Name/Value obtainer.
    	        if(amNVPs.containsKey(ORD_STATUS)){
                    astrOrdStatus = (String[])amNVPs.get(ORD_STATUS);
    	        }
    
            }
            
            // Every status value goes into one OrderStatus predicate, so any listed status
            // matches.
            if (null!=astrOrdStatus && astrOrdStatus.length>0) {

                // Status values are joined with "or" inside the OrderStatus predicate
                sbXPath.append("[OrderStatus[(");
                sbXPath.append("Status"); 
                sbXPath.append("='");
                sbXPath.append(quoteLiteral(astrOrdStatus[0]));
                sbXPath.append("'");

                for (int ij = 1; ij < astrOrdStatus.length; ij++) {
                    sbXPath.append(" or ");
                    sbXPath.append("Status");
                    sbXPath.append("='");
                    sbXPath.append(quoteLiteral(astrOrdStatus[ij]));
                    sbXPath.append("'");
                  
                }
                sbXPath.append(")]");
            } else {
                //Standard XPath query.
                sbXPath.append("[OrderStatus[(Status=''");
                sbXPath.append(")]");
            }

            //
            // See if we are dealing with more than one type value.
            //
            String[] astrOrderType = null;
            // "orderType" takes precedence over "Type"; both must map to String arrays.
            if(amNVPs.containsKey(STR_ORD_TYPE)){
            	astrOrderType = (String[]) amNVPs.get(STR_ORD_TYPE);
            }else{//To keep it compatible with the Name/Value obtainer.
    	        if(amNVPs.containsKey(ORD_TYPE)){
                    astrOrderType = (String[])amNVPs.get(ORD_TYPE);
    	        }
            }

            if (null != astrOrderType && astrOrderType.length>0) {

                // Type values are joined with "or" inside the OrderType predicate
                sbXPath.append(" and OrderType[(");
                sbXPath.append("Type"); 
                sbXPath.append("='");
                sbXPath.append(quoteLiteral(astrOrderType[0]));
                sbXPath.append("'");

                for (int ij = 1; ij < astrOrderType.length; ij++) {
                    sbXPath.append(" or ");
                    sbXPath.append("Type");
                    sbXPath.append("='");
                    sbXPath.append(quoteLiteral(astrOrderType[ij]));
                    sbXPath.append("'");
                  
                }
                sbXPath.append(")]");
            } else {
                // With no type the predicate compares Type against the empty string.
                sbXPath.append(" and OrderType[(Type=''");
                sbXPath.append(")]");
            }
            
            //
            // See if we are dealing with an end date.
            //
            String pEndDate   = null;
            // "endPlacedDate" is read as a single String, while "endDate" is read as an array and
            // only its first element is used.
            if(amNVPs.containsKey("endPlacedDate")){
            	pEndDate = (String)amNVPs.get("endPlacedDate");
            }else{//To keep it compatible with the Name/Value obtainer.
            	if(amNVPs.containsKey(END_DATE)){
                	pEndDate = ((String[])amNVPs.get(END_DATE))[0];
            	}
            }

            // The end date is exclusive; an empty or missing end date compares against the empty
            // string.
            if ((null != pEndDate) && (pEndDate.length() > 0)) {
                sbXPath.append(" and ");
                sbXPath.append("PlacedDate");
                sbXPath.append("<");
                sbXPath.append("'");
                sbXPath.append(quoteLiteral(pEndDate));
                sbXPath.append("'");
            } else {
                sbXPath.append(" and PlacedDate<''");
            }

            //
            // See if we are dealing with a start date.
            //
            String pStartDate = null;

            // "startPlacedDate" is read as a String, "startDate" as an array whose first element
            // is used.
            if(amNVPs.containsKey("startPlacedDate")){
            	pStartDate = (String)amNVPs.get("startPlacedDate");
            }else{//To keep it compatible with the Name/Value obtainer.
            	if(amNVPs.containsKey(START_DATE)){
                    pStartDate = ((String[])amNVPs.get(START_DATE))[0];
            	}
            }
            
            // The start date is inclusive; an empty or missing start date compares against the
            // empty string.
            if ((null != pStartDate) && (pStartDate.length() > 0)) {
                sbXPath.append(" and ");
                sbXPath.append("PlacedDate");
                sbXPath.append(">=");
                sbXPath.append("'");
                sbXPath.append(quoteLiteral(pStartDate));
                sbXPath.append("'");
            } else {
                sbXPath.append(" and PlacedDate>=''");
            }
            
            // Closes the predicate opened after /Order; every branch above leaves exactly one open
            // bracket.
            sbXPath.append("]");
                 
            //
            // See if we are dealing with an access profile.
            //
            String strAccessProfile  = null;
            String[] array = null; 
            
            // "AccessProfile" takes precedence over "accessProfile"; only the first array element
            // is used.
            if(amNVPs.containsKey("AccessProfile")){
            	array = (String[])amNVPs.get("AccessProfile");
            }else{//To keep it compatible with the Name/Value obtainer.
            	if(amNVPs.containsKey(ACCESS_PROFILE)){
                    array = (String[])amNVPs.get(ACCESS_PROFILE);
            	}
            }
            
            if ((null != array) && (array.length > 0)) {
                strAccessProfile = array[0];
            }
           
            
            //
            // Construct an expression based on the contents of the XPath.
            //
            SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());
            // With no access profile, the helper's expression carries none.
            if(strAccessProfile != null){
                selectionCriteriaHelper.addAccessProfile(strAccessProfile);
            }
            ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();
            
            if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
                LOGGER.exiting(CLASSNAME, METHODNAME, expression);
            }

            return expression;

        }

        /**
         * Builds an order search expression from the order identifier, external
         * order identifier, store, buyer logon ID and access profile request
         * parameters.
         */
        public ExpressionType findExternalOrdersByStoreMemberLogonIDAndExternalOrderID(Map amNVPs) {
            
            final String METHODNAME = "findExternalOrdersByStoreMemberLogonIDAndExternalOrderID";
            
            if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
                LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
            }
            
            // Result shape: /Order[OrderIdentifier[(UniqueID='u') or (ExternalOrderID='e')] and
            // StoreIdentifier[(UniqueID='s')] and BuyerIdentifier[(LogOnID='m')]].
            StringBuffer sbXPath = new StringBuffer(); 
            
            //
            // Start off with a clean slate.
            //
            {
                sbXPath.append("/Order");
            }

            //
            // See if we are dealing with an orderId value.
            //
            String pUniqueID = null;
            // Unlike the first method, these values are read as single Strings, not arrays.
            pUniqueID = (String)amNVPs.get("UniqueID");
            // A missing order ID compares against the empty string; the predicate is always
            // present.
            if (null!=pUniqueID) {
                
                // UniqueID is a property of OrderIdentifier
                sbXPath.append("[OrderIdentifier[(");
                sbXPath.append("UniqueID"); 
                sbXPath.append("='");
                sbXPath.append(quoteLiteral(pUniqueID));
                sbXPath.append("')");
            } else {
                //Standard XPath query.
                sbXPath.append("[OrderIdentifier[(UniqueID=''");
                sbXPath.append(")");
            }
            
            //
            // See if we are dealing with an ExternalOrderID value.
            //
            String pExternalOrderID = null;
            pExternalOrderID = (String)amNVPs.get("ExternalOrderID");
            
            // The order matches on either its own ID or its external ID.
            if (null!=pExternalOrderID) {

                // ExternalOrderID is the alternative match inside OrderIdentifier
                sbXPath.append(" or (");
                sbXPath.append("ExternalOrderID"); 
                sbXPath.append("='");
                sbXPath.append(quoteLiteral(pExternalOrderID));
                sbXPath.append("')");
            } else {
                sbXPath.append(" or (ExternalOrderID=''");
                sbXPath.append(")");
            }
            // Closes the OrderIdentifier predicate; the outer bracket is closed after the buyer
            // part.
            sbXPath.append("]");
              
            //
            // See if we are dealing with a storeID objectID.
            //
            String pStoreUniqueID = null;
            // The "storeId" value is matched against the store UniqueID.
            pStoreUniqueID = (String)amNVPs.get("storeId");
            
            if ((null != pStoreUniqueID)) {
                sbXPath.append(" and StoreIdentifier[(");
                sbXPath.append("UniqueID"); 
                sbXPath.append("='");
                sbXPath.append(quoteLiteral(pStoreUniqueID));
                sbXPath.append("')]");
            } else {
                sbXPath.append(" and StoreIdentifier[(UniqueID=''");
                sbXPath.append(")]");
            }
            
            //
            // See if we are dealing with a MemberLogOnID objectID.
            //
            String pMemberLogOnID = null;
            // The "memberId" value is matched against the buyer LogOnID, not a member number.
            pMemberLogOnID = (String)amNVPs.get("memberId");
           
            if ((null != pMemberLogOnID)) {
                sbXPath.append(" and BuyerIdentifier[(");
                sbXPath.append("LogOnID"); 
                sbXPath.append("='");
                sbXPath.append(quoteLiteral(pMemberLogOnID));
                sbXPath.append("'");
                sbXPath.append(")]");
            } else {
                sbXPath.append(" and BuyerIdentifier[(LogOnID=''");
                sbXPath.append(")]");
            }            
            // Closes the predicate opened after /Order.
            sbXPath.append("]");
                 
            //
            // See if we are dealing with an access profile.
            //
            String strAccessProfile  = null;
            String[] array = null; 
            
            // "AccessProfile" takes precedence over "accessProfile"; only the first element is
            // used.
            if(amNVPs.containsKey("AccessProfile")){
            	array = (String[])amNVPs.get("AccessProfile");
            }else{//To keep it compatible with the Name/Value obtainer.
            	if(amNVPs.containsKey(ACCESS_PROFILE)){
                    array = (String[])amNVPs.get(ACCESS_PROFILE);
            	}
            }
            
            if ((null != array) && (array.length > 0)) {
                strAccessProfile = array[0];
            }
           
            
            //
            // Construct an expression based on the contents of the XPath.
            //
            SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());
            if(strAccessProfile != null){
                 selectionCriteriaHelper.addAccessProfile(strAccessProfile);
            }
            ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();
            
            if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
                LOGGER.exiting(CLASSNAME, METHODNAME, expression);
            }

            return expression;
        }
        
}
