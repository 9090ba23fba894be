/*
 * Builds a SyncCustomer request document whose sync expression asks the server to enable a
 * customer account. getRequestBod starts the document with a wc:SyncCustomer root, and
 * createDataAreaElement fills the data area: first the inherited content, then a Sync element with
 * its criteria, then the customer element. The builder methods share state through protected
 * element fields: each method appends its children under an element that an earlier step stored in
 * a field. So the calls must run in order, for example customerPartyElement_ before the PartyId
 * and AlternatePartyIds children. The sender header names the UpdateCustomer task and carries the
 * session context, and getRequestNodePathsToMask lists the authorization paths whose values should
 * be masked.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * InitMessage request for enabling customer.
 */

public class SyncCustomerEnableAccountRequest extends CustomerRequest
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncCustomerEnableAccountRequest";	//$NON-NLS-1$
	
	/**
	 * Set by createSyncElement and then used by createSyncCriteriaElement as its parent, so the
	 * Sync element must exist before the criteria are built.
	 */
	protected Element syncElement_;
	protected Element syncCriteriaElement_;
	/**
	 * Set by createAlternatePartyIdsElement and createPartyIdElement, which both append under
	 * customerPartyElement_.
	 */
	protected Element alternatePartyIdsElement_;
	protected Element partyIdElement_;

	/**
	 * Retrieves the name of the BOD (Business Object Document) XML schema
	 * file for this requests.
	 * 
	 * @return  Name of XML schema file.
	 */
	protected String getXSDFileName()
	{
		// Names the SyncCustomer schema, matching the wc:SyncCustomer root created in
		// getRequestBod.
		return "../BODs/SyncCustomer.xsd";
	}


	/**
	 * Creates the XML message string to be sent to the server.
	 */	
	protected Document getRequestBod()
	{
		final String METHODNAME = "getRequestBod()";	//$NON-NLS-1$
	    	
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
    	
		// The root name must match the schema named by getXSDFileName. The method returns
		// document_, which this call fills in.
		createWCRootElement("wc:SyncCustomer");
    	
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
		}
    	
		return document_;
	}

    
	/**
	 * Create the Customer's AlternatePartyIds element
	 * @return Returns the customer's alternatePartyIds xml element.
	 */	
	protected Element createAlternatePartyIdsElement()
	{
		final String METHODNAME = "createAlternatePartyIdsElement()";	//$NON-NLS-1$
		Element customerPartyIdElement;
	    	
    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}

		// Needs customerPartyElement_ to be set already. The member id is written here under
		// CustomerPartyId/Id and again under PartyId/Id, so both carry the same value.
		alternatePartyIdsElement_ = createOADocumentElement(customerPartyElement_, 
															"oa:AlternatePartyIds");
		
		customerPartyIdElement = createOADocumentElement(alternatePartyIdsElement_, "oa:CustomerPartyId");
				
		createOADocumentElement(customerPartyIdElement, "oa:Id", customer_.getMemberId());
		
 		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {alternatePartyIdsElement_});
		}
	    
		return alternatePartyIdsElement_;
	}

	/**
	 * Create the Customer's Authorization element
	 * @return Returns the customer's Authorization xml element.
	 */
	protected Element createAuthorizationElement()
	{
		final String METHODNAME = "createAuthorizationElement()";	//$NON-NLS-1$
		Element authorizationElement, statusElement;
		String  userStatus; 
		
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// userAccountElement_ must be created by an earlier step, because it is the parent here.
		// The session context string from ContextManager becomes the authorization Id.
		authorizationElement = createWCDocumentElement(userAccountElement_, "wc:Authorization");
		createOADocumentElement(authorizationElement, "oa:Id", ContextManager.getInstance().getSessionCtx());
		createOADocumentElement(authorizationElement, "oa:Type", "String");
		userStatus = customer_.getStatus();
		// With a status such as "1", this writes Status containing a Code of "1". With a null
		// status it writes an empty Status element with no Code child instead.
		if(userStatus!=null)
		{
			statusElement =createOADocumentElement(authorizationElement, "oa:Status");
			createOADocumentElement(statusElement, "oa:Code", customer_.getStatus());
		}
		else
			createOADocumentElement(authorizationElement, "oa:Status","");
			
		// The AuthorizationCode element is always written with an empty value.
		createOADocumentElement(authorizationElement, "oa:AuthorizationCode", ""); 
		// The challenge question and answer written here sit on two of the paths that
		// getRequestNodePathsToMask returns for masking.
		createWCDocumentElement(authorizationElement, "wc:UserId", customer_.getUsername());
		createWCDocumentElement(authorizationElement, "wc:ChallengeQuestion", customer_.getChallengeQuestion());
		createWCDocumentElement(authorizationElement, "wc:ChallengeAnswer", customer_.getChallengeAnswer());

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {authorizationElement});
		}
		
		return authorizationElement;
	}

    
	/**
	 * Create the Customer's CustomerParty element
	 * @return Returns the customer's CustomerParty xml element.
	 */	
	protected Element createCustomerPartyElement()
	{
		final String METHODNAME = "createCustomerPartyElement()";	//$NON-NLS-1$
	    	
    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}

		// Needs customerElement_ to be set. Children appear in call order: PartyId,
		// AlternatePartyIds, Currency, then addresses, contacts, and last CorrespondenceLanguage.
		customerPartyElement_ = createOADocumentElement(customerElement_, 
														"oa:CustomerParty");
		
		createPartyIdElement();
		createAlternatePartyIdsElement();

		// Both attributes are fixed at "false" whatever the customer's status is. Setting them
		// after the children have been added does not change the order of the children.
		customerPartyElement_.setAttribute("active", "false");
		customerPartyElement_.setAttribute("oneTime", "false");
			
		createOADocumentElement(customerPartyElement_, "oa:Currency", customer_.getPreferredCurrency());
		createAddressesElement();
		createContactsElement();
		
		createOADocumentElement(customerPartyElement_, "oa:CorrespondenceLanguage", customer_.getPreferredLanguage());
	    
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {customerPartyElement_});
		}
	    
		return customerPartyElement_;
	}


	/**
	 * Create the Customer's DataArea element
	 * @return Returns the customer's dataArea xml element.
	 */	
	protected Element createDataAreaElement()
	{
		final String METHODNAME = "createDataAreaElement()";	//$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// The superclass call must run first because it sets dataAreaElement_, which
		// createSyncElement uses as its parent. As a result, Sync comes before the customer
		// element in the data area.
		super.createDataAreaElement();
		
		createSyncElement();
		
		createCustomerElement();
       
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
		}
		
		return dataAreaElement_;
	}

   
	/**
	 * Create the PartyId element
	 * @return Returns the PartyId xml element.
	 */	
	protected Element createPartyIdElement()
	{
		final String METHODNAME = "createPartyIdElement()";	//$NON-NLS-1$
	    	
    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}

		partyIdElement_ = createOADocumentElement(customerPartyElement_, 
												  "oa:PartyId");
		
		createOADocumentElement(partyIdElement_, "oa:Id", customer_.getMemberId());
		
 		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {partyIdElement_});
		}
	    
		return partyIdElement_;
	}


  /**
   * Creates the Sender element for the UpdateCustomer task.
   */
	protected Element createSenderElement()
	{
		final String METHODNAME = "createSenderElement()";	//$NON-NLS-1$
	    	
    	if (CoreImplPlugin.DEBUG_TRACING)
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    	}
    	
    	// The superclass writes its part of the sender first, and the fixed fields below are
    	// appended after it.
    	super.createSenderElement();

    	createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    	createOADocumentElement(senderElement_, "oa:Component", "Customer");				
    	createOADocumentElement(senderElement_, "oa:Task", "UpdateCustomer");
    	// The reference id comes from the service request context, and the authorization id reuses
    	// the session context that the Authorization element also carries.
    	createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
    	createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
		
 	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
		}
		
		return senderElement_;
	}

   
  /**
   * This method creates the XML message string to be sent to the server
   * to enable a customer account.
   */
   protected Element createSyncElement()
   {
    final String METHODNAME = "createSyncElement()";	//$NON-NLS-1$
    
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// confirm="Always" is set on the Sync element, and the criteria are built right away under
		// it.
		syncElement_ = createOADocumentElement(dataAreaElement_, "oa:Sync");
		syncElement_.setAttribute("confirm", "Always");		

		createSyncCriteriaElement();

	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncElement_});
		}
		
		return syncElement_;
   }

   
  /**
   * This method creates the XML message string to be sent to the server
   * to enable a customer account.
   */
   protected Element createSyncCriteriaElement()
   {
    final String METHODNAME = "createSyncCriteriaElement()";	//$NON-NLS-1$
    Element syncExpressionElement;
        
    	if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// XPath is declared as the expression language of the criteria, and the expression beneath
		// them selects "Customer".
		syncCriteriaElement_ = createOADocumentElement(syncElement_, "oa:SyncCriteria");
		syncCriteriaElement_.setAttribute("expressionLanguage", "XPath");

	    syncExpressionElement = createOADocumentElement(syncCriteriaElement_, "oa:SyncExpression", "Customer");
	    // The EnableAccount action is fixed, so every request from this class asks for the account
	    // to be enabled.
	    syncExpressionElement.setAttribute("action", "EnableAccount");
		
	    if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {syncCriteriaElement_});
		}
		
		return syncCriteriaElement_;
   }

   
  /**
   * Get node paths of password, challenge question, or challenge answer in the request xml.
   */
   protected String[] getRequestNodePathsToMask()
   {
       // The array has exactly three entries. Each path starts at SyncCustomer and has no
       // namespace prefixes.
       String[] pathsToMask = new String[3];
       
       pathsToMask[0] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/Password";
       pathsToMask[1] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeQuestion";
       pathsToMask[2] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeAnswer";
       
       return pathsToMask;
   }

}
