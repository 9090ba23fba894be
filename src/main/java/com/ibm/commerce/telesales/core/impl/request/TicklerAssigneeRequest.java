/*
 * Supplies the shared parts of tickler-assignee requests: a service context built from the active
 * operator and store, and the unmarshalling of a tickler assignee response element into a
 * TicklerAssignee databean. unmarshallTicklerAssignee reads the flat values itself and hands the
 * PartyId, Person and UserData children to their own methods, with unmarshallPerson descending
 * further into PersonName. Each of these methods leaves the databean untouched when given a null
 * element, so absent parts of the response leave the matching fields unchanged. The class is
 * abstract, so only subclasses are instantiated.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.TicklerAssignee;

import org.w3c.dom.Element;

public abstract class TicklerAssigneeRequest extends TelesalesRequest {

	private static final String COPYRIGHT = 
		"(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$
	
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.TicklerAssigneeRequest";
		
	/**
	* the ticklerAssignee
	*/
	private TicklerAssignee ticklerAssignee_;
	
	//
	// Interface Methods
	//
	public ServiceContext getServiceContext() {

		final String METHODNAME = "getServiceContext()";

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);		

		// Starts from the "other" service context, then overwrites its run-as, member and store
		// IDs with values for the current operator.
		ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null);
		
		// Set these temporarily -- we need to overwrite the ID's after the context is constructed.
		String operatorRunAsId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		String operatorMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		String storeId = "0";
		
		// The store ID stays "0" when no store is active; otherwise the active store's ID is used.
		if (TelesalesModelManager.getInstance().getActiveStore() != null) {
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		}
		
		// These setters run after the context is fetched so the operator and store values replace
		// whatever the context was created with.
		context.setRunAsId(operatorRunAsId);
		context.setMemberId(operatorMemberId);
		context.setStoreId(storeId);
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);		

		return context;
	}

		
	//
	// Implementation Methods
	//
	
	protected void updateModel(Object databean) {
	}
	//
	// Overridden Methods
	//
	protected Session getResponseData() {
		// Reads the assignee afresh from the properties rather than from ticklerAssignee_; the
		// cast throws ClassCastException for any other type.
		return (TicklerAssignee) getTelesalesProperties().get("ticklerAssignee");	
	}

	/**
	* Unmarshalls a tickler assignee element
	 * @param databean
	 * @param ticklerAssigneeElement
	 */
	protected void unmarshallTicklerAssignee(TicklerAssignee databean, Element ticklerAssigneeElement) {
		final String METHODNAME = "unmarshallTicklerAssignee(TicklerAssignee databean, Element ticklerAssigneeElement)";		
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {databean, ticklerAssigneeElement});		
		
		// A null element skips every read; inside, the child lookups are not null-checked here, so
		// each nested unmarshaller does its own null test.
		if (ticklerAssigneeElement != null) {
			// Partyid
			Element partyIdElement = getChildElement(ticklerAssigneeElement, "PartyId");
			unmarshallPartyId(databean, partyIdElement);

			// AssigneeType
			String assigneeType = getChildElementValue(ticklerAssigneeElement, "AssigneeType");
			// AssigneeType and Name are set directly, so whatever getChildElementValue returns for
			// a missing child overwrites the bean's previous value.
			databean.setType(assigneeType);
			
			// Name
			String name = getChildElementValue(ticklerAssigneeElement, "Name");
			databean.setName(name);

			// Person
			Element personElement = getChildElement(ticklerAssigneeElement, "Person");
			unmarshallPerson(databean, personElement);
			
			// UserData
			Element userDataElement = getChildElement(ticklerAssigneeElement, "UserData");
			// unmarshallUserData is not declared in this class, so the inherited version fills the
			// assignee from UserData.
			unmarshallUserData(databean, userDataElement);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {databean});		
	}

	/**
	 * Unmarshall a PartyId element from the response
	 * @param ticklerAssignee
	 * @param partyIdElement
	 */
	protected void unmarshallPartyId(TicklerAssignee ticklerAssignee, Element partyIdElement) {
		final String METHODNAME = "unmarshallPartyId(TicklerAssignee ticklerAssignee, Element partyIdElement)";		
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {ticklerAssignee, partyIdElement});		
		
		if (partyIdElement != null) {
			String Id  = getChildElementValue(partyIdElement,"Id");
			// Only the Id child of PartyId is read; it becomes the assignee's ID.
			ticklerAssignee.setId(Id);
		}		
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {ticklerAssignee});		
	}
	
	/**
	 * Unmarshall a Person element
	 * @param ticklerAssignee
	 * @param personElement
	 */
	protected void unmarshallPerson(TicklerAssignee ticklerAssignee, Element personElement) {
		final String METHODNAME = "unmarshallPerson(TicklerAssignee ticklerAssignee, Element personElement)";		

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {ticklerAssignee, personElement});		
		
		if (personElement != null) {
			// Person name
			Element personNameElement = getChildElement(personElement, "PersonName");
			// Person contributes only its PersonName child; other children of Person are not read
			// here.
			unmarshallPersonName(ticklerAssignee, personNameElement);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {ticklerAssignee});		
	}
	
	/**
	 * Unmarshall a PersonName element
	 * @param ticklerAssignee
	 * @param personNameElement
	 */
	protected void unmarshallPersonName(TicklerAssignee ticklerAssignee, Element personNameElement) {
		final String METHODNAME = "unmarshallPersonName(TicklerAssignee ticklerAssignee, Element personNameElement) ";		
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {ticklerAssignee, personNameElement});		

		if (personNameElement != null) {
			// Family and given names come from the PersonName children of the same names.
			ticklerAssignee.setFamilyName(getChildElementValue(personNameElement, "FamilyName"));
			ticklerAssignee.setGivenName(getChildElementValue(personNameElement, "GivenName"));
		}
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {ticklerAssignee});		
			
	}
	
	protected void setTelesalesProperties(TelesalesProperties properties) {
		super.setTelesalesProperties(properties);
			// Runs after the superclass has taken the properties; ticklerAssignee_ is refreshed on
			// every call, and the cast fails for a value that is not a TicklerAssignee.
			ticklerAssignee_ = (TicklerAssignee) properties.get("ticklerAssignee");
	}
	
}
