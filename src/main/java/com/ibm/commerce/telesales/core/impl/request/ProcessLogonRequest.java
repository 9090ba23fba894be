/*
 * Builds the logon request document for an operator and reads the logon acknowledgement back into
 * an Operator model object and shared model state. On the request side, createDataAreaElement
 * starts a chain (Process, then Logon, UserAccount, Authorization) where each step stores its
 * element in a field that the next step uses as parent, so the call order matters. Sign-on values
 * come from the request's telesales properties under the keys "username", "password",
 * "new.password", "new.password.verify", "store.id" and "operator". On the response side, the
 * acknowledgement tree is walked to fill the operator, the "store.id" property and the model
 * manager's business channels and languages. After the model update, the country list is fetched
 * once through a separate findCountry service request, and the password nodes of both documents
 * are listed for masking.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesController;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.BusinessChannel;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class makes a 'logon the given operator' request.
 */
public class ProcessLogonRequest extends OperatorRequest {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.ProcessLogonRequest";

	/**
	 * The wc:Logon element set by createLogonElement; createUserAccountElement appends to it, so
	 * it must be assigned before that call.
	 */
	protected org.w3c.dom.Element logonElement_;

	/**
	 * The wc:UserAccount element; createAuthorizationElement uses it as the parent, so it is
	 * assigned before that call.
	 */
	protected org.w3c.dom.Element userAccountElement_;

	/**
	 * The wc:Authorization element that receives the Password and UserId children.
	 */
	protected org.w3c.dom.Element authorizationElement_;

	public ProcessLogonRequest() {
		super();
	}

	/**
	 * Gets the response object that contains the method output data.
	 * The returned object should be cast to the appropriate class
	 * determined by the performed service request.
	 */
	protected Session getResponseData() {

		final String METHODNAME = "getResponseData()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Looks up the operator stored under "operator". unmarshallResponseBod puts a newly
		// created Operator there when none exists, so after a response has been processed this
		// returns the object that was filled in from it.
		Operator returnObj = (Operator) getTelesalesProperties().get("operator");

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}

		return returnObj;
	}

	public ServiceContext getServiceContext() {

		final String METHODNAME = "getServiceContext()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Any key missing from the properties gives null, which is passed into the context
		// unchanged.
		String userId = (String) getTelesalesProperties().get("username");
		String password = (String) getTelesalesProperties().get("password");

		String storeId =
			(String) getTelesalesProperties().get("store.id");

		String newPassword = (String) getTelesalesProperties().get("new.password");
		String newPasswordVerify = (String) getTelesalesProperties().get("new.password.verify");

		// The context comes from the model manager for the "start" name with a null second
		// argument, and is then filled with the sign-on values.
		ServiceContext returnObj =
			TelesalesModelManager.getInstance().getServiceContext("start", null);

		returnObj.setUserId(userId);

		returnObj.setPassword(password);

		returnObj.setStoreId(storeId);

		// Both new-password values are copied even when empty. Which password actually goes into
		// the request document is decided separately, in createAuthorizationElement.
		returnObj.setNewPassword(newPassword);

		returnObj.setNewPasswordVerify(newPasswordVerify);

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			// Only the user id and store id are traced on exit; the password values are kept out
			// of the trace.
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {userId, storeId });
		}

		return returnObj;
	}

	protected String getXSDFileName() {
		// Relative path of the schema that describes the ProcessLogon document.
		return "../BODs/ProcessLogon.xsd";
	}

	protected Document getRequestBod() {

		final String METHODNAME = "getRequestBod()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// createWCRootElement leaves the document in document_, which is what this method returns.
		createWCRootElement("wc:ProcessLogon");

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { document_
			});
		}

		return document_;
	}

	protected org.w3c.dom.Element createDataAreaElement() {

		final String METHODNAME = "createDataAreaElement()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		//create data area root element
		super.createDataAreaElement();

		// dataAreaElement_ must already exist from the superclass call above. The Process element
		// is appended before the Logon element created next, so the children appear in call order.
		// Both acknowledge and confirm are requested as "Always".
		org.w3c.dom.Element processElement = createWCDocumentElement(dataAreaElement_, "wc:Process");
		processElement.setAttribute("acknowledge", "Always");
		processElement.setAttribute("confirm", "Always");

		//create logon element
		createLogonElement();

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_ });
		}

		return dataAreaElement_;
	}

	protected org.w3c.dom.Element createLogonElement() {

		final String METHODNAME = "createLogonElement()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Created under the data area and stored in the field before createUserAccountElement
		// runs, because that method uses logonElement_ as its parent.
		logonElement_ = createWCDocumentElement(dataAreaElement_, "wc:Logon");

		// The children of Logon appear in the order UserAccount, CommerceArea, then UserData for
		// the operator held under "operator".
		createUserAccountElement();

		createCommerceAreaElement(logonElement_);

		//Now create a User Data element for the operator
		createUserDataElement(logonElement_, (Operator) getTelesalesProperties().get("operator"));

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {logonElement_
			});
		}

		return logonElement_;
	}

	protected org.w3c.dom.Element createSenderElement() {

		final String METHODNAME = "createSenderElement()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		//create sender element
		super.createSenderElement();

		// Fixed sender values identify this as the LogonOperator task. ReferenceId carries the
		// service request context, and AuthorizationId is sent empty.
		createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
		createOADocumentElement(senderElement_, "oa:Component", "Logon");
		createOADocumentElement(senderElement_, "oa:Task", "LogonOperator");
		createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
		createOADocumentElement(senderElement_, "oa:Confirmation", "2");
		createOADocumentElement(senderElement_, "oa:AuthorizationId", "");

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_
			});
		}

		return senderElement_;
	}

	protected org.w3c.dom.Element createUserAccountElement() {

		final String METHODNAME = "createUserAccountElement()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Depends on logonElement_ having been set by createLogonElement; calling this first would
		// use a null parent.
		userAccountElement_ = createWCDocumentElement(logonElement_, "wc:UserAccount");

		//create authorization element
		createAuthorizationElement();

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {userAccountElement_
			});
		}

		return userAccountElement_;
	}

	protected org.w3c.dom.Element createAuthorizationElement() {

		final String METHODNAME = "createAuthorizationElement()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Depends on userAccountElement_ from createUserAccountElement.
		authorizationElement_ = createWCDocumentElement(userAccountElement_, "wc:Authorization");

		// If we have entered a new password use it in the BOD, otherwise use
		// the signon password.
		String newPassword = (String) getTelesalesProperties().get("new.password");
		String password;

		// A non-empty new password takes precedence. For example, new.password "abc" puts "abc"
		// into wc:Password, while a null or "" new.password falls back to the "password" property.
		// Password is appended before UserId.
		if (newPassword != null && newPassword.length() != 0) {
			password = newPassword;
		} else {
			password = (String) getTelesalesProperties().get("password");
		}
		createWCDocumentElement(authorizationElement_, "wc:Password", password);
		// The user id is the "username" property, the same value getServiceContext places in the
		// context.
		createWCDocumentElement(
			authorizationElement_,
			"wc:UserId",
			(String) getTelesalesProperties().get("username"));

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { authorizationElement_
			});
		}

		return authorizationElement_;
	}

	protected void unmarshallResponseBod(Document bod) {

		final String METHODNAME = "unmarshallResponseBod(Document bod)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { bod });
		}

		// Reuses an operator already held in the properties so existing references see the update;
		// only when none exists is a new one created through the factory and stored.
		Operator operator = (Operator) getTelesalesProperties().get("operator");
		if (operator == null) {
			operator =
				(Operator) TelesalesModelObjectFactory.createModelObject(
					"com.ibm.commerce.telesales.model.Operator");
			getTelesalesProperties().put("operator", operator);
		}

		// The root element of document_ is handed on, and unmarshallAcknowledgeLogon looks for its
		// ApplicationArea and DataArea children.
		unmarshallAcknowledgeLogon(operator, document_.getDocumentElement());

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallAcknowledge(
		Operator operator,
		org.w3c.dom.Element acknowledgeElement) {

		final String METHODNAME =
			"unmarshallAcknowledge(Operator operator, Element acknowledgeElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { operator, acknowledgeElement
			});
		}
		// With no Acknowledge element, the operator's acknowledge code is left as it was.
		if (acknowledgeElement != null) {
			operator.setAcknowledgeCode(getChildElementValue(acknowledgeElement, "Code"));
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallAcknowledgeLogon(
		Operator operator,
		org.w3c.dom.Element acknowledgeLogonElement) {

		final String METHODNAME =
			"unmarshallAcknowledgeLogon(Operator operator, Element acknowledgeLogonElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { operator, acknowledgeLogonElement
			});
		}

		if (acknowledgeLogonElement != null) {

			// Application area and data area are both read only when the root element is present.
			// A null root leaves the operator untouched.
			unmarshallApplicationArea(
				operator,
				getChildElement(acknowledgeLogonElement, "ApplicationArea"));

			unmarshallDataArea(operator, getChildElement(acknowledgeLogonElement, "DataArea"));
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallAuthorization(
		Operator operator,
		org.w3c.dom.Element authorizationElement) {

		final String METHODNAME =
			"unmarshallAuthorization(Operator operator, Element authorizationElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { operator, authorizationElement
			});
		}

		if (authorizationElement != null) {
			// The UID comes from the response, but the password is taken from the request's
			// "password" property, not from the response. This is the sign-on password even when a
			// new password was sent in the request.
			operator.setUID(getChildElementValue(authorizationElement, "UserId"));
			operator.setPassword((String) getTelesalesProperties().get("password"));
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}

	}

	protected void unmarshallCommerceArea(
		Operator operator,
		org.w3c.dom.Element commerceAreaElement) {

		final String METHODNAME =
			"unmarshallCommerceArea(Operator operator, Element commerceAreaElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { operator, commerceAreaElement
			});
		}
		if (commerceAreaElement != null) {
			// The store id from the response overwrites the "store.id" property, which
			// getServiceContext reads on the next call.
			String storeId = getChildElementValue(commerceAreaElement, "StoreId");

			// set store id
			getTelesalesProperties().put("store.id", storeId);
			String languageId = getChildElementValue(commerceAreaElement, "LanguageId");
			operator.setLanguageId(languageId);

			// Business channels and languages go into the model manager rather than onto the
			// operator.
			unmarshallBusinessChannels(getChildElement(commerceAreaElement, "BusinessChannels"));
			unmarshallLanguages(getChildElement(commerceAreaElement, "Languages"));
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallLanguages(org.w3c.dom.Element languagesElement) {

		final String METHODNAME = "unmarshallLanguages(Element languagesElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { languagesElement
			});
		}

		if (languagesElement != null) {
			// Each Language child, in document order, results in one addLanguage call on the model
			// root with its id and description.
			ArrayList tempList = getChildElements(languagesElement, "Language");
			for (int i = 0; i < tempList.size(); i++) {
				org.w3c.dom.Element languageElement = (org.w3c.dom.Element) tempList.get(i);

				String langId = getChildElementValue(languageElement, "LanguageId");
				String langDesc = getChildElementValue(languageElement, "LanguageDescription");

				// Only the id and description are kept on the model root.
				TelesalesModelManager.getInstance().getModelRoot().addLanguage(langId, langDesc);
			}
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallDataArea(
		Operator operator,
		org.w3c.dom.Element dataAreaElement) {

		final String METHODNAME =
			"unmarshallDataArea(Operator operator, Element dataAreaElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {operator, dataAreaElement
			});
		}

		// The Acknowledge element is read before the Logon element. Each helper tolerates a null
		// child element.
		if (dataAreaElement != null) {
			org.w3c.dom.Element acknowledgeElement =
				getChildElement(dataAreaElement, "Acknowledge");
			unmarshallAcknowledge(operator, acknowledgeElement);

			org.w3c.dom.Element logonElement = getChildElement(dataAreaElement, "Logon");
			unmarshallLogon(operator, logonElement);
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallLogon(Operator operator, org.w3c.dom.Element logonElement) {

		final String METHODNAME =
			"unmarshallLogon(Operator operator, Element logonElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { operator, logonElement
			});
		}

		if (logonElement != null) {

			// Processing order is UserAccount, CommerceArea, BODFailure, BODSuccess, then
			// UserData. Only the failure and success helpers run without the operator.
			unmarshallUserAccount(
				operator,
				getChildElement(logonElement, "UserAccount"));

			unmarshallCommerceArea(
				operator,
				getChildElement(logonElement, "CommerceArea"));

			unmarshallBODFailure(
				getChildElement(logonElement, "BODFailure"));

			unmarshallBODSuccess(
				getChildElement(logonElement, "BODSuccess"));

			unmarshallUserData(
				operator,
				getChildElement(logonElement, "UserData"));
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallUserAccount(
		Operator operator,
		org.w3c.dom.Element userAccountElement) {

		final String METHODNAME =
			"unmarshallUserAccount(Operator operator, Element userAccountElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { operator, userAccountElement
			});
		}

		if (userAccountElement != null) {
			org.w3c.dom.Element authorizationElement =
				getChildElement(userAccountElement, "Authorization");
			// After the authorization data, the operator's member id is set from the SystemId
			// child of UserAccount.
			unmarshallAuthorization(operator, authorizationElement);

			// unmarshall member id
			operator.setMemberId(getChildElementValue(userAccountElement, "SystemId"));
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected void unmarshallBusinessChannels(org.w3c.dom.Element businessChannelsElement) {

		final String METHODNAME = "unmarshallBusinessChannels(Element businessChannelsElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { businessChannelsElement
			});
		}

		if (businessChannelsElement != null) {
			ArrayList tempList = getChildElements(businessChannelsElement, "BusinessChannel");
			// A null list is treated as zero channels. An empty BusinessChannels element therefore
			// still replaces the model's channels with a zero-length array. For example, three
			// BusinessChannel children give an array of length 3, filled in the same order.
			int numberOfBusinessChannels = (tempList != null) ? tempList.size() : 0;

			// ok, so lets create some business channel model objects now!
			BusinessChannel[] businessChannels = new BusinessChannel[numberOfBusinessChannels];
			for (int i = 0; i < numberOfBusinessChannels; i++) {
				org.w3c.dom.Element bcElement = (Element)tempList.get(i);
				// unmarshallBusinessChannel returns null only for a null element, so every entry
				// built from the list is a populated channel object.
				businessChannels[i] = unmarshallBusinessChannel(bcElement);
			}

			// now set these business channels on the model for future reference:
			TelesalesModelManager.getInstance().setBusinessChannels(businessChannels);
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	protected BusinessChannel unmarshallBusinessChannel(org.w3c.dom.Element businessChannelElement) {

		final String METHODNAME =
			"unmarshallBusinessChannel(Element businessChannelElement)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {businessChannelElement
			});
		}

		BusinessChannel bc = null;
		if (businessChannelElement != null) {
			// The channel object is created through the model object factory by class name, not
			// with new.
			bc = (BusinessChannel) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BusinessChannel");

			// unmarshall business channel data
			bc.setChannelId(getChildElementValue(businessChannelElement, "BusinessChannelId"));
			bc.setChannelName(getChildElementValue(businessChannelElement, "BusinessChannelName"));
			bc.setDescription(getChildElementValue(businessChannelElement, "Description"));
			// The display name comes from the Name element, while the channel name comes from
			// BusinessChannelName.
			bc.setDisplayName(getChildElementValue(businessChannelElement, "Name"));

			// Any UserData under the channel is attached to the channel object itself.
			unmarshallUserData(bc, getChildElement(businessChannelElement, "UserData"));
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {bc });
		}

		return bc;
	}

	protected String[] getRequestNodePathsToMask() {

		final String METHODNAME = "getRequestNodePathsToMask()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}


		String[] requestNodePaths = new String[1];
		// The one path listed for masking in the request is the password under Authorization,
		// which createAuthorizationElement fills from either the new or the sign-on password.
		requestNodePaths[0] = "ProcessLogon/DataArea/Logon/UserAccount/Authorization/Password";

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { requestNodePaths[0]
			});
		}

		return requestNodePaths;
	}

	protected String[] getResponseNodePathsToMask() {

		final String METHODNAME = "getResponseNodePathsToMask()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}
		String[] requestNodePaths = new String[1];
		// The same Password node, but under the AcknowledgeLogon response root.
		requestNodePaths[0] = "AcknowledgeLogon/DataArea/Logon/UserAccount/Authorization/Password";

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { requestNodePaths[0]
			});
		}

		return requestNodePaths;
	}

	/**
	 * Execute the business functionality of this request.
	 *
	 * Overriding method to obtain countries once an operator has logged on.
	 */
	protected void updateModel(Object databean) {

		final String METHODNAME = "updateModel(Object databean)";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {databean});
		}

		// The superclass update runs first. getCountries then reads the model manager's active
		// operator and skips the fetch while it is null.
		super.updateModel(databean);

		// if we managed to log on:
		// 		   then get the country list, but only if they haven't already been
		//			retrieved.
		getCountries();

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}

	/**
	 * Get Countries.
	 */
	protected void getCountries() {

		final String METHODNAME = "getCountries()";

		//Trace entry
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		}

		// Countries are fetched only when none are loaded yet and an active operator exists, so a
		// later logon with countries already present makes no request.
		if (   TelesalesModelManager.getInstance().getModelRoot().getCountries()     == null
			&& TelesalesModelManager.getInstance().getActiveOperator()             != null)
		{
			TelesalesProperties parms = new TelesalesProperties();
			// The username sent with the country request is the active operator's UID, which
			// unmarshallAuthorization set from the response.
			parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$

			// Set up the find criteria
			FindCriteria criteria = new FindCriteria();
			// The find criteria are left empty here, with no filters set before the request is
			// sent.
			parms.put("find.criteria", criteria);

			TelesalesServiceRequest serviceRequest =
			new TelesalesServiceRequest("com.ibm.commerce.telesales.findCountry", parms);

			// The request is performed through the controller, and the countries are read from the
			// returned status's data.
			TelesalesRequestStatus status =
			TelesalesController.getInstance().performServiceRequest(serviceRequest);

			// get the countries from the response and set them on the model.
			GenericGet get = (GenericGet) status.getData();
			// When no data comes back, the countries stay null, so the check above lets a later
			// call try again.
			if (get != null)
			{
				TelesalesModelManager.getInstance().getModelRoot().setCountries(get.getGetsModelObjectList());
			}
		}

		//Trace exit
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}
}
