/*
 * Gathers the parameters of an offering (an RFQ or bid request) into public fields that callers
 * read through getters. setRequestProperties picks one of two input paths: when the request
 * carries an EC_XMLObject vector, its "XML" table is stored and the *FromUrl methods later read
 * single keys from it, checking each value and recording failures in errorFlag and errorContent
 * instead of throwing. Otherwise plain form parameters are read directly, and numbered product
 * rows are parsed and checked against catalog, order and price data, throwing
 * ECApplicationException on the first bad row. reset clears the parsed state so the object can be
 * reused.
 */
package com.ibm.commerce.utf.commands;

import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.AbstractECTargetableCommand;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.payment.beans.EligibleAccountListDataBean;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.rfq.utils.ECRFQMessage;
import com.ibm.commerce.rfq.utils.RFQConstants;
import com.ibm.commerce.tools.command.ToolsControllerCommandImpl;
import com.ibm.commerce.utf.utils.ECUTFMessage;
import com.ibm.commerce.utf.utils.RFQComments;
import com.ibm.commerce.utf.utils.RFQProduct;
import com.ibm.commerce.utf.utils.RFQProductAttributes;
import com.ibm.commerce.utf.utils.UTFConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Parsed values live in public fields, so subclasses and callers can read them directly as well as
 * through the getters; only the *FromUrl methods and setRequestProperties do any parsing or
 * checking.
 */
public class OfferingBaseCmdImpl extends ToolsControllerCommandImpl implements OfferingBaseCmd, UTFConstants {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	/**
	 * Holds the nested "XML" table stored by setRequestProperties; while it is null every *FromUrl
	 * method returns at once without touching any field.
	 */
	private Hashtable toolXMLObject = null;
	/**
	 * Set to true by the *FromUrl methods whenever a value is missing or invalid; nothing in this
	 * class sets it back to false except reset or an explicit setErrorFlag call.
	 */
	private boolean errorFlag = false;
	/**
	 * Maps message keys such as _ERR_TOOLS_UTF_MISSING_NAME to an empty string; because the key is
	 * the whole content, reporting the same error twice still leaves one entry.
	 */
	private Hashtable errorContent = new Hashtable();

	/**
	 * Copies of the end-result and negotiation-type constants, compared with endresult and with
	 * each product row's negotiation type in setRequestProperties.
	 */
	private static int ENDRESULT_ORDER = UTFConstants.EC_UTF_ENDRESULT_ORDER;
	private static int ENDRESULT_CONTRACT = UTFConstants.EC_UTF_ENDRESULT_CONTRACT;

	private static int NEGOTIATIONTYPE_PRODFIXPRICE = RFQConstants.EC_NEGOTIATIONTYPE_PRODFIXPRICE;
	private static int NEGOTIATIONTYPE_PRODPERPRICE = RFQConstants.EC_NEGOTIATIONTYPE_PRODPERPRICE;
	private static int NEGOTIATIONTYPE_DKFIXPRICE = RFQConstants.EC_NEGOTIATIONTYPE_DKFIXPRICE;
	private static int NEGOTIATIONTYPE_DKPERPRICE = RFQConstants.EC_NEGOTIATIONTYPE_DKPERPRICE;

	public String  domain;
	public String  starttime;
	public String  endtime;
	public String  longdesc;
	public String  shortdesc;
	public String  startdate;
	public String  enddate;
	public java.sql.Timestamp  starttimestamp;
	public java.sql.Timestamp  endtimestamp;
	public String  name;
	public String  documentdesc;
	public String  documentURL;
	public String  mimetype;
	public String  mimeencoding;
	public Long  offeringid;
	public java.util.Vector  TcElements;
	public Integer  versionid;  
	public java.util.Vector  prodattrList;
	public java.util.Vector  prodList;    
	public int numbids;
	public int closingrule;
	public java.lang.Long  tradingengine;
	public Long  ownerid; 
	public java.lang.Long  statemachine;    
	public java.util.Vector  prodComments;
	public java.util.Vector  tcList;
	public Integer  state;
	public java.util.Vector  participantList;
	public java.lang.Long accountid;
	public java.lang.Long orderid;
	public java.lang.Long categoryid;
	public String percentagePrice;
	public java.lang.Long catalogid;
	public String catname;
	public String synchronize;
	public java.lang.Long productid;
	/**
	 * Order item ids from the repeated orderItemId parameter; unlike the other parsed fields,
	 * reset does not clear it.
	 */
	public String [] iOrderItemId = null;

	/**
	 * After setRequestProperties runs, this holds the negotiation type of the last product row,
	 * because the loop writes each row's type into this field before copying it into the row
	 * table.
	 */
	public Integer negotiationType;

	/**
	 * Extra values read from the form parameters field1 to field6; field5 and field6 arrive as
	 * strings and their setters turn them into timestamps.
	 */
	public java.lang.Long field1;
	public Integer field2;
	public String field3;
	public String field4;
	public java.sql.Timestamp field5;
	public java.sql.Timestamp field6;

	/**
	 * Stays 0 until set; setRequestProperties compares it with ENDRESULT_ORDER, and
	 * setEndResultFromUrl stores only the order or the contract constant.
	 */
	public int endresult;

	public java.lang.Integer ruleType;
	public java.lang.Integer numResponses;
	public java.lang.Integer accessType;
          
	/**
	 * Returns the command to its starting state for reuse; the error table is replaced with a new
	 * one rather than emptied, so a table handed out earlier by getErrorContent keeps its entries.
	 */
	public void reset () {
		toolXMLObject = null;
		errorFlag = false;
		errorContent = new Hashtable();
		numbids = 0;
		closingrule = 0;
		endresult = 0;
		domain = null;
		starttime = null;
		endtime = null;
		longdesc = null;
		shortdesc = null;
		startdate = null;
		enddate = null;
		starttimestamp = null;
		endtimestamp = null;
		tradingengine = null;
		ownerid = null; 
		statemachine = null;
		name = null;
		documentdesc = null;
		documentURL = null;
		mimetype = null;
		mimeencoding = null;
		offeringid = null;
		TcElements = null;
		versionid = null;
		prodattrList = null;
		prodList = null;
		ruleType = null;
		numResponses = null;
		accessType = null;
		participantList = null;
		state = null;
		prodComments = null;
		tcList = null;
		accountid = null;
		orderid = null;
		categoryid = null;
		percentagePrice = null;
		catalogid = null;
		catname = null;
		synchronize = null;
		productid = null;

		negotiationType = null;

                field1 = null;
                field2 = null;
	        field3 = null;
                field4 = null;
                field5 = null;
                field6 = null;
	}

	public java.lang.Long getAccountid() { return accountid; }
	public java.lang.Long getOrderid() { return orderid; }
	public java.lang.Long getCategoryid() { return categoryid; }
	public java.lang.Long getProductid() { return productid; }
	public String getCatname() { return catname; }
	public String getSynchronize() { return synchronize; }
	public String getPercentagePrice() { return percentagePrice; }
	public java.lang.Long getCatalogId() { return catalogid; }

	public int getClosingrule() { return closingrule; }
	public java.lang.String getDocumentdesc() { return documentdesc; }
	public java.lang.String getDocumentURL() { return documentURL; }
	public java.lang.String getDomain() { return domain; }
	public java.lang.String getEnddate() { return enddate; }
	public int getEndresult() { return endresult; }
	public java.lang.String getEndtime() { return endtime; }
	public java.sql.Timestamp getEndtimestamp() { return endtimestamp; }
	/**
	 * Returns the live table rather than a copy; the *FromUrl methods add their error keys through
	 * this getter.
	 */
	public java.util.Hashtable getErrorContent() { return errorContent; }
	public String[] getOrderItemId() { return iOrderItemId; }

	public boolean getErrorFlag() { return errorFlag; }
	public java.lang.String getLongdesc() { return longdesc; }
	public java.lang.String getMimeencoding() { return mimeencoding; }
	public java.lang.String getMimetype() { return mimetype; }
	public java.lang.String getName() { return name; }
	public int getNumbids() { return numbids; }
	public java.lang.Long getOfferingid() { return offeringid; }

	public Integer getNegotiationType() { 
		return negotiationType; 
	}

	public java.lang.Long getOwnerid() { 
		return ownerid; 
	}

	public java.util.Vector getParticipantList() { return participantList; }
	public java.util.Vector getProdattrList() { return prodattrList; }
	public java.util.Vector getProdComments() { return prodComments; }
	public java.util.Vector getProdList() { return prodList; }
	public java.lang.String getShortdesc() { return shortdesc; }
	public java.lang.String getStartdate() { return startdate; }
	public java.lang.String getStarttime() { return starttime; }
	public java.sql.Timestamp getStarttimestamp() { return starttimestamp; }
	public java.lang.Integer getState ()        {          return state;       }
	public java.lang.Long getStatemachine() { return statemachine; }
	public java.util.Vector getTcList() { return tcList; }
	public java.util.Hashtable getToolXMLObject() { return toolXMLObject; }
	public java.lang.Long getTradingengine() { return tradingengine; }
	public java.lang.Integer getVersionid() { return versionid; }

	public void setAccountid(java.lang.Long newAccountid) { accountid = newAccountid; }
	public void setOrderid(java.lang.Long newOrderid) { orderid = newOrderid; }
	public void setCatalogid(java.lang.Long newCatalogid) { catalogid = newCatalogid; }
	public void setCategoryid(java.lang.Long newCategoryid) { categoryid = newCategoryid; }
	public void setProductid(java.lang.Long newProductid) { productid = newProductid; }
	public void setCatname(String newCatname) { catname = newCatname; }
	public void setSynchronize(String newSynchronize) { synchronize = newSynchronize; }
	public void setPercentagePrice(String newPercentagePrice) { percentagePrice = newPercentagePrice; }
	public void setNegotiationType(Integer newNegotiationType) { negotiationType = newNegotiationType; }

	/**
	 * Reads an account id from the XML table and checks it against the ids eligible for the
	 * current user's organizations. A missing key makes get return null and the length call throw,
	 * which the generic catch swallows, so absence is reported only when isReq is true. A
	 * non-numeric value such as "abc" fails in the Long constructor and is reported as invalid
	 * before any lookup; a numeric one is stored in accountid before it is checked, so it stays
	 * set even when the check fails.
	 */
	public void setAccountIdFromUrl(String s, boolean isReq) {

		if (getToolXMLObject() == null) return;
		String s_account = null;
		try {
			s_account = (String)getToolXMLObject().get(s);
			if (s_account.length() != 0)
				setAccountid( new java.lang.Long(s_account) );
		} catch (NumberFormatException e) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_ACCOUNT", "");
			return;
		} catch (Exception e){ }

		if (isReq && (s_account == null || s_account.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_ACCOUNT", "");
			return;
		}
	
		// The id is compared as a string with each eligible id, so "0042" does not match "42" even
		// though both would parse to the same Long.
		if ( s_account != null && s_account.length() != 0 ) {
			try {
				EligibleAccountListDataBean acctList = new EligibleAccountListDataBean();
				acctList.setCommandContext(((AbstractECTargetableCommand)this)
						.getCommandContext());
				acctList.populate();
				String[] accountList = acctList.getAccountIdsForAllOrgEntities();
				boolean validAccount = false;
				// A null list leaves validAccount false, so a user with no eligible accounts has
				// every id rejected.
				if (accountList != null) {
					for (int i=0; i<accountList.length; i++) {
						if (s_account.equals(accountList[i])) {
							validAccount = true;
							break;
						}
					}
				}
				if (validAccount == false) {
					setErrorFlag(true);
					getErrorContent().put("_ERR_TOOLS_UTF_INVALID_ACCOUNT", "");
					return;
				}
			}catch (Exception e) {
				setErrorFlag(true);
				getErrorContent().put("_ERR_TOOLS_UTF_INVALID_ACCOUNT", "");
				return;
			}
		}
	}

	public void setClosingrule(int newClosingrule) { closingrule = newClosingrule; }
	/**
	 * Reads a closing rule that must be at least 1. The default "0" survives only when the table
	 * value is not a String and the cast fails; it then reaches Integer.valueOf and, not being
	 * positive, is reported as invalid. A missing key yields null, which is an error only when
	 * isReq is true; otherwise closingrule keeps its earlier value.
	 */
	public void setClosingRuleFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		String s_closingrule = "0";

		try {
			s_closingrule =(String) getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (s_closingrule == null || s_closingrule.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_CLOSINGRULE", "");
			return;
		}
		if (s_closingrule != null && s_closingrule.length() != 0) {
			try {
				Integer i_closingrule = Integer.valueOf(s_closingrule);
				if ( i_closingrule.intValue() <= 0 ) {
					setErrorFlag(true);
		    			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_CLOSINGRULE", "");
					return;
		    		}
				// The string is parsed again and unboxed into the int field; at this point it is
				// known to be at least 1.
				closingrule = Integer.valueOf(s_closingrule);
	    		}
			catch ( NumberFormatException e ) {
				setErrorFlag(true);
                		getErrorContent().put("_ERR_TOOLS_UTF_INVALID_CLOSINGRULE", "");
			}
		}
	}
	public void setDocumentdesc(java.lang.String newDocumentdesc) { documentdesc = newDocumentdesc; }
	/**
	 * Copies the raw string, or null when the key is absent, and flags it as missing only when
	 * isReq is set; the other plain text readers follow the same pattern.
	 */
	public void setDocumentDescriptionFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			documentdesc = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getDocumentdesc() == null || getDocumentdesc().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_DOCUMENTDESC", "");
		}
	}
	public void setDocumentURL(java.lang.String newDocumentURL) { documentURL = newDocumentURL; }
	public void setDocumentURLFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			documentURL = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getDocumentURL() == null || getDocumentURL().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_DOCUMENTURL", "");
		}
	}
	public void setDomain(java.lang.String newDomain) { domain = newDomain; }
	public void setDomainFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
	}
	public void setEnddate(java.lang.String newEnddate) { enddate = newEnddate; }
	public void setEndDateFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			enddate = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getEnddate() == null || getEnddate().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_ENDDATE", "");
		}
	}
	public void setEndresult(int newEndresult) { endresult = newEndresult; }
	/**
	 * Accepts only the contract or the order constant, then reads the account id from the fixed
	 * key account_id: for a contract the account is required, for an order it is optional. A
	 * non-numeric value such as "x" fails in Integer.valueOf and is reported with the same invalid
	 * key as an out-of-range number.
	 */
	public void setEndResultFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		String s_endresult = "0";
		try {
			s_endresult = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (s_endresult == null || s_endresult.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_ENDRESULT", "");
			return;
		}
		if ( s_endresult != null && s_endresult.length() != 0 ) {
			Integer i_endresult = null;
			try {
				i_endresult = Integer.valueOf(s_endresult);
				if (( i_endresult.compareTo(UTFConstants.EC_UTF_ENDRESULT_CONTRACT) !=0 ) &&
					( i_endresult.compareTo(UTFConstants.EC_UTF_ENDRESULT_ORDER) !=0 )) {
					setErrorFlag(true);
					getErrorContent().put("_ERR_TOOLS_UTF_INVALID_ENDRESULT", "");
					return;
		    		}
				// Stored before the account is read, so an invalid account still leaves the end
				// result set.
				endresult = i_endresult;
				if (i_endresult.compareTo(UTFConstants.EC_UTF_ENDRESULT_CONTRACT) == 0)
					setAccountIdFromUrl("account_id", true);
				else
					setAccountIdFromUrl("account_id", false);
	    		}
			catch ( NumberFormatException e ) {
				setErrorFlag(true);
                		getErrorContent().put("_ERR_TOOLS_UTF_INVALID_ENDRESULT", "");
			}
		}
	}
	public void setEndtime(java.lang.String newEndtime) { endtime = newEndtime; }
	public void setEndTimeFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			endtime = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getEndtime() == null || getEndtime().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_ENDTIME", "");
		}
	}
	public void setEndtimestamp(java.sql.Timestamp newEndtimestamp) { endtimestamp = newEndtimestamp; }
	public void setErrorContent(java.util.Hashtable newErrorContent) { errorContent = newErrorContent; }
	public void setErrorFlag(boolean newErrorFlag) { errorFlag = newErrorFlag; }
	public void setLongdesc(java.lang.String newLongdesc) { longdesc = newLongdesc; }
	public void setLongDescFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			longdesc = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getLongdesc() == null || getLongdesc().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_LONGDESC", "");
		}
	}
	public void setMarketFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
	}
	public void setMimeencoding(java.lang.String newMimeencoding) { mimeencoding = newMimeencoding; }
	public void setMimetype(java.lang.String newMimetype) { mimetype = newMimetype; }
	public void setMimeTypeEncodingFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			mimeencoding = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getMimeencoding() == null || getMimeencoding().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_MIMEENCODING", "");
		}
	}
	public void setMimeTypeFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			mimetype = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getMimetype() == null || getMimetype().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_MIMETYPE", "");
		}
	}
	public void setName(java.lang.String newName) { name = newName; }
	/**
	 * Unlike the other text readers the name is trimmed, so a value made only of spaces becomes
	 * empty and counts as missing when isReq is true.
	 */
	public void setNameFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			name = (String)getToolXMLObject().get(s);
			if ( getName() != null ) {
				setName(getName().trim());
			}
		} catch (Exception e){ }
		if (isReq && (getName() == null || getName().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_NAME", "");
		}
	}
	public void setNumbids(int newNumbids) { numbids = newNumbids; }
	/**
	 * Follows the closing-rule pattern: the value must be a whole number of at least 1, so "0" or
	 * "-3" give _ERR_TOOLS_UTF_INVALID_NUMBIDS, and "2.5" fails to parse and gets the same key.
	 */
	public void setNumBidsFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		String s_numbids = "0";
		try {
			s_numbids = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (s_numbids == null || s_numbids.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_NUMBIDS", "");
			return;
		}
		if (s_numbids != null && s_numbids.length() != 0) {
			try {
				Integer i_numbids = Integer.valueOf(s_numbids);
				if ( i_numbids.intValue() <= 0 ) {
					setErrorFlag(true);
		    			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_NUMBIDS", "");
					return;
		    		}
				numbids = Integer.valueOf(s_numbids);
	    		}
			catch ( NumberFormatException e ) {
				setErrorFlag(true);
                		getErrorContent().put("_ERR_TOOLS_UTF_INVALID_NUMBIDS", "");
			}
		}
	}
	public void setOfferAttrListFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
	}
	/**
	 * An offering id of 0 is accepted, unlike the owner, state machine and trading engine readers,
	 * which reject 0; only negative or non-numeric values are invalid here.
	 */
	public void setOfferIdFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		String s_offerid = "0";
		try {	
			s_offerid = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (s_offerid == null || s_offerid.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_OFFERINGID", "");
			return;
		}
		if ( s_offerid != null && s_offerid.length() != 0 ) {
			try {
				if ( new Long(s_offerid).longValue() < 0 ) {
					setErrorFlag(true);
		    			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_OFFERINGID", "");
					return;
		    		}
				offeringid = Long.valueOf(s_offerid);
	    		}
			catch ( NumberFormatException e ) {
				setErrorFlag(true);
                		getErrorContent().put("_ERR_TOOLS_UTF_INVALID_OFFERINGID", "");
			}
		}
	}
	public void setOfferingid(java.lang.Long newOfferingid) { offeringid = newOfferingid; }
	public void setOwnerid(java.lang.Long newOwnerid) { ownerid = newOwnerid; }
	/**
	 * The invalid-member key is used both for a missing value and for a bad one, so the two cases
	 * cannot be told apart from errorContent.
	 */
	public void setOwnerIdFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		String s_ownerid = "0";
		try {	
			s_ownerid = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (s_ownerid == null || s_ownerid.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_MEMBER", "");
			return;
		}
		if ( s_ownerid != null && s_ownerid.length() != 0 ) {
			try {
				if ( new Long(s_ownerid).longValue() <= 0 ) {
					setErrorFlag(true);
		    			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_MEMBER", "");
					return;
		    		}
				ownerid = Long.valueOf(s_ownerid);
	    		}
			catch ( NumberFormatException e ) {
				setErrorFlag(true);
                		getErrorContent().put("_ERR_TOOLS_UTF_INVALID_MEMBER", "");
			}
		}
	}
	public void setParticipantList(java.util.Vector newParticipantList) { participantList = newParticipantList; }
	/**
	 * The converted list is kept only when it has at least one element; an empty list or a failed
	 * conversion leaves participantList as it was.
	 */
	public void setParticipantListFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {	
			Vector tempList = com.ibm.commerce.tools.util.Util.convertToVector( getToolXMLObject().get(s) );
			if (tempList != null && tempList.size() > 0) {
				Enumeration enumeration = tempList.elements();
				if (enumeration != null) {
					participantList = tempList;
				}
			}
		} catch (Exception e){ }
		if (isReq && (getParticipantList() != null && getParticipantList().size() <= 0))
		{
		}
	}
	public void setProdattrList(java.util.Vector newProdattrList) { prodattrList = newProdattrList; }
	/**
	 * Each entry is built into an RFQProductAttributes only to check it; when the constructor
	 * throws ECApplicationException the invalid-definition key is recorded and the assignment is
	 * skipped, while on success the unchanged tables are stored. Any other exception, such as a
	 * ClassCastException from an entry that is not a Hashtable, is swallowed and left to the isReq
	 * check.
	 */
	public void setProdAttrListFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {	
			Vector tempList = com.ibm.commerce.tools.util.Util.convertToVector( getToolXMLObject().get(s) );
			for (int i=0; i<tempList.size(); i++) {
				Hashtable temp = (Hashtable)tempList.elementAt(i);
				RFQProductAttributes pTemp = 
					new RFQProductAttributes(temp , ((AbstractECTargetableCommand)this).getCommandContext().getLanguageId());
			}
			prodattrList = tempList;
		} catch (ECApplicationException e) {
                	setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_PATTRIBUTE_DEFINITION", "");
		} catch (Exception e){ }
		if (isReq && (getProdattrList() == null || getProdattrList().size() <= 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_PRODATTRLIST", "");
		}
	}
	public void setProdComments(java.util.Vector newProdComments) { prodComments = newProdComments; }
	/**
	 * Comment entries are checked with the same attribute class as the product attributes, and a
	 * NumberFormatException is mapped to the invalid-comment key as well.
	 */
	public void setProdCommentsFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {	
			Vector tempList = com.ibm.commerce.tools.util.Util.convertToVector( getToolXMLObject().get(s) );
			for (int i=0; i<tempList.size(); i++) {
				Hashtable temp = (Hashtable)tempList.elementAt(i);
				RFQProductAttributes pTemp = 
					new RFQProductAttributes(temp , ((AbstractECTargetableCommand)this).getCommandContext().getLanguageId());
			}
			prodComments = tempList;
		} catch (ECApplicationException e) {
                	setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_COMMENT_DEFINITION", "");
		} catch ( NumberFormatException e ) {
                	setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_COMMENT_DEFINITION", "");
		} catch (Exception e){ }
		if (isReq && (getProdComments() == null || getProdComments().size() <= 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_PRODCOMMENT", "");
		}
	}
	public void setProdList(java.util.Vector newProdList) { prodList = newProdList; }
	public void setOrderItemId(String[] numbers) { iOrderItemId = numbers; }
	/**
	 * Builds an RFQProduct from each entry and rejects a negative price, quantity or price
	 * adjustment; a quantity of -1, for example, records the number-format key and prodList keeps
	 * its previous value.
	 */
	public void setProdListFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {	
			Vector tempList = com.ibm.commerce.tools.util.Util.convertToVector( getToolXMLObject().get(s) );
			for (int i=0; i<tempList.size(); i++) {
				Hashtable temp = (Hashtable)tempList.elementAt(i);
				RFQProduct rfqProduct = new RFQProduct(temp);
				if (rfqProduct.getPrice() != null) {
					// Each negative check throws NumberFormatException so that one catch handles
					// negatives and malformed numbers alike.
					if (rfqProduct.getPrice().longValue() < 0)
						throw new NumberFormatException();
				}
				if (rfqProduct.getQuantity() != null) {
					if (rfqProduct.getQuantity().doubleValue() < 0)
						throw new NumberFormatException();
				}
				if (rfqProduct.getPriceAdjustment() != null) {
					if (rfqProduct.getPriceAdjustment().doubleValue() < 0)
						throw new NumberFormatException();
				}
			}
			prodList = tempList;
		} catch ( NumberFormatException e ) {
                	setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_NUMBER_FORMAT_INVALID", "");
		} catch (Exception e){ }
		if (isReq && (getProdList() == null || getProdList().size() <= 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_PRODLIST", "");
		}
	}
	/**
	 * Entry point for request parameters. A non-null table is first passed to the superclass, then
	 * requestProperties is searched for EC_XMLObject; when present, only its nested XML table is
	 * stored and nothing else is parsed here. The ParameterNotFoundException thrown when that
	 * vector is absent selects the form path, which fills the fields directly and throws
	 * ECApplicationException for a bad owner or product row instead of using errorFlag.
	 */
	public void setRequestProperties(com.ibm.commerce.datatype.TypedProperty paramTable) throws ECApplicationException {
		
		if (paramTable != null) super.setRequestProperties(paramTable);
		try {
			Vector XMLObjectVec = (Vector)requestProperties.get("EC_XMLObject");
			if (XMLObjectVec == null) throw new com.ibm.commerce.exception.ParameterNotFoundException("EC_XMLObject");
			// Only the first element of the vector is used.
			Hashtable XMLObject = (Hashtable)XMLObjectVec.firstElement();
			Hashtable xmlO = (Hashtable)com.ibm.commerce.component.tools.xml.XMLUtil.get(XMLObject, "XML");
			setToolXMLObject(xmlO);
		} catch(com.ibm.commerce.exception.ParameterNotFoundException e) {
			setName( requestProperties.getString("name", null) );
			setShortdesc( requestProperties.getString("shortdesc", null) );
			setLongdesc( requestProperties.getString("longdesc", null) );
			setStartdate( requestProperties.getString("startdate", null) );
			// A start date of "--" is treated as no date; the end date below gets the same
			// treatment.
			if ( getStartdate() != null && getStartdate().equals("--") )
				setStartdate( null );
			setStarttime( requestProperties.getString("starttime", null) );
			setEnddate( requestProperties.getString("enddate", null) );			
			if ( getEnddate() != null && getEnddate().equals("--") )
				setEnddate( null );
			setEndtime( requestProperties.getString("endtime", null) );
			ECTrace.trace(36L,this.getClass().getName(), "setRequestProperties", 
				"startDate: " + requestProperties.getString("startdate", null));
			setStarttime( requestProperties.getString("starttime", null) );
			ECTrace.trace(36L,this.getClass().getName(), "setRequestProperties", 
				"startTime: " + requestProperties.getString("starttime", null));
			setDocumentdesc( requestProperties.getString("docdesc", null) );
			setDocumentURL( requestProperties.getString("docurl", null) );
			setMimetype( requestProperties.getString("mimetype", null) );
			setRuleType(requestProperties.getInteger("ruletype", null));
			setNumResponses(requestProperties.getInteger("numResponses", null));
			setAccessType(requestProperties.getInteger("accessType", null));
			setAccountid( requestProperties.getLong("account_id", null) );
			try {
				// A missing or non-numeric endresult makes the Integer constructor throw; the
				// exception is swallowed and endresult keeps its value, which is 0 after reset.
				// This must run before the product loop, because the loop branches on endresult.
				setEndresult( new Integer ( requestProperties.getString("endresult", null) ) );
			} catch(Exception ex) { }

			// Get the owner, which is the creator of the RFQ/Bidding
			String MemberId = null;
			// The owner must be known before the product loop, since each orderItemId_N row is
			// checked against it; if the user id cannot be read, the whole request fails with the
			// invalid-member error.
			try {
				MemberId = ((AbstractECTargetableCommand)this).getCommandContext().getUserId().toString(); 
			}
			catch (Exception e1) {
				throw new ECApplicationException(
					ECUTFMessage._ERR_TOOLS_UTF_INVALID_MEMBER,
					this.getClass().getName(), 
					"initParameters", ECMessageHelper.generateMsgParms(e1.getMessage()));
			}
			if ( MemberId != null ) 
				setOwnerid ( Long.valueOf(MemberId) );

			// field5 and field6 go through setters that parse timestamps, so an unparsable value
			// becomes null without an error.
			setField1( requestProperties.getLong("field1", null) );
			setField2( requestProperties.getInteger("field2", null) );
			setField3( requestProperties.getString("field3", null) );
			setField4( requestProperties.getString("field4", null) );
			setField5( requestProperties.getString("field5", null) );
			setField6( requestProperties.getString("field6", null) );

			setOrderid( requestProperties.getLong("orderId", null) );
			setOrderItemId( requestProperties.getArray("orderItemId", null) );
			setCatalogid( requestProperties.getLong("catalogId", null) );
			setCatname( requestProperties.getString("categoryName", null) );
			setCategoryid( requestProperties.getLong("categoryId", null) );

			setPercentagePrice( requestProperties.getString("categoryPercentagePrice", null) );
			setSynchronize( requestProperties.getString("synchronize", null) );

			// Product rows are read from numbered parameters starting at 1, such as catentryid_1,
			// price_1 and quantity_1, until a row has neither a catalog entry id nor an order item
			// to supply one. Each row becomes a Hashtable added to vec; the first invalid row
			// throws, and then no product list is stored.
			Vector vec = new Vector();
			String catentryId;
			String orderItemId;
			String catuom;
			String price;
			String priceAdjust;
			String number;
			String currency;
			Hashtable rfqProduct;
			int i = 1;
			// type carries over between iterations but is reassigned in every row, because a row
			// without a catalog entry id ends the loop before type is read.
			String type = null;
			PriceDataBean offerPrice = null;
			while (true) {
				rfqProduct = new Hashtable();

				catentryId = requestProperties.getString("catentryid_" + i, null);
				orderItemId = requestProperties.getString("orderItemId_" + i, null);

				// An order item id replaces any catentryid_N with that item's catalog entry, after
				// checking that the item's member is the owner set above. Every failure in this
				// block, including the ownership exception thrown inside it, comes out as the
				// invalid catalog entry id error.
				if (orderItemId != null && orderItemId.trim().length() > 0) {
					try {
						OrderItemAccessBean abOrderItem = new OrderItemAccessBean();
						abOrderItem.setInitKey_orderItemId(orderItemId);
						abOrderItem.refreshCopyHelper();
						if (!abOrderItem.getMemberIdInEJBType().equals(getOwnerid())) {
							ECTrace.trace(36L,this.getClass().getName(), "setRequestProperties", "This order item is not owned by RFQ owner: " + orderItemId);
							throw new ECApplicationException(ECUTFMessage._ERR_TOOLS_UTF_INVALID_MEMBER, this.getClass().getName(), "setRequestProperties");
						}
						catentryId = abOrderItem.getCatalogEntryId();
					} catch (Exception ex) {
						ECTrace.trace(36L,this.getClass().getName(), "setRequestProperties", "Invalid order item: " + orderItemId);
						throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_CATENTRYID, this.getClass().getName(), "setRequestProperties");
					}
				}
		
				// Every row carries an orderItemId key, holding an empty string when none was
				// given.
				if (orderItemId ==  null){
					orderItemId = "";
				}
				rfqProduct.put("orderItemId", orderItemId);

				// A row with no catalog entry id ends the loop, so rows after a gap are never
				// read: with catentryid_2 absent, catentryid_3 is ignored.
				if (catentryId == null || catentryId.trim().length() == 0) {
					break;
				}
				else {
					rfqProduct.put("catentryid",catentryId);
				}

				currency = requestProperties.getString("currency_" + i, null);
                if (currency == null){
                    currency = "";
                }
                currency = currency.trim();

				rfqProduct.put("currency", currency);

				// An empty unit is stored in the row as is, but the quantity and percentage
				// parsers below substitute the unit code "C62" when none was given.
				catuom = requestProperties.getString("quantityunit_" + i, null);
                if (catuom == null){
                     catuom = "";
                }
                rfqProduct.put("quantityunit", catuom);

				// A non-blank price is parsed as a positive amount in the row's currency for the
				// current store and language and replaced by the BigDecimal's string form; a value
				// the parser rejects aborts the whole request. A blank price that is not null is
				// stored unchanged.
				price = requestProperties.getString("price_" + i,null);
				if (price != null && price.trim().length() > 0) {
					try {
						BigDecimal price_ejb = 
							com.ibm.commerce.price.utils.CurrencyManager.getInstance().parsePositiveAmount(
								price,
								currency,
								((AbstractECTargetableCommand)this).getCommandContext().getStore(),
								((AbstractECTargetableCommand)this).getCommandContext().getLanguageId(),
								null);
						price = price_ejb.toString();
					} catch (Exception ex) {
						throw new ECApplicationException(ECRFQMessage._ERR_RESPONSE_PRUDUCTPQ_SAVE, this.getClass().getName(), "setRequestProperties");
					}
				}
				if (price != null)
					rfqProduct.put("price", price);
				number = requestProperties.getString("quantity_" + i, null);
				// The quantity is normalised in the same way through QuantityManager in the row's
				// unit, and the Double's string form is stored, for example "2.0" for a quantity
				// of 2.
				if (number != null && number.trim().length() > 0) {
					if (catuom.length() == 0)
						catuom = "C62";
					try {
						Double quantity_ejb = 
							com.ibm.commerce.price.utils.QuantityManager.getInstance().parsePositiveAmount(
								number,
								catuom,
								((AbstractECTargetableCommand)this).getCommandContext().getStore(),
								((AbstractECTargetableCommand)this).getCommandContext().getLanguageId(),
								null);
						number = quantity_ejb.toString();
					} catch (Exception ex) {
						throw new ECApplicationException(ECRFQMessage._ERR_RESPONSE_PRUDUCTPQ_SAVE, this.getClass().getName(), "setRequestProperties");
					}
				}
				if (number != null)
					rfqProduct.put("quantity", number);

				// The custom fields default to empty strings, so each row has all four keys.
				String customfield1= requestProperties.getString("req_customfield1_" + i,"");
				String customfield2= requestProperties.getString("req_customfield2_" + i,"");
				String customfield3= requestProperties.getString("req_customfield3_" + i,"");
				String customfield4= requestProperties.getString("req_customfield4_" + i,"");

				rfqProduct.put("req_customfield1", customfield1);
				rfqProduct.put("req_customfield2", customfield2);
				rfqProduct.put("req_customfield3", customfield3);
				rfqProduct.put("req_customfield4", customfield4);
		
				// The percentage adjustment is parsed with the quantity parser, not the currency
				// parser, and only its string form is kept; it is written into the row further
				// down, and only for percentage-based negotiation types.
				priceAdjust = requestProperties.getString("percentagePrice_" + i, null);
				if (priceAdjust != null && priceAdjust.trim().length() > 0) {
					try {
						if (catuom.length() == 0)
							catuom = "C62";
						Double priceAdjust_ejb = 
							com.ibm.commerce.price.utils.QuantityManager.getInstance().parsePositiveAmount(
								priceAdjust,
								catuom,
								((AbstractECTargetableCommand)this).getCommandContext().getStore(),
								((AbstractECTargetableCommand)this).getCommandContext().getLanguageId(),
								null);
						priceAdjust = priceAdjust_ejb.toString();
					} catch (Exception ex) {
						throw new ECApplicationException(ECRFQMessage._ERR_RESPONSE_PRUDUCTPQ_SAVE, this.getClass().getName(), "setRequestProperties");
					}
				}

				CatalogEntryAccessBean ceAB = null;
				// An explicit negotiationType_N wins; otherwise the type is derived from the
				// catalog entry type and from whether a percentage was given. An ItemBean row with
				// a percentagePrice_1 of 10 gets PRODPERPRICE, and the same row without a
				// percentage gets PRODFIXPRICE; a DynamicKitBean uses the DK pair instead. Any
				// other entry type leaves it null, and it then falls back to PRODFIXPRICE.
				negotiationType = requestProperties.getInteger("negotiationType_" + i, null);
				if (catentryId != null && catentryId.trim().length() > 0) {
					try {
						ceAB = new CatalogEntryAccessBean();
						ceAB.setInitKey_catalogEntryReferenceNumber(catentryId);
						// If the catalog entry cannot be loaded, the request fails with the
						// invalid-offering-id message.
						ceAB.refreshCopyHelper();
						type = ceAB.getType();
					}
					catch (Exception ex) {
						throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_OFFERINGID, this.getClass().getName(), "setRequestProperties");
					}
					if (negotiationType == null) {
						if ((type.equals("ItemBean")) || (type.equals("ProductBean")) || (type.equals("PackageBean"))) {
							if (priceAdjust != null && priceAdjust.trim().length() != 0)
								negotiationType = RFQConstants.EC_NEGOTIATIONTYPE_PRODPERPRICE;
							else
								negotiationType = RFQConstants.EC_NEGOTIATIONTYPE_PRODFIXPRICE;
						}
						if ((type.equals("DynamicKitBean"))) {
							if (priceAdjust != null && priceAdjust.trim().length() != 0)
								negotiationType = RFQConstants.EC_NEGOTIATIONTYPE_DKPERPRICE;
							else
								negotiationType = RFQConstants.EC_NEGOTIATIONTYPE_DKFIXPRICE;
						}
					}
				}

				if (negotiationType == null) {
					negotiationType = RFQConstants.EC_NEGOTIATIONTYPE_PRODFIXPRICE;
				}
				// The row stores the negotiation type as a string, while the field keeps the
				// Integer for the checks that follow.
				rfqProduct.put("negotiationType", negotiationType.toString());

				// When the RFQ ends in an order, a PRODPERPRICE row needs a standard price from an
				// ItemDataBean or PackageDataBean, and it must not carry a fixed price as well.
				if (endresult == ENDRESULT_ORDER) {
					//RFQ must result in a contract if the catentryId passed in is ProductBean
					if (type.equals("ProductBean")) {
						throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_ENDRESULT_FOR_PRODUCT, this.getClass().getName(), "setRequestProperties");
					}

					//An RFQ with a Dynamic Kit offer item that has a PercentagePrice must result in a contract
					if (negotiationType.intValue() == NEGOTIATIONTYPE_DKPERPRICE) {
						throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_RFQ_MUST_RESULT_IN_CONTRACT, this.getClass().getName(), "setRequestProperties");
					}
					else if (negotiationType.intValue() == NEGOTIATIONTYPE_PRODPERPRICE) {
						// A failure inside either lookup sets offerPrice to null, so the row ends
						// in the price-required error.
						try {
							if (type.equals("ItemBean")) {
								ItemDataBean item = new ItemDataBean(ceAB);
								item.setCommandContext(((AbstractECTargetableCommand)this).getCommandContext());
								offerPrice = item.getStandardPrice();
							}
							if (type.equals("PackageBean")) {
								PackageDataBean pkg = new PackageDataBean(ceAB);
								pkg.setCommandContext(((AbstractECTargetableCommand)this).getCommandContext());
								offerPrice = pkg.getStandardPrice();
							}
						} catch (Exception ex) {
							offerPrice = null;
						}
						if (offerPrice == null) {
							throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_OFFER_PRICE_REQUIRED, this.getClass().getName(), "setRequestProperties");
						}
						if (price != null && price.trim().length() > 0) {
							throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_CANNOT_HAVE_BOTH_PRICE_AND_PRICE_ADJUSTMENT, this.getClass().getName(), "setRequestProperties");
						}
					}
				}
				else {
					// For a contract, a percentage-priced row may carry neither a price nor a
					// quantity; for example, price_1 of 5 together with percentagePrice_1 of 10 is
					// refused.
					if ((negotiationType.intValue() == NEGOTIATIONTYPE_PRODPERPRICE) || (negotiationType.intValue() == NEGOTIATIONTYPE_DKPERPRICE)) {
						if (((price != null && price.trim().length() > 0) ||
						(number != null && number.trim().length() > 0))) {
							throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_PRICE_ADJUSTMENT_CANNOT_HAVE_PRICE_QUANTITY_OR_UNIT, this.getClass().getName(), "setRequestProperties");
						}
					}
				}

				// The percentage must lie between 0 and 100 inclusive, so 100 passes and 150 is
				// refused; the value checked is the string produced by the quantity parser above.
				if (negotiationType.intValue() == NEGOTIATIONTYPE_PRODPERPRICE || negotiationType.intValue() == NEGOTIATIONTYPE_DKPERPRICE) {
					if (priceAdjust != null && priceAdjust.trim().length() > 0) {
						try {
							double priceAdjustn = Double.parseDouble(priceAdjust);
							if (priceAdjustn < 0 || priceAdjustn > 100) {
								throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_PRICEADJUSTMENT_FIELD_VALUE, this.getClass().getName(), "setRequestProperties");
							}
						}
						catch (NumberFormatException exc) {
							throw new ECApplicationException(ECRFQMessage._ERR_RFQ_INVALID_PRICEADJUSTMENT_FIELD_FORMAT, this.getClass().getName(), "setRequestProperties");
						}
					}
					rfqProduct.put("percentagePrice", priceAdjust);
				}
				// The row is added only after every check has passed, and the index then moves on
				// to the next numbered parameter set.
				vec.add(rfqProduct);
				i++;
			}

			// If no row was read, prodList is left as it was rather than replaced by an empty
			// vector.
			if (vec.size() != 0) {
				setProdList(vec);
			}

			// A missing or non-numeric state machine or offering id makes the Long constructor
			// throw; the exception is swallowed and the field keeps its value.
			try {
				setStatemachine( new Long(requestProperties.getString("statemachine", null)) );
			} catch (Exception ex) { }

			try {
				setOfferingid( new Long(requestProperties.getString("offering_id", null)) );
			}catch (Exception ex) { }
		}
	}
	
	public void setShortdesc(java.lang.String newShortdesc) { shortdesc = newShortdesc; }
	/**
	 * Copies the raw string, storing null when the key is absent; it is flagged as missing only
	 * when isReq is true.
	 */
	public void setShortDescFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			shortdesc = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getShortdesc() == null || getShortdesc().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_SHORTDESC", "");
		}
	}
	public void setStartdate(java.lang.String newStartdate) { startdate = newStartdate; }
	public void setStartDateFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			startdate = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getStartdate() == null || getStartdate().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_STARTDATE", "");
		}
	}
	public void setStarttime(java.lang.String newStarttime) { starttime = newStarttime; }
	public void setStartTimeFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {
			starttime = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (getStarttime() == null || getStarttime().length() == 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_STARTTIME", "");
		}
	}
	public void setStarttimestamp(java.sql.Timestamp newStarttimestamp) { starttimestamp = newStarttimestamp; }
	public void setState (Integer state_) { state = state_; }
	public void setStatemachine(java.lang.Long newStatemachine) { statemachine = newStatemachine; }
	/**
	 * The state machine id must be at least 1, so "0" or a non-numeric value gives the invalid
	 * key; a missing value matters only when isReq is true.
	 */
	public void setStateMachineFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		String s_statemachine = "0";
		try {
			s_statemachine = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (s_statemachine == null || s_statemachine.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_STATEMACHINE", "");
			return;
		}
		if ( s_statemachine != null && s_statemachine.length() != 0 ) {
			try {
				if ( new Long(s_statemachine).longValue() <= 0 ) {
					setErrorFlag(true);
		    			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_STATEMACHINE", "");
					return;
		    		}
				statemachine = Long.valueOf(s_statemachine);
			}
			catch ( NumberFormatException e ) {
				setErrorFlag(true);
                		getErrorContent().put("_ERR_TOOLS_UTF_INVALID_STATEMACHINE", "");
			}
		}
	}
	public void setTcList(java.util.Vector newTcList) { tcList = newTcList; }
	/**
	 * Each entry is checked by building an RFQComments from it; only a NumberFormatException from
	 * that is reported, and other exceptions are swallowed and left to the isReq check.
	 */
	public void setTcListFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		try {	
			Vector tempList = com.ibm.commerce.tools.util.Util.convertToVector( getToolXMLObject().get(s) );
			for (int i=0; i<tempList.size(); i++) {
				Hashtable temp = (Hashtable)tempList.elementAt(i);
				RFQComments pTemp = 
					new RFQComments(temp);
			}
			tcList = tempList;
		} catch (NumberFormatException e) {
                	setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_INVALID_TC_DEFINITION", "");
		} catch (Exception e){ }
		if (isReq && (getTcList() == null || getTcList().size() <= 0) ) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_TCLIST", "");
		}
	}
	public void setToolXMLObject(java.util.Hashtable newToolXMLObject) { toolXMLObject = newToolXMLObject; }
	public void setTradingengine(java.lang.Long newTradingengine) { tradingengine = newTradingengine; }
	/**
	 * Works like setStateMachineFromUrl: the trading engine id must be at least 1 and is stored
	 * only after that check.
	 */
	public void setTradingEngineFromUrl(String s, boolean isReq) {
		if (getToolXMLObject() == null) return;
		String s_tradingengine = "0";
		try {
			s_tradingengine = (String)getToolXMLObject().get(s);
		} catch (Exception e){ }
		if (isReq && (s_tradingengine == null || s_tradingengine.length() == 0)) {
			setErrorFlag(true);
			getErrorContent().put("_ERR_TOOLS_UTF_MISSING_TRADINGENGINE", "");
			return;
		}
		if ( s_tradingengine != null && s_tradingengine.length() != 0 ) {
			try {
				if ( new Long(s_tradingengine).longValue() <= 0 ) {
					setErrorFlag(true);
	    				getErrorContent().put("_ERR_TOOLS_UTF_INVALID_TRADINGENGINE", "");
					return;
		    		}
				tradingengine = Long.valueOf(s_tradingengine);
			}
			catch ( NumberFormatException e ) {
				setErrorFlag(true);
                		getErrorContent().put("_ERR_TOOLS_UTF_INVALID_TRADINGENGINE", "");
			}
		}
	}

	public void setVersionid(java.lang.Integer newVersionid) { versionid = newVersionid; }

	public java.lang.Integer getRuleType() { return ruleType; }
	public void setRuleType(java.lang.Integer ruleType) { this.ruleType = ruleType; }

	public java.lang.Integer getNumResponses() { return numResponses; }
	public void setNumResponses(java.lang.Integer numResponses) { this.numResponses = numResponses; }

	public java.lang.Integer getAccessType() { return accessType; }
	public void setAccessType(java.lang.Integer accessType) { this.accessType = accessType; }

	public java.lang.Long getField1() { return field1; }
	public Integer getField2() { return field2; }
	public String getField3() { return field3; }
	public String getField4() { return field4; }
	public java.sql.Timestamp getField5() { return field5; }
	public java.sql.Timestamp getField6() { return field6; }

	public void setField1(java.lang.Long newField1) { field1 = newField1; }
	public void setField2(java.lang.Integer newField2) { field2 = newField2; }
	public void setField3(java.lang.String newField3) { field3 = newField3; }
	public void setField4(java.lang.String newField4) { field4 = newField4; }
	/**
	 * Accepts the JDBC timestamp escape format yyyy-mm-dd hh:mm:ss with optional fractional
	 * seconds; any string that Timestamp.valueOf rejects sets field5 to null instead of throwing.
	 */
	public void setField5(String newField5) { 
		if (newField5 != null) {
			try {
				field5 = Timestamp.valueOf(newField5);
			} catch (Exception ex) {
				field5 = null;
			}
		} else
			field5 = null;
	}
	/**
	 * Applies the same conversion as setField5, for field6.
	 */
	public void setField6(String newField6) { 
		if (newField6 != null) {
			try {
				field6 = Timestamp.valueOf(newField6);
			} catch (Exception ex) {
				field6 = null;
			}
		} else
			field6 = null;
	}
}
