package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.BlockReasonCode;
import com.ibm.commerce.telesales.model.ChargeType;
import com.ibm.commerce.telesales.model.Currency;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.OverrideReason;
import com.ibm.commerce.telesales.model.Role;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.TicklerActionCode;
import com.ibm.commerce.telesales.model.TicklerReasonCode;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Concrete implementation of GetStoreRequest. It provides the required support
 * to construct a request XML body and to construct the application object from
 * a response XML body.
 */

public class GetStoreRequest extends StoreRequest {

    static final private String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * class name for logging purpose
     */
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetStoreRequest";

    /**
     * DOM element that holds the <wc:Store> element.
     * 
     */
    protected Element storeElement_;

    /**
     * Get response data from <code>telesalesProperties_</code>
     * 
     * @return: <code>GenericGet</code>
     */
    protected Session getResponseData() {
        // The GenericGet is stored under "generic.get" by unmarshallResponseBod. Until that method
        // has run, this returns whatever that key holds, possibly null.
        return (GenericGet) (getTelesalesProperties().get("generic.get"));
    }

    /**
     * Retrieves the service context to be used for the request.
     * 
     * @return store get service request context
     */
    public ServiceContext getServiceContext() {
        final String METHOD_NAME = "getServiceContext()";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

        // The "other" service context is used for this request, and user, store, member and
        // language ids are filled in from the properties and the active operator.
        ServiceContext context =
            TelesalesModelManager
                .getInstance()
                .getServiceContext("other", null);

        // set the user id from the properties
        String userId = (String) getTelesalesProperties().get("username");
        context.setUserId(userId);

        // set the store id from the properties
        String storeId = (String) getTelesalesProperties().get("store.id");
        // Falls back to store id "0" when no store has been selected yet, so the GetStore request
        // can still be sent.
        if (storeId == null) { // If no store has been selected, use default store id
        	storeId = "0";
		}
        context.setStoreId(storeId);

        // Member id and run-as id are set only when an operator is active. Otherwise they are left
        // as the context returned them.
        if (TelesalesModelManager.getInstance().getActiveOperator() != null) {
            String memberId =
                TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
            context.setMemberId(memberId);
            // The run-as id is the same member id as the active operator.
            context.setRunAsId(memberId);
        }

        String languageId = (String) getTelesalesProperties().get("language.id");
		// The language id is set only when present, so a missing property keeps the context's own
		// value.
		if (languageId != null) {
			context.setLanguageId(languageId);
		}
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);

        return context;
    }

    /**
     * Returns the name of the XSD file.
     * 
     * @return the name of the XSD file
     */
    protected String getXSDFileName() {
        return "../BODs/GetStore.xsd";
    }

    /**
     * Constructs the request BOD document with the &lt;wc:GetStore&gt; root element.
     * <p>
     * Sample of DOM element structure: <code>
     *          <pre>
     *
     * 	  &lt;wc:GetStore ... &gt;
     *      &lt;application area/&gt;
     *	      &lt;data area&gt;
     *		    &lt;wc:Store&gt;
     *		    &lt;/wc:Store&gt;
     *	      &lt;/data area&gt;
     *	    &lt;/wc:GetStore&gt;
     *		  </pre>
     * </code>
     * 
     * @return reurns the request BOD document in XML
     */

    protected Document getRequestBod() {
        final String METHOD_NAME = "getRequestBod()";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

        // Builds the <wc:GetStore> root. The application and data areas are added through the
        // create*Element overrides below.
        createWCRootElement("wc:GetStore");
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { document_ });
        return document_;
    }

    /**
     * Constructs the &lt;wc:GetStore&gt;/&lt;data area&gt; element.
     * <p>
     * Sample of DOM element structure: <code>
     *          <pre>
     *
     *	    &lt;wc:GetStore&gt;
     *	      &lt;data area&gt;
     *	      &lt;/data area&gt;
     *	    &lt;/wc:GetStore&gt;
     *		  </pre>
     * </code>
     * 
     * @return
     */
    protected Element createDataAreaElement() {
        final String METHOD_NAME = "createDataAreaElement()";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
        // The superclass creates dataAreaElement_ first. createStoreElement appends <wc:Store> to
        // it, so this call must come before the others.
        super.createDataAreaElement();
        // The get verb element must be created before <wc:Store>, so that it precedes the noun in
        // document order.
        createGetElement();
        createStoreElement();
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { dataAreaElement_ });
        return dataAreaElement_;

    }

    /**
     * This method creates the &lt;wc:Store&gt; element.
     * 
     * Sample of DOM element sturcture: <code>
     *          <pre>
     *
     *		    &lt;wc:Store&gt;
     *		    	&lt;CommerceArea&gt;
     *		    		&lt;StoreId&gt;&lt;/StoreId&gt;
     *		    	&lt;/CommerceArea&gt;
     *		    &lt;/wc:Store&gt;
     *		  </pre>
     * </code>
     * 
     * @return
     */
    protected Element createStoreElement() {
        final String METHOD_NAME = "createStoreElement()";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
        // create &lt;wc:Store&gt; (empty element)
        storeElement_ = createWCDocumentElement(dataAreaElement_, "wc:Store");

        // create <wc:CommerceArea> document element
        createCommerceAreaElement(storeElement_);

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { storeElement_ });
        // storeElement_ is kept as a field so later steps can reach the <wc:Store> element.
        return storeElement_;
    }

    /**
     * Constructs the &lt;sender&gt; element. Specific to Get Store Request
     * 
     * Sample structure: <code>
     *          <pre>
     *	&lt;sender&gt;
     *    &lt;oa:LogicalId&gt;TSCLIENT&lt;/oa:LogicalId&gt;
     *    &lt;oa:Component&gt;Store&lt;/oa:Component&gt;
     *    &lt;oa:Task&gt;GetStore&lt;/oa:Task&gt;
     *     &lt;oa:AuthorizationId&gt;&lt;/oa:AuthorizationId&gt;
     *     &lt;oa:ReferenceId&gt;&lt;/oa:ReferenceId&gt;
     *     &lt;oa:Confirmation&gt;2&lt;/oa:Confirmation&gt;
     *	&lt;/sender&gt;
     * 
     *		  </pre>
     * </code>
     * 
     * @return
     */
    protected Element createSenderElement() {

        // The sender children are appended in this order: LogicalId, Component, Task, ReferenceId,
        // Confirmation, AuthorizationId. This differs from the order shown in the sample above.
        final String METHOD_NAME = "createSenderElement()";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);

        // first create xxx:sender from super's method
        super.createSenderElement();

        // create <oa:LogicalId>
        createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");

        // create <oa:Component>
        createOADocumentElement(senderElement_, "oa:Component", "Store");

        // create <oa:Task>
        createOADocumentElement(senderElement_, "oa:Task", "GetStore");

        // create <oa:ReferenceId>
        createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());

        // create <oa:Confirmation>
        createOADocumentElement(senderElement_, "oa:Confirmation", "2");
        
        // create <oa:AuthorizationId>
        createOADocumentElement(senderElement_, "oa:AuthorizationId", "");
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { senderElement_ });
        return senderElement_;
    }

    /**
     * Extracts the override reason codes from the &lt;OverrideReasonCodes&gt; element.
     * 
     * <pre>
     *
     * 		&lt;OverrideReasonCodes&gt;
     * 		    &lt;OverrideReasonCode Id=&quot;&quot;&gt;
     * 		       &lt;ReasonCode /&gt;
     * 		       &lt;Description /&gt;
     * 		    &lt;/OverrideReasonCode&gt;
     * 		    &lt;OverrideReasonCode Id=&quot;&quot;&gt;
     * 		       &lt;ReasonCode /&gt;
     * 		       &lt;Description /&gt;
     * 		    &lt;/OverrideReasonCode&gt;
     * 		    &lt;OverrideReasonCode Id=&quot;&quot;&gt;
     * 		       &lt;ReasonCode /&gt;
     * 		       &lt;Description /&gt;
     * 		    &lt;/OverrideReasonCode&gt;
     * 		&lt;/OverrideReasonCodes&gt;
     * 		  </pre>
     * 
     * </code>
     * 
     * @return
     * @param reasonCodesElement
     * @param newStore
     */
    protected void unmarshallOverrideReasonCodes(Element reasonCodesElement, Store newStore) {
        final String METHOD_NAME = "unmarshallOverrideReasonCodes(Element reasonCodesElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { reasonCodesElement, newStore });
        
        if (reasonCodesElement != null) {
            // An absent <OverrideReasonCodes> element adds no override reasons. Each child is
            // added to the store in document order.
            ArrayList list = getChildElements(reasonCodesElement, "OverrideReasonCode");
            for (int i = 0; i < list.size(); i++) {
                Element reasonCodeElement = (Element) list.get(i);
                unmarshallOverrideReasonCode(reasonCodeElement, newStore);
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
 	}

    /**
     * <pre>
     * allocate an OverrideReason
     * get the ReasonCode, and Description values and populate them in the OverrideReason object
     * create and populate a userdata element for this OverrideReason
     * add the OverrideReason to the availableOverrideReasons collection in the store
     * 
     * 
     * <pre>
     * 		&lt;OverrideReasonCodes&gt;
     * 		    &lt;OverrideReasonCode Id=&quot;&quot;&gt;
     * 		       &lt;ReasonCode /&gt;
     * 		       &lt;Description /&gt;
     * 		    &lt;/OverrideReasonCode&gt;
     * 		&lt;/OverrideReasonCodes&gt;
     * 
     * </pre>
     * 
     * @param reasonCodeElement
     * @param newStore
     * @return
     */
    protected OverrideReason unmarshallOverrideReasonCode(Element reasonCodeElement, Store newStore) {
        final String METHOD_NAME = "unmarshallOverrideReasonCode(Element reasonCodeElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { reasonCodeElement, newStore });
        
        OverrideReason reason = null;

        // A null element yields null and leaves the store unchanged.
        if (reasonCodeElement != null) {
            reason =
            	(OverrideReason) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.OverrideReason");

            /**
             * get the ReasonCode, and Description values and populate
             * them in the OverrideReason object ...
             */
            String reasonCode = getChildElementValue(reasonCodeElement,"ReasonCode");
            String description = getChildElementValue(reasonCodeElement,"Description");
            // Missing <ReasonCode> or <Description> children pass through as whatever
            // getChildElementValue returns for them.
            reason.setReasonCode(reasonCode);
            reason.setReasonDescription(description);

            /**
             * create and populate a userdata element for this
             * OverrideReason ...
             */
            unmarshallUserData(reason,getChildElement(reasonCodeElement,"UserData"));
            /**
             * add the OverrideReason to the availableOverrideReasons
             * collection in the store ...
             */
            newStore.addOverrideReason(reason);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { reason });

        return reason;
    }

    /**
     * This method populates the GenericGet object stored in the telesales
     * properties under "generic.get" with the service response in XML format
     * 
     * <pre>
     * extract data from the commerce BOD response XML document
     * and populate the application data model (GenericGet)
     * 
     * extract of sample sales tools response BOD document:
     * 
     *         &lt;ns2:ShowStore&gt;
     *            &lt;ApplicationArea&gt;
     *            &lt;/ApplicationArea&gt;
     *            &lt;DataArea&gt;
     *                &lt;Show&gt;
     *                    &lt;ActionCode&gt;Show&lt;/ActionCode&gt;
     *                &lt;/Show&gt;
     *            &lt;Store&gt;
     *                 &lt;StoreId&gt;0&lt;/StoreId&gt;
     *                 &lt;Description /&gt;
     *                 &lt;LanguageId /&gt;
     *                 &lt;Type /&gt;
     *                 &lt;SupportedLanguages&gt;
     *                   &lt;SupportedLanguage /&gt;
     *                   &lt;SupportedLanguage /&gt;
     *                   ...
     *                 &lt;/SupportedLanguages&gt;
     *                 &lt;AvailShippingModes&gt;
     *                   &lt;ShippingMode&gt;
     *                       &lt;ModeId /&gt;
     *                       &lt;ModeDescription /&gt;
     *                   &lt;/ShippingMode&gt;
     *                    &lt;ShippingMode&gt;
     *                       &lt;ModeId /&gt;
     *                       &lt;ModeDescription /&gt;
     *                   &lt;/ShippingMode&gt;
     *                 &lt;/AvailShippingModes&gt;
     *                 &lt;ChargeTypes&gt;
     *                   &lt;ChargeType&gt;
     *                       &lt;ChargeTypeId /&gt;
     *                       &lt;Description /&gt;
     *                   &lt;/ChargeType&gt;
     *                   &lt;ChargeType&gt;
     *                       &lt;ChargeTypeId /&gt;
     *                       &lt;Description /&gt;
     *                   &lt;/ChargeType&gt;                
     *                 &lt;/ChargeTypes&gt;
     *                 &lt;TicklerCodes&gt;
     *                   &lt;AvailTicklerReasons&gt;
     *                       &lt;TicklerReasonCode Id=...&gt;
     *                         &lt;ReasonCode /&gt;
     *                         &lt;Description /&gt;
     *                       &lt;/TicklerReasonCode&gt;
     *                       &lt;TicklerReasonCode Id=...&gt;
     *                         &lt;ReasonCode /&gt;
     *                         &lt;Description /&gt;
     *                       &lt;/TicklerReasonCode&gt;
     *                   &lt;/AvailTicklerReasons&gt;
     *                   &lt;AvailTicklerActions&gt;
     *                       &lt;TicklerActionCode Id=...&gt;
     *                         &lt;ActionCode /&gt;
     *                         &lt;Description /&gt;
     *                       &lt;/TicklerActionCode&gt;
     *                       &lt;TicklerActionCode Id=...&gt;
     *                         &lt;ActionCode /&gt;
     *                         &lt;Description /&gt;
     *                       &lt;/TicklerActionCode&gt;
     *                   &lt;/AvailTicklerActions&gt;
     *                   &lt;UserData&gt;
     *                   ...
     *                 &lt;/TicklerCodes&gt;
     *             &lt;/Store&gt;
     *        &lt;/DataArea&gt;
     *     &lt;/ns2:ShowStore&gt;
     * 
     * 
     * </pre>
     * 
     * @param bod
     *                requested document in XML with responses in it
     * @return
     */
    protected void unmarshallResponseBod(Document bod) {
        final String METHOD_NAME = "unmarshallResponseBod(Document bod)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { bod });
        
        GenericGet get =
            (GenericGet) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
        // place search data in the GenericGet object
        getTelesalesProperties().put("generic.get", get);

        // show the store
        Element showStoreElement = document_.getDocumentElement();
        // Parses the application area and all stores into the GenericGet created above.
        unmarshallShowStore(get, showStoreElement);

        // forward the results to the TelesalesModelManager
        TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { bod });

    }

    /**
     * 
     * <pre>
     * 
     * 
     * unmarshall the content of the show store response document into the
     * application data model - GenericGetRequest
     * 
     *     &lt;ns2:ShowStore&gt;
     *        &lt;ApplicationArea&gt;
     *        &lt;/ApplicationArea&gt;
     *        &lt;DataArea&gt;
     *          ...
     *     &lt;/ns2:ShowStore&gt;
     *
     * </pre>
     * 
     * @param get
     *                GenericGet
     * 
     * @param showStoreElement
     */
    protected void unmarshallShowStore(GenericGet get, Element showStoreElement) {
        final String METHOD_NAME = "unmarshallShowStore(GenericGet get, Element showStoreElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { get, showStoreElement });
        
        // A response with no root element leaves the GenericGet empty. The search results are
        // still published.
        if (showStoreElement != null) {
            // unmarshall the application area
            Element applicationAreaElement = getChildElement(showStoreElement, "ApplicationArea");
            unmarshallApplicationArea(get, applicationAreaElement);

            // unmarshall the data area
            Element dataAreaElement = getChildElement(showStoreElement, "DataArea");
            // The data area is parsed without the GenericGet argument, because stores are added
            // through getResponseData().
            unmarshallDataArea(dataAreaElement);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
    }

    /**
     * Extracts each &lt;ShippingMode&gt; of the &lt;AvailShippingModes&gt;
     * element and adds it to the store.
     * 
     * @return
     * @param availShippingModesElement
     * @param newStore
     */
    protected void unmarshallAvailShippingModes(Element availShippingModesElement, Store newStore) {
        final String METHOD_NAME = "unmarshallAvailShippingModes(Element availShippingModesElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { availShippingModesElement, newStore });

        // An absent <AvailShippingModes> adds no shipping modes to the store.
        if (availShippingModesElement != null) {
            ArrayList list = getChildElements(availShippingModesElement, "ShippingMode");
            for (int i = 0; i < list.size(); i++) {
                unmarshallShippingMode((Element) list.get(i), newStore);
            }// end for
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

    /**
     * Sample BOD: <code>
     *    <pre>
     *              &lt;ChargeTypes&gt;
     *            &lt;ChargeType&gt;
     *                 &lt;ChargeTypeId&gt;100&lt;/ChargeTypeId&gt;
     *                 &lt;Description&gt;Item Displayed Above May be Different from Vendor Name/Image&lt;/Description&gt;
     *              &lt;/ChargeType&gt;
     *            &lt;ChargeType&gt;
     *                 &lt;ChargeTypeId&gt;101&lt;/ChargeTypeId&gt;
     *                 &lt;Description&gt;Vendor to Specify Item Colour&lt;/Description&gt;
     *              &lt;/ChargeType&gt;
     *            &lt;ChargeTypes&gt;
     * 
     *    <pre>
     * </code>
     * 
     * @return
     * @param chargeTypesElement
     * @param newStore
     */
    protected void unmarshallChargeTypes(Element chargeTypesElement, Store newStore) {
        final String METHOD_NAME = "unmarshallChargeTypes(Element chargeTypesElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { chargeTypesElement, newStore });

        // An absent <ChargeTypes> adds no charge types to the store.
        if (chargeTypesElement != null) {
            ArrayList list = getChildElements(chargeTypesElement, "ChargeType");
            for (int i = 0; i < list.size(); i++) {
                unmarshallChargeType((Element) list.get(i), newStore);
            }// end for
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

    protected ChargeType unmarshallChargeType(Element chargeTypeElement, Store newStore) {
        final String METHOD_NAME = "unmarshallChargeType(Element chargeTypeElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { chargeTypeElement, newStore });
        
        ChargeType newType = null;
        // The charge type is created and added to the store only when the element exists.
        // Otherwise null is returned.
        if (chargeTypeElement != null) {
            // get the charge type element
            String chargeTypeId = getChildElementValue(chargeTypeElement,"ChargeTypeId");
            String chargeTypeDescription = getChildElementValue(chargeTypeElement,"Description");

            // set the chargeType attributes
            newType = (ChargeType) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ChargeType");
            newType.setChargeTypeId(chargeTypeId);
            newType.setDescription(chargeTypeDescription);
            // unmarshall the user data element
            unmarshallUserData(newType,getChildElement(chargeTypeElement, "UserData"));
            // add to the store
            newStore.addChargeType(newType);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { newType });
            
		return newType;
	}

    /**
     * This method extract one or more Store objects from <code>
     *   <pre>
     *      &lt;DataArea&gt;
     *   	    &lt;Show&gt;
     *	        &lt;/Show&gt;
     *	        &lt;Store&gt;
     *    .
     *    .
     *    .
     *          &lt;/Store&gt;
     *	       &lt;Store&gt;
     *    .
     *    .
     *    .
     *         &lt;/Store&gt;
     *         .
     *         .
     *          .
     *    &lt;/DataArea&gt;
     *
     *	  </pre>
     * </code>
     * 
     * @param dataAreaElement
     */
    protected void unmarshallDataArea(Element dataAreaElement) {

        final String METHOD_NAME = "unmarshallDataArea(Element dataAreaElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { dataAreaElement });
        // An absent <DataArea> yields a GenericGet with no stores.
        if (dataAreaElement != null) {
            // first unmarshall the <Show> action code element -- not used here
            unmarshallShow(getChildElement(dataAreaElement,"Show"));

            // then get all the <Store> element and unmarshall them
            // into application data model
            ArrayList list = getChildElements(dataAreaElement,"Store");
            // A new Store model object is made for every <Store> element, and the stores are added
            // in document order. Duplicates are not merged.
            for (int i = 0; i < list.size(); i++) {
                Store newStore =
                    (Store) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Store");
                Element storeElement = (Element) list.get(i);
                unmarshallStore(newStore, storeElement);
                // add the store to the GenericGet Object...
                ((GenericGet) getResponseData()).addGet(newStore);
            }// end for
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

    /**
     * Sample BOD: <code>
     *        <pre>
     *            &lt;ShippingMode&gt;
     *                  &lt;ModeId&gt;Internet&lt;/ModeId&gt;
     *                  &lt;ModeDescription&gt;Internet&lt;/ModeDescription&gt;
     *              &lt;/ShippingMode&gt;
     *        <pre>
     * </code>
     * 
     * @return
     * @param shippingModeElement
     * @param newStore
     */
    protected ShippingMode unmarshallShippingMode(Element shippingModeElement, Store newStore) {
        final String METHOD_NAME = "unmarshallShippingMode(Element shippingModeElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { shippingModeElement, newStore });
       
        ShippingMode newMode = null;
        // The shipping mode is created and added only when the element exists. Otherwise null is
        // returned.
        if (shippingModeElement != null) {
            // get the shipping mode element
            String modeId = getChildElementValue(shippingModeElement,"ModeId");
            String modeDescription = getChildElementValue(shippingModeElement,"ModeDescription");
            // set the shipmode attributes
            newMode = (ShippingMode) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingMode");
            newMode.setModeId(modeId);
            newMode.setDescription(modeDescription);
            // unmarshall the user data element
            unmarshallUserData(newMode,getChildElement(shippingModeElement, "UserData"));
            // add to the store
            newStore.addShippingMode(newMode);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { newMode });
        
		return newMode;
	}

    /**
     * Sample BOD: <code> <pre>
     * 	            &lt;Role&gt;
     *                   &lt;Id&gt;-1&lt;/Id&gt;
     *                   &lt;Description /&gt;
     *                   &lt;Display /&gt;
     *              &lt;/Role&gt;
     * 		          </pre>
     * </code>
     * 
     * @param roleElement
     * @param newStore
     */
    protected Role unmarshallRole(Element roleElement, Store newStore) {
        final String METHOD_NAME = "unmarshallRole(Element roleElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { roleElement, newStore });
       
        Role newRole = null;
        // The role is created and added only when the element exists. The sample shows an id of
        // -1, which is stored as the string it is read as.
        if (roleElement != null) {
            // get the role element
            String roleId = getChildElementValue(roleElement,"Id");
            String roleDescription = getChildElementValue(roleElement,"Description");
            String roleDisplayName = getChildElementValue(roleElement,"Display");
            // set the role attributes
            newRole = (Role) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Role");
            newRole.setRoleId(roleId);
            newRole.setDescription(roleDescription);
            newRole.setDisplay(roleDisplayName);
            // unmarshall the user data element
            unmarshallUserData(newRole,getChildElement(roleElement, "UserData"));
            // add to the store
            newStore.addRole(newRole);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { newRole });
        
		return newRole;
	}

    /**
     * This method extracts the Store data from the <code> <pre>
     *	   &lt;Store&gt;
     *          &lt;StoreId /&gt;
     *          ...
     *          &lt;AvailShippingModes&gt;
     *              &lt;ShippingMode&gt;
     *              ...
     *              &lt;/ShippingMode&gt;
     *              &lt;ShippingMode&gt;
     *              ...
     *              &lt;/ShippingMode&gt;
     *              ...
     *         &lt;/AvailShippingModes&gt;
     *      &lt;/Store&gt;
     * 		          </pre>
     * </code>
     * 
     * @param storeElement
     * @param newStore
     */
    protected void unmarshallStore(Store newStore, Element storeElement) {
        final String METHOD_NAME = "unmarshallStore(Store newStore, Element storeElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { newStore, storeElement });

        // A null element leaves newStore untouched. The caller still adds that store to the
        // GenericGet.
        if (storeElement != null) {

            /*
             * <StoreId /> <Description /> <LanguageId /> 
             * <Type /> <AvailShippingModes>ShippingMode
             * </AvailShippingModes> <UserData>UserData</UserData>
             */

            // set the store id
            String storeId = getChildElementValue(storeElement,"StoreId");
            // The store id is kept as the string read from the response, with no conversion.
            newStore.setStoreId(storeId);

            // set the store description
            newStore.setDescription(getChildElementValue(storeElement,"Description"));

            // set the store type
            // Store Enterprise Type
            String storeType = getChildElementValue(storeElement,"Type");
            // Store type codes are folded into three families. "MHS", "RHS" and "B2C" all become
            // "B2C". "BMH", "BRH", "SHS" and "B2B" all become "B2B". "BBB" stays as it is. Any
            // other value passes through unchanged. A null <Type> value would throw a
            // NullPointerException here, because compareTo is called on storeType directly.
            if (((storeType.compareTo("MHS") == 0) ||  			 (storeType.compareTo("RHS") == 0)) ||           	 (storeType.compareTo("B2C") == 0)) {
				storeType = "B2C";
			}
			else {
				// test onPremise store types
				if ((storeType.compareTo("BMH") == 0) ||  					(storeType.compareTo("BRH") == 0) ||
					(storeType.compareTo("SHS") == 0) ||
					(storeType.compareTo("B2B") == 0)) {
					storeType = "B2B";
				}
				else {
					// test for BBB
					if (storeType.compareTo("BBB") == 0) {
						storeType= "BBB";	
					}
				}
			}   
			newStore.setType(storeType);

            // set the language id for this store
            String langId = getChildElementValue(storeElement,"LanguageId");
            // Supported languages are read next and added as plain string values.
            newStore.setLanguageId(langId);

            // set the supported languages
            unmarshallSupportedLanguages(getChildElement(storeElement,"SupportedLanguages"),newStore);
  
            /**
             * now extract the shipping modes available for this store. These
             * shipping modes are stored in the <code>
             *           <pre>
             * 		<AvailShippingModes>
             *	              <ShippingMode>
             *              ...
             *    	        </ShippingMode>
             *              ...
             *            </AvailShippingModes>
             *         </pre>
             * </code>
             */
            unmarshallAvailShippingModes(getChildElement(storeElement,"AvailShippingModes"),newStore);

            // now extract the charge types available for this store
            unmarshallChargeTypes(getChildElement(storeElement, "ChargeTypes"),newStore);

            // now extract the tickler codes (availTicklerReasons and
			// availTicklerActions ) for this store
			unmarshallTicklerCodes(getChildElement(storeElement, "TicklerCodes"),newStore);

			// now extract the roles (Id, Description, Display ) for this store
			unmarshallRoles(getChildElement(storeElement, "Roles"),newStore);
                                
            /**
             * now extract the available override reason codes for this store
             * 
             * <pre>
             *  &lt;OverrideReasonCodes&gt;
             *              &lt;OverrideReasonCode Id=&quot;&quot;&gt;
             *                      &lt;ReasonCode /&gt;
             *                      &lt;Description /&gt;
             *               &lt;/OverrideReasonCode&gt;
             *               &lt;OverrideReasonCode Id=&quot;&quot;&gt;
             *                      &lt;ReasonCode /&gt;
             *                      &lt;Description /&gt;
             *              &lt;/OverrideReasonCode&gt;
             *             &lt;/OverrideReasonCodes&gt;
             * </pre>
             */

            unmarshallOverrideReasonCodes(getChildElement(storeElement,"OverrideReasonCodes"),newStore);

            // Unlike the other helpers, unmarshallOwner takes the store first and the element
            // second.
            unmarshallOwner(newStore,getChildElement(storeElement,"Owner"));
            
            String allowOrderBlockingInd = getChildElementValue(storeElement,"AllowOrderBlockingInd");
            // Boolean.valueOf(String) returns true only for "true", ignoring case. So a missing
            // element, an empty value, or any other text gives false, and this line never throws.
            newStore.setOrderBlockingEnabled(Boolean.valueOf(allowOrderBlockingInd));
            
            
            
            // now extract the supported currencies for this store
            unmarshallSupportedCurrencies(getChildElement(storeElement, "SupportedCurrencies"),newStore);

            unmarshallAvailableReturnReasonsElement(getChildElement(storeElement,"AvailableReturnReasons"), newStore);
            unmarshallAvailableOrderChangeReasonsElement(getChildElement(storeElement,"AvailableOrderChangeReasons"), newStore);
            
            String quoteExpiryPeriod = getChildElementValue(storeElement,"QuoteExpiryPeriod");
            // Both quote expiry periods are stored as the raw strings from the response, without
            // parsing.
            newStore.setQuoteExpiryPeriod(quoteExpiryPeriod);

            String quoteMaxExpiryPeriod = getChildElementValue(storeElement,"QuoteMaxExpiryPeriod");
            newStore.setMaxQuoteExpiryPeriod(quoteMaxExpiryPeriod);
            
            // the block reason codes will be the onOrder block reason codes
            unmarshallBlockReasonCodes(getChildElement(storeElement,"BlockReasonCodes"), newStore);
            
            // The store's own user data is read last, after all child collections.
            unmarshallUserData(newStore,getChildElement(storeElement, "UserData"));
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

    protected Organization unmarshallOwner(Store newStore, Element ownerElement) {
        final String METHOD_NAME = "unmarshallOwner(Store newStore, Element ownerElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { newStore, ownerElement });
        
        /*
         * <Owner>
             <Function>Owner</Function>
             <Name></Name>
             <RelatedUnit>
                 <Unit>
                     <Id></Id>
                     <Name></Name>
                 </Unit>
             </RelatedUnit>
             <UserData></UserData>
        </Owner>   
         */
        Organization organization = null;
        
        // With no <Owner> element, the store's member id and organization are left unset, and null
        // is returned.
        if (ownerElement != null) {
            organization = (Organization) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Organization");
            
            organization.setOrganizationFunction(getChildElementValue(ownerElement,"Function"));
            // The owner's <Name> is stored as the organization category. The organization name
            // comes from <Unit>/<Name> instead.
            organization.setCategory(getChildElementValue(ownerElement,"Name"));
            unmarshallUserData(organization,getChildElement(ownerElement, "UserData"));
            
            unmarshallRelatedUnit(organization,getChildElement(ownerElement, "RelatedUnit"));
            // The store's member id is taken from the owner's <RelatedUnit>/<Unit>/<Id>. It must
            // be read after unmarshallRelatedUnit has run. If <RelatedUnit> or <Unit> is absent,
            // the entity id is left unset by this code.
            newStore.setMemberId(organization.getOrganizationEntityID());
            newStore.setOrganization(organization);
        }
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { organization });

        return organization;
	}

    protected void unmarshallRelatedUnit(Organization organization, Element relatedUnitElement) {
        final String METHOD_NAME = "unmarshallRelatedUnit(Organization organization, Element relatedUnitElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { organization, relatedUnitElement });
        
        // Only the first <Unit> under <RelatedUnit> is read.
        if (relatedUnitElement != null) {
            unmarshallUnit(organization,getChildElement(relatedUnitElement, "Unit"));
        }

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
    }

    protected void unmarshallUnit(Organization organization, Element unitElement) {
        final String METHOD_NAME = "unmarshallUnit(Organization organization, Element unitElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { organization, unitElement });

        if (unitElement != null) {
            // The organization entity id set here is what unmarshallOwner copies into the store's
            // member id.
            organization.setOrganizationEntityID(getChildElementValue(unitElement,"Id"));
            organization.setOrganizationName(getChildElementValue(unitElement,"Name"));
        }
        
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

    /**
     * Sample structure: <code>
     *    <pre>
     *         &lt;TicklerCodes&gt;
     *              &lt;AvailTicklerReasons&gt;
     *                  &lt;TicklerReasonCode ...&gt;
     *                  .
     *                  .
     *                  .
     *                  &lt;/TicklerReasonCode&gt;
     *              &lt;/AvailTicklerReasons&gt;
     *              &lt;AvailTicklerActions&gt;
     *                  &lt;TicklerActionCode ...&gt;
     *                  .
     *                  .
     *                  .
     *                  &lt;/TicklerActionCode&gt;
     *              &lt;/AvailTicklerActions&gt;
     *         &lt;/TicklerCodes&gt;
     *    </pre>
     * </code>
     * 
     * @return
     * @param ticklerCodesElement
     * @param newStore
     */
    protected void unmarshallTicklerCodes(Element ticklerCodesElement, Store newStore) {
        final String METHOD_NAME = "unmarshallTicklerCodes(Element ticklerCodesElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { ticklerCodesElement, newStore });

        if (ticklerCodesElement != null) {
            // get the available tickler reason codes
            Element availTicklerReasonsElement = getChildElement(ticklerCodesElement, "AvailTicklerReasons");
            // Reasons and actions are each optional. A missing group is skipped without affecting
            // the other.
            if (availTicklerReasonsElement != null)
                unmarshallAvailTicklerReasons(availTicklerReasonsElement, newStore);

			// get the available tickler action codes
            Element availTicklerActionsElement = getChildElement(ticklerCodesElement, "AvailTicklerActions");
			if (availTicklerActionsElement != null)
				unmarshallAvailTicklerActions(availTicklerActionsElement, newStore);

		}// end if (ticklerCodesElement != null)
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
    }

	/**
	 * Sample structure: <code>
	 *  <pre>
	 *        &lt;Role&gt;
     *              &lt;Id&gt;-1&lt;/Id&gt;
     *              &lt;Description&gt;&lt;/Description&gt;
     *              &lt;Display&gt;&lt;/Display&gt;
     *        &lt;/Role&gt; 
	 *  </pre>
	 * </code>
	 * @return
	 * @param rolesElement
	 * @param newStore
	 */
	protected void unmarshallRoles(Element rolesElement, Store newStore) {
		final String METHOD_NAME = "unmarshallRoles(Element rolesElement, Store newStore)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[]{rolesElement, newStore});

		// An absent <Roles> element adds no roles to the store.
		if (rolesElement != null) {
			ArrayList list = getChildElements(rolesElement, "Role");
			for (int i = 0; i < list.size(); i++) {
				Element roleElement = (Element) list.get(i);
				unmarshallRole(roleElement, newStore);
			}
		}// end if (rolesElement != null)

        if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

    /**
     * Sample structure: <code>
     *    <pre>
     *        &lt;AvailTicklerActions&gt;
     *              &lt;TicklerActionCode&gt;
     *                      &lt;ActionCode /&gt;
     *                      &lt;Description /&gt;
     *              &lt;/TicklerActionCode&gt;
     *              &lt;TicklerActionCode&gt;
     *                      &lt;ActionCode /&gt;
     *                      &lt;Description /&gt;
     *              &lt;/TicklerActionCode&gt;
     *              &lt;TicklerActionCode&gt;
     *                      &lt;ActionCode /&gt;
     *                      &lt;Description /&gt;
     *               &lt;/TicklerActionCode&gt;
     *        &lt;/AvailTicklerActions&gt;
     *    </pre>
     * </code>
     * 
     * @return
     * @param availTicklerActionsElement
     * @param newStore
     */
    protected void unmarshallAvailTicklerActions(Element availTicklerActionsElement, Store newStore) {
        final String METHOD_NAME = "unmarshallAvailTicklerActions(Element availTicklerActionsElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { availTicklerActionsElement, newStore });

        // An absent <AvailTicklerActions> adds no actions. Each child is added in document order.
        if (availTicklerActionsElement != null) {
            ArrayList list = getChildElements(availTicklerActionsElement,"TicklerActionCode");
            for (int i = 0; i < list.size(); i++) {
                Element ticklerActionCodeElement = (Element) list.get(i);
                unmarshallTicklerActionCode(ticklerActionCodeElement, newStore);
            }
        }// end if (availTicklerActionsElement != null)

        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

    /**
     * Sample structure: <code>
     *     <pre>
     *           &lt;TicklerActionCode&gt;
     *	               &lt;TicklerActionId&gt;&lt;/TicklerActionId&gt;
     *              &lt;ActionCode&gt;FWUP&lt;/ActionCode&gt;
     *              &lt;Description&gt;Follow Up&lt;/Description&gt;
     *              &lt;ClosingActionInd&gt;False&lt;/ClosingActionInd&gt;
     *              &lt;UserData&gt;
     *              &lt;/UserData&gt;
     *        &lt;/TicklerActionCode&gt;
     *     </pre>
     * </code>
     * 
     * @param ticklerActionCodeElement
     * @param newStore
     * @return
     */
    protected TicklerActionCode unmarshallTicklerActionCode(Element ticklerActionCodeElement, Store newStore) {
        final String METHOD_NAME = "unmarshallTicklerActionCode(Element ticklerActionCodeElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { ticklerActionCodeElement, newStore });

        TicklerActionCode newTicklerActionCode = null;
        if (ticklerActionCodeElement != null) {
            // allocate a ticklerActionCode, and set the attribute values from the sub-tags
            String ticklerActionId = getChildElementValue(ticklerActionCodeElement,"TicklerActionId");
            String ticklerActionCode = getChildElementValue(ticklerActionCodeElement,"ActionCode");
            String ticklerActionDescription = getChildElementValue(ticklerActionCodeElement,"Description");
            String closingActionInd = getChildElementValue(ticklerActionCodeElement,"ClosingActionInd");
            // The ids are kept as strings, for example "10350" for a reason id, without numeric
            // parsing.
            newTicklerActionCode = (TicklerActionCode) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TicklerActionCode");
            newTicklerActionCode.setTicklerActionId(ticklerActionId);
            newTicklerActionCode.setActionCode(ticklerActionCode);
            newTicklerActionCode.setActionDescription(ticklerActionDescription);
            // The flag is only set when the element has text, so an absent or empty
            // <ClosingActionInd> leaves the model object's default in place. The comparison is
            // case-sensitive: "true" yields true, while "True" or "TRUE" (the sample BOD shows
            // "False") yields false.
            if ((closingActionInd != null) && (closingActionInd.length() > 0))
                newTicklerActionCode.setClosingActionInd(closingActionInd.compareTo("true") == 0);
            // create and populate a user data for this TicklerActionCode
            unmarshallUserData(newTicklerActionCode, getChildElement(ticklerActionCodeElement, "UserData"));
            // Every parsed action code is added to the store, including ones with empty values.
            newStore.addTicklerActionCode(newTicklerActionCode);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { newTicklerActionCode });

        return newTicklerActionCode;
	}

    /**
     * Sample structure: <code>
     *      <pre>
     *            &lt;AvailTicklerReasons&gt;
     *                      &lt;TicklerReasonCode&gt;
     *                               &lt;ReasonCode /&gt;
     *                               &lt;Description /&gt;
     *                      &lt;/TicklerReasonCode&gt;
     *                      &lt;TicklerReasonCode&gt;
     *                               &lt;ReasonCode /&gt;
     *                               &lt;Description /&gt;
     *                      &lt;/TicklerReasonCode&gt;
     *                      &lt;TicklerReasonCode&gt;
     *                               &lt;ReasonCode /&gt;
     *                               &lt;Description /&gt;
     *                      &lt;/TicklerReasonCode&gt;
     *            &lt;/AvailTicklerReasons&gt;
     *       </pre>
     * </code>
     * 
     * @param availTicklerReasonsElement
     * @param newStore
     */
    protected void unmarshallAvailTicklerReasons(Element availTicklerReasonsElement, Store newStore) {
        final String METHOD_NAME = "unmarshallAvailTicklerReasons(Element availTicklerReasonsElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { availTicklerReasonsElement, newStore });

        // An absent <AvailTicklerReasons> adds no reasons to the store.
        if (availTicklerReasonsElement != null) {
            ArrayList list = getChildElements(availTicklerReasonsElement,"TicklerReasonCode");
            for (int i = 0; i < list.size(); i++) {
                Element ticklerReasonCodeElement = (Element) list.get(i);
                unmarshallTicklerReasonCode(ticklerReasonCodeElement, newStore);
            }
        }// end if (availTicklerReasonsElement != null)
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
    }

    /**
     * Sample structure: <code>
     *         <pre>
     *              &lt;TicklerReasonCode&gt;
     *                     &lt;TicklerReasonId&gt;10350&lt;/TicklerReasonId&gt;
     *                     &lt;ReasonCode&gt;CHRD&lt;/ReasonCode&gt;
     *                     &lt;Description&gt;Contact is Unhappy&lt;/Description&gt;
     *                     &lt;SystemDefinedInd&gt;False&lt;/SystemDefinedInd&gt;
     *                     &lt;UserData&gt;
     *                     &lt;/UserData&gt;
     *              &lt;/TicklerReasonCode&gt;
     *         </pre>
     * </code>
     * 
     * @return
     * @param ticklerReasonCodeElement
     * @param newStore
     */
    protected TicklerReasonCode unmarshallTicklerReasonCode(Element ticklerReasonCodeElement, Store newStore) {
        final String METHOD_NAME = "unmarshallTicklerReasonCode(Element ticklerReasonCodeElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { ticklerReasonCodeElement, newStore});

        TicklerReasonCode newTicklerReasonCode = null;
        if (ticklerReasonCodeElement != null) {
            // allocate a ticklerReasonCode, and set the attribute values from the sub-tags
            String ticklerReasonId = getChildElementValue(ticklerReasonCodeElement,"TicklerReasonId");
            String ticklerReasonCode = getChildElementValue(ticklerReasonCodeElement,"ReasonCode");
            String ticklerReasonDescription = getChildElementValue(ticklerReasonCodeElement,"Description");
            String systemDefinedInd = getChildElementValue(ticklerReasonCodeElement,"SystemDefinedInd");
            newTicklerReasonCode = (TicklerReasonCode) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TicklerReasonCode");
            newTicklerReasonCode.setTicklerReasonId(ticklerReasonId);
            newTicklerReasonCode.setReasonCode(ticklerReasonCode);
            newTicklerReasonCode.setReasonDescription(ticklerReasonDescription);
            // The flag is only set when the element has text, so an absent or empty
            // <SystemDefinedInd> keeps the model's default. The comparison is case-sensitive, so
            // only lowercase "true" sets true, and "True" sets false.
            if ((systemDefinedInd != null) && (systemDefinedInd.length() > 0))
                newTicklerReasonCode.setSystemDefinedInd(systemDefinedInd.compareTo("true") == 0);
            // create and populate a user data for this TicklerReasonCode
            unmarshallUserData(newTicklerReasonCode,getChildElement(ticklerReasonCodeElement, "UserData"));
            // Every parsed reason code is added to the store, including ones with empty values.
            newStore.addTicklerReasonCode(newTicklerReasonCode);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { newTicklerReasonCode });
        
        return newTicklerReasonCode;
    }

	/**
	 * Extracts every &lt;Currency&gt; element of the &lt;SupportedCurrencies&gt;
	 * element and adds each currency to the store.
	 * 
	 * Sample structure: <code>
	 *    <pre>
	 *      &lt;SupportedCurrencies&gt;
	 *         &lt;Currency&gt;
	 *             &lt;CurrencyCode&gt;USD&lt;/CurrencyCode&gt;
	 *             &lt;UserData&gt; 
	 *             &lt;/UserData&gt;
	 *         &lt;/Currency&gt;
	 *      &lt;SupportedCurrencies&gt;
	 *    </pre>
	 * </code>
	 * @return void
	 * @param supportedCurrenciesElement
	 * @param newStore
	 */
	protected void unmarshallSupportedCurrencies(Element supportedCurrenciesElement, Store newStore) {
		final String METHOD_NAME = "unmarshallSupportedCurrencies(Element supportedCurrenciesElement, Store newStore)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[]{supportedCurrenciesElement, newStore});
			
		// An absent <SupportedCurrencies> adds no currencies to the store.
		if (supportedCurrenciesElement != null) {
			ArrayList list = getChildElements(supportedCurrenciesElement, "Currency");
			for (int i = 0; i < list.size(); i++) {
				Element currencyElement = (Element) list.get(i);
				unmarshallCurrency(currencyElement, newStore);
			}
		}// end if (supportedCurrenciesElement != null)
			
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

	/**
	 * Sample structure: <code>
	 *  <pre>
	 *       &lt;Currency&gt;
	 *           &lt;CurrencyCode&gt;USD&lt;/CurrencyCode&gt;
	 *           &lt;UserData&gt; 
	 *           &lt;/UserData&gt;
	 *       &lt;/Currency&gt;
	 *  </pre>
	 * </code>
	 * @return
	 * @param currencyElement
	 * @param newStore
	 */
	protected Currency unmarshallCurrency(Element currencyElement, Store newStore) {
		final String METHOD_NAME = "unmarshallCurrency(Element currencyElement, Store newStore)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[]{currencyElement, newStore});
			
		Currency newCurrency = null;
		
		if (currencyElement != null) {
			// get the currency code
			String currencyCode = getChildElementValue(currencyElement, "CurrencyCode");
			// allocate a new Currency, set the code, and unmarshall the user data
			newCurrency = (Currency) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Currency");
			// The currency code is stored as read, for example "USD".
			newCurrency.setCurrencyCode(currencyCode);
			unmarshallUserData(newCurrency,getChildElement(currencyElement, "UserData"));
			// add the currency to the new store.
			newStore.addCurrency(newCurrency);
		}// end if (currencyElement != null)
			
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]{newCurrency});
			
		return newCurrency;
	}

    protected void unmarshallSupportedLanguages(Element supportedLanguagesElement, Store newStore) {
        final String METHOD_NAME = "unmarshallSupportedLanguages(Element supportedLanguagesElement, Store newStore)";
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME,new Object[] {supportedLanguagesElement, newStore });

        // An absent <SupportedLanguages> adds no languages. Each language's text is added as it is
        // read.
        if (supportedLanguagesElement != null) {
            ArrayList list = getChildElements(supportedLanguagesElement,"SupportedLanguage");
            for (int i = 0; i < list.size(); i++) {
                Element supportedLanguageElement = (Element) list.get(i);
                // simply get the value of element and place it in the store
                newStore.addSupportedLanguage(getElementValue(supportedLanguageElement));
            }// end for
        }
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
    }
    
    protected void unmarshallAvailableReturnReasonsElement(Element reasonsElement, Store store) {
    	final String METHOD_NAME = "unmarshallAvailableReturnReasonsElement(Element reasonsElement, Store store)";
    	if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[]{reasonsElement, store});

		if (reasonsElement != null) {
			String code;
			String desc;
			Element availableReturnReasonElement;
			Element reasonCodeElement;
			Element descriptionElement;
			// Return reason children are looked up with the "wc:" prefix, while order change
			// reasons below are looked up unprefixed. The names must match the response BOD
			// exactly, or nothing is added.
			ArrayList list = getChildElements(reasonsElement, "wc:ReturnReason");
			for (int i = 0; i < list.size(); i++) {
				availableReturnReasonElement = (Element) list.get(i);
				reasonCodeElement = getChildElement(availableReturnReasonElement, "wc:ReturnReasonCode");
				code = getElementValue(reasonCodeElement);
				// get the return reason description
				descriptionElement = getChildElement(availableReturnReasonElement, "wc:ReturnReasonDescription");
				desc = getElementValue(descriptionElement);
				// The code and description pair is added for each reason, even when either child
				// element is missing.
				store.addReturnReason(code, desc);
			}
		}
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

	protected void unmarshallAvailableOrderChangeReasonsElement(Element reasonsElement, Store store) {
    	final String METHOD_NAME = "unmarshallAvailableOrderChangeReasonsElement(Element reasonsElement, Store store)";
    	if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[]{reasonsElement, store});

		if (reasonsElement != null) {
			String reasonId;
			String desc;
			Element availableOrderChangeReasonElement;
			Element reasonIdElement;
			Element descriptionElement;
			ArrayList list = getChildElements(reasonsElement, "OrderChangeReason");
			for (int i = 0; i < list.size(); i++) {
				availableOrderChangeReasonElement = (Element) list.get(i);
				reasonIdElement = getChildElement(availableOrderChangeReasonElement, "OrderChangeReasonId");
				reasonId = getElementValue(reasonIdElement);
				// get the order change reason description
				descriptionElement = getChildElement(availableOrderChangeReasonElement, "OrderChangeReasonDescription");
				desc = getElementValue(descriptionElement);
				// Each order change reason adds its id and description pair to the store in
				// document order.
				store.addOrderChangeReason(reasonId, desc);
			}
		}
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]{reasonsElement, store});
	}

	protected void unmarshallBlockReasonCodes(Element blockReasonCodesElement, Store store) {
    	final String METHOD_NAME = "unmarshallBlockReasonCodes(Element blockReasonCodesElement, Store store)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[]{blockReasonCodesElement, store});

		if (blockReasonCodesElement != null) {
			
			ArrayList list = getChildElements(blockReasonCodesElement, "BlockReasonCode");
			// This guards against getChildElements returning null. The other loops in this class
			// call list.size() without that check.
			int numberOfReasonCodes = list != null ? list.size() : 0;
			for (int i = 0; i < numberOfReasonCodes; i++) {
				// A new BlockReasonCode is created for each <BlockReasonCode> child, and each one
				// is added to the store.
				BlockReasonCode brc = (BlockReasonCode) com.ibm.commerce.telesales.core.TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BlockReasonCode"); 
				Element brcElement = (Element) list.get(i);
				brc.setReasonCode(getChildElementValue(brcElement, "BlockReasonCodeId"));
				brc.setDescription(getChildElementValue(brcElement, "Description"));
				// Boolean.valueOf ignores case here, unlike the tickler indicators. "True" and
				// "TRUE" both give true, and a missing element gives false.
				brc.setManualType(Boolean.valueOf(getChildElementValue(brcElement, "ManualBlockInd")));
				unmarshallUserData(brc, getChildElement(brcElement, "UserData"));
				store.addBlockReasonCodes(brc);
			}
		}
        if (CoreImplPlugin.DEBUG_TRACING)
            CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
	}

}
