package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class SyncCustomerResetPasswordRequest.java
 * The SyncCustomer request from client for resetting customer password.
 *  
 */
public class SyncCustomerResetPasswordRequest extends CustomerRequest {
	private static final String COPYRIGHT = "(c) Copyright International " +
			"Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.SyncCustomerResetPasswordRequest"; //$NON-NLS-1$
	
	protected Element syncElement_;
	protected Element syncCriteriaElement_;
	protected Element alternatePartyIdsElement_;
	protected Element partyIdElement_;
	
	/**
	 * Returns the XSD file's name.
	 * 
	 * @return the XSD file's name.
	 */
	protected String getXSDFileName()
	{
		// Relative path to the schema shared by every SyncCustomer request.
		return "../BODs/SyncCustomer.xsd"; //$NON-NLS-1$
	}

 	/**
 	 * Creates the request document with its SyncCustomer root element.
 	 * 
 	 * @return <code>Document</code> - the request document.
 	 */
 	protected Document getRequestBod() 
 	{
    	final String METHODNAME = "getRequestBod()"; //$NON-NLS-1$
    	
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		createWCRootElement("wc:SyncCustomer"); //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{document_});
 		}
        
        return document_;
    }
 	
 	/**
 	 * Creates an oa element within the service request BOD that contains the party id of the
 	 * customer being updated.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createAlternatePartyIdsElement()
 	{
    	final String METHODNAME = "createAlternatePartyIdsElement()"; //$NON-NLS-1$
    	
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}
    	
 		alternatePartyIdsElement_ = createOADocumentElement(customerPartyElement_, "oa:AlternatePartyIds"); //$NON-NLS-1$
		
 		Element customerPartyIdElement = createOADocumentElement(alternatePartyIdsElement_, "oa:CustomerPartyId"); //$NON-NLS-1$
 		// The same member id is written here and in createPartyIdElement, so PartyId and
 		// AlternatePartyIds carry one value.
 		createOADocumentElement(customerPartyIdElement, "oa:Id", customer_.getMemberId()); //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{alternatePartyIdsElement_});
 		}
    	
 		return alternatePartyIdsElement_;
 	}

 	/**
 	 * Creates a wc element within the service request BOD that contains the password, user id and
 	 * challenge question and answer of the customer whose password is reset.
 	 * 
 	 * @return the wc element
 	 */
 	protected Element createAuthorizationElement()
 	{
    	final String METHODNAME = "createAuthorizationElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		Element authorizationElement = createWCDocumentElement(userAccountElement_, "wc:Authorization"); //$NON-NLS-1$

 		// oa elements

 		createOADocumentElement(authorizationElement, "oa:Id", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
 		
 		createOADocumentElement(authorizationElement, "oa:Type", "String"); //$NON-NLS-1$ //$NON-NLS-2$
 		// Status and AuthorizationCode are sent as present but empty elements.
 		createOADocumentElement(authorizationElement, "oa:Status", ""); //$NON-NLS-1$ //$NON-NLS-2$
 		createOADocumentElement(authorizationElement, "oa:AuthorizationCode", ""); //$NON-NLS-1$ //$NON-NLS-2$

 		// wc elements
		
		createWCDocumentElement(authorizationElement, "wc:Password", customer_.getPassword()); //$NON-NLS-1$
		createWCDocumentElement(authorizationElement, "wc:UserId", customer_.getUsername()); //$NON-NLS-1$
		
		createWCDocumentElement(authorizationElement, "wc:ChallengeQuestion", customer_.getChallengeQuestion()); //$NON-NLS-1$
		createWCDocumentElement(authorizationElement, "wc:ChallengeAnswer", customer_.getChallengeAnswer()); //$NON-NLS-1$
 		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{authorizationElement});
 		}
    	
 		return authorizationElement;
 	}

 	/**
 	 * Creates an oa element within the service request BOD that contains the details of the
 	 * customer -- customer parties, addresses, locations etc.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createCustomerPartyElement()
 	{
    	final String METHODNAME = "createCustomerPartyElement()"; //$NON-NLS-1$
    	
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		// customerPartyElement_ must be assigned before the two calls below, because both append
 		// their children to it. If they ran first, they would use a null or stale parent.
 		customerPartyElement_ = createOADocumentElement(customerElement_, "oa:CustomerParty"); //$NON-NLS-1$

 		// Children appear in the document in call order: PartyId, AlternatePartyIds, Currency,
 		// addresses, contacts, then CorrespondenceLanguage. Reordering these calls reorders the
 		// XML.
 		createPartyIdElement();
 		createAlternatePartyIdsElement();

 		// Both flags are always sent as "false" for a reset, whatever the customer's state.
 		customerPartyElement_.setAttribute("active", "false"); //$NON-NLS-1$ //$NON-NLS-2$
 		customerPartyElement_.setAttribute("oneTime", "false"); //$NON-NLS-1$ //$NON-NLS-2$

 		createOADocumentElement(customerPartyElement_, "oa:Currency", customer_.getPreferredCurrency()); //$NON-NLS-1$

 		createAddressesElement();

 		createContactsElement(); 		

 		createOADocumentElement(customerPartyElement_, "oa:CorrespondenceLanguage", customer_.getPreferredLanguage()); //$NON-NLS-1$
 		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{customerPartyElement_});
 		}
    	
 		return customerPartyElement_;
 	}

 	/**
 	 * Creates an oa element within the service request BOD that contains the details of the
 	 * customer change.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createDataAreaElement()
 	{
    	final String METHODNAME = "createDataAreaElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		// The superclass call must come first: createSyncElement appends to dataAreaElement_. Sync
 		// is created before Customer so it precedes Customer inside DataArea.
 		super.createDataAreaElement();

 		createSyncElement();
 		createCustomerElement();

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{dataAreaElement_});
 		}
    	
 		return dataAreaElement_;
 	}

 	/**
 	 * Creates an oa element that contains the member id of the customer.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createPartyIdElement()
 	{
    	final String METHODNAME = "createPartyIdElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		partyIdElement_ = createOADocumentElement(customerPartyElement_, "oa:PartyId"); //$NON-NLS-1$
    	createOADocumentElement(partyIdElement_, "oa:Id", customer_.getMemberId()); //$NON-NLS-1$
		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{partyIdElement_});
 		}
    	
 		return partyIdElement_;
 	}
 	
 	/**
 	 * Creates an oa element with the service request BOD that contains details of the source of the
 	 * service request -- telesales, service representative and what task we are trying to achieve. 
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createSenderElement() 
 	{
    	final String METHODNAME = "createSenderElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}

 		super.createSenderElement();

 		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT"); //$NON-NLS-1$ //$NON-NLS-2$
 		createOADocumentElement(senderElement_, "oa:Component", "Customer"); //$NON-NLS-1$ //$NON-NLS-2$
 		// The task is "UpdateCustomer" even for a reset; the reset is told apart only by the
 		// SyncExpression action.
 		createOADocumentElement(senderElement_, "oa:Task", "UpdateCustomer"); //$NON-NLS-1$ //$NON-NLS-2$
 		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext()); //$NON-NLS-1$
 		// "2" is sent as a fixed confirmation code, the same in both request classes.
 		createOADocumentElement(senderElement_, "oa:Confirmation", "2"); //$NON-NLS-1$ //$NON-NLS-2$
 		createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx()); //$NON-NLS-1$
 		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{senderElement_});
 		}
    	
		return senderElement_;
 	}

 	/**
 	 * Creates the oa Sync element together with its sync criteria.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createSyncElement()
 	{
    	final String METHODNAME = "createSyncElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}
    	
 		syncElement_ = createOADocumentElement(dataAreaElement_, "oa:Sync"); //$NON-NLS-1$
 		// confirm="Always" asks for a confirmation reply on every request, not only on failure.
 		// The masked response paths below expect that reply under ConfirmBOD.
 		syncElement_.setAttribute("confirm", "Always"); //$NON-NLS-1$ //$NON-NLS-2$

 		createSyncCriteriaElement();

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{syncElement_});
 		}
    	
 		return syncElement_;
 	}

 	/**
 	 * Add the element path and criteria element.
 	 * 
 	 * @return the oa element
 	 */
 	protected Element createSyncCriteriaElement()
 	{
    	final String METHODNAME = "createSyncCriteriaElement()"; //$NON-NLS-1$

 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
 		}
    	
		syncCriteriaElement_ = createOADocumentElement(syncElement_, "oa:SyncCriteria"); //$NON-NLS-1$
		syncCriteriaElement_.setAttribute("expressionLanguage", "XPath"); //$NON-NLS-1$ //$NON-NLS-2$

		Element syncExpressionElement = createOADocumentElement(syncCriteriaElement_, "oa:SyncExpression", "Customer"); //$NON-NLS-1$ //$NON-NLS-2$
		// The action attribute is the only place this request differs from the update request's
		// sync criteria ("Change" there). It marks this SyncCustomer as a password reset rather
		// than a general change.
		syncExpressionElement.setAttribute("action", "ResetPassword"); //$NON-NLS-1$ //$NON-NLS-2$
		
 		if (CoreImplPlugin.DEBUG_TRACING)
 		{
 			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{syncCriteriaElement_});
 		}
    	
 		return syncCriteriaElement_;
 	}
 	
 	/**
 	 * Get XML elements paths which contain SENSITIVE data, to be masked.
 	 * @return String[], element paths to be masked
 	 */
    protected String[] getRequestNodePathsToMask()
    {
        // Paths start at SyncCustomer and carry no namespace prefixes. VerifyPassword is listed
        // though this class never creates it, so masking covers it if it is ever present.
        String[] requestNodePaths = new String[4];
        requestNodePaths[0] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/Password"; //$NON-NLS-1$
        requestNodePaths[1] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/VerifyPassword"; //$NON-NLS-1$
        requestNodePaths[2] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeQuestion"; //$NON-NLS-1$
        requestNodePaths[3] = "SyncCustomer/DataArea/Customer/UserAccount/Authorization/ChallengeAnswer"; //$NON-NLS-1$
        return requestNodePaths;
    }
    
    /**
     * Masks the same four Authorization fields in the ConfirmBOD reply. The local array is named
     * requestNodePaths but holds response paths.
     */
    protected String[] getResponseNodePathsToMask()
    {
        String[] requestNodePaths = new String[4];
        requestNodePaths[0] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/Password"; //$NON-NLS-1$
        requestNodePaths[1] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/VerifyPassword"; //$NON-NLS-1$
        requestNodePaths[2] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeQuestion"; //$NON-NLS-1$
        requestNodePaths[3] = "ConfirmBOD/DataArea/BOD/NounOutcome/Customer/UserAccount/Authorization/ChallengeAnswer"; //$NON-NLS-1$
        return requestNodePaths;
    }

}
