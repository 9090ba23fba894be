/*
 * Builds a GetTickler request message and reads the reply into a GenericGet of Tickler model
 * objects. getRequestBod creates the wc:GetTickler root. The DataArea override adds a Get element
 * and a wc:Tickler element that holds a CommerceArea. The Sender override adds fixed
 * identification plus the current service and session contexts. unmarshallResponseBod creates a
 * GenericGet, stores it under the "generic.get" telesales property, walks the ApplicationArea and
 * DataArea, and then sets it as the model root's search results. unmarshallDataArea and
 * getResponseData reach the result only through that property, so the store must happen before the
 * walk.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The GetTicklerRequest class provides Get functionality for Tickler
 * operations. The response data will be placed in a GenericGet.
 */
public class GetTicklerRequest extends TicklerRequest
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * Class name passed to every entry and exit trace call in this class.
     */
    private static final String CLASS_NAME =
            "com.ibm.commerce.telesales.core.impl.request.GetTicklerRequest";

    /**
     * Overrides Request.getResponseData()
     */
    protected Session getResponseData()
    {

        // Returns whatever unmarshallResponseBod stored under "generic.get". A value of another
        // type under that key makes the cast throw ClassCastException, and the Session return type
        // is allowed because GenericGet is a Session type.
        return (GenericGet)getTelesalesProperties().get("generic.get");

    }

    /**
     * Returns the name of the XSD file for the GetTickler request.
     *
     * @return The schema file name.
     */
    protected String getXSDFileName()
    {
        // Relative path of the schema for GetTickler messages.
        return "../BODs/GetTickler.xsd";
    }

    /**
     * Creates the Request BOD for Tickler.
     *
     * @return A Document model that can be used as the BOD in a message.
     */
    protected Document getRequestBod()
    {
        final String METHOD_NAME = "getRequestBod()";

        // Tracing calls run only when CoreImplPlugin.DEBUG_TRACING is set.
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    null);
        }

        // Creates the document with the WC root element.
        createWCRootElement("wc:GetTickler");

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           document_
                                   });
        }

        // Only the root is created here. The shared document_ field is returned, not a copy.
        return document_;
    }

    /**
     * Creates the Tickler element for the GetTickler BOD message.
     *
     * @return The Tickler element.
     */
    protected Element createTicklerElement(Element parentElement)
    {
        final String METHOD_NAME = "createTicklerElement(Element parentElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    new Object[]
                                    {
                                            parentElement
                                    });
        }

        // Start building the Tickler element.
        Element ticklerElement = createWCDocumentElement(parentElement,
                                                         "wc:Tickler");

        // The wc:Tickler element is created under whatever parent the caller passes and is only
        // returned, not kept in a field. The only child this method adds is the CommerceArea,
        // which is built with the new Tickler element as its parent.
        createCommerceAreaElement(ticklerElement);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           ticklerElement
                                   });
        }
        return ticklerElement;
    }

    /**
     * Creates the DataArea element for the GetTickler BOD message. The DataArea
     * contains the Get and Tickler elements.
     */
    protected Element createDataAreaElement()
    {
        final String METHOD_NAME = "createDataAreaElement()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    null);
        }

        // Create the dataAreaElement_.
        super.createDataAreaElement();

        // Add the Get
        createGetElement();

        // Add the search criteria
        createTicklerElement(dataAreaElement_);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           dataAreaElement_
                                   });
        }

        // createTicklerElement is given dataAreaElement_ as its parent, so it has to follow the
        // super call that builds that element. The returned field then holds the Get element and
        // the Tickler criteria.
        return dataAreaElement_;
    }

    /**
     * Creates the Sender element for the GetTickler BOD message.
     *
     * @return The Sender element.
     */
    protected Element createSenderElement()
    {
        final String METHOD_NAME = "createSenderElement()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    null);
        }

        // Start building the Sender element.
        super.createSenderElement();
        // Every child here is added under senderElement_, so super.createSenderElement() has to
        // run first. The children are created in this order: a fixed TSCLIENT logical id, the
        // Tickler component and GetTickler task names, the service request context as reference
        // id, a constant confirmation value, and the ContextManager session context as
        // authorization id.
        createOADocumentElement(senderElement_,
                                "oa:LogicalId",
                                "TSCLIENT");
        createOADocumentElement(senderElement_,
                                "oa:Component",
                                "Tickler");
        createOADocumentElement(senderElement_,
                                "oa:Task",
                                "GetTickler");
        createOADocumentElement(senderElement_,
                                "oa:ReferenceId",
                                getServiceRequestContext());
        createOADocumentElement(senderElement_,
                                "oa:Confirmation",
                                "2");
        createOADocumentElement(senderElement_,
                                "oa:AuthorizationId",
                                ContextManager.getInstance().getSessionCtx());

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           senderElement_
                                   });
        }

        return senderElement_;
    }

    /**
     * Unmarshalls the <code>DataArea</code> element of a received BOD message:
     * the Show element and each Tickler element.
     *
     * @param dataAreaElement
     *            The DataArea element.
     */
    protected void unmarshallDataArea(Element dataAreaElement)
    {
        final String METHOD_NAME = "unmarshallDataArea(Element dataAreaElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    new Object[]
                                    {
                                            dataAreaElement
                                    });
        }

        // A null DataArea means no Show is read and no ticklers are added.
        if (dataAreaElement != null)
        {
            Element showElement = getChildElement(dataAreaElement,
                                                  "Show");

            // Unmarshalls the show tag information.
            unmarshallShow(showElement);

            // One model object is made per Tickler child, in list order. For example, two children
            // give two addGet calls on the stored GenericGet, while none leave it empty.
            ArrayList elementList = getChildElements(dataAreaElement,
                                                     "Tickler");
            Tickler tickler = null;
            Element ticklerElement = null;

            for (int i = 0; i < elementList.size(); i++)
            {
                // Each element gets a newly created Tickler, so no values leak between elements.
                tickler = (Tickler)TelesalesModelObjectFactory
                        .createModelObject("com.ibm.commerce.telesales.model.Tickler");
                ticklerElement = (Element)elementList.get(i);
                // The Tickler is filled before it is added. The addGet target comes from
                // getResponseData(), which is looked up again each pass and returns the object
                // stored under "generic.get".
                unmarshallTickler(tickler,
                                  ticklerElement);
                ((GenericGet)getResponseData()).addGet(tickler);
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   null);
        }
    }

    /**
     * Unmarshalls the response BOD to the GetTickler data.
     *
     * @param responseBOD
     *            The response BOD.
     */
    protected void unmarshallResponseBod(Document responseBOD)
    {
        final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    new Object[]
                                    {
                                            responseBOD
                                    });
        }

        // A new GenericGet is built per reply through the model factory, so results from an
        // earlier call are not appended to.
        GenericGet get = (GenericGet)TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.GenericGet");
        // The store comes before unmarshalling because unmarshallDataArea adds ticklers only
        // through getResponseData(), which reads this key. Stored later, the adds would miss this
        // new object.
        getTelesalesProperties().put("generic.get",
                                     get);
        // The root element of document_ is treated as the ShowTickler element.
        Element showTicklerElement = document_.getDocumentElement();
        unmarshallShowTickler(get,
                              showTicklerElement);

        // The results are set only after unmarshalling returns. An exception during unmarshalling
        // leaves the model root's earlier search results untouched.
        TelesalesModelManager.getInstance().getModelRoot()
                .setSearchResults(get);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   null);
        }
    }

    /**
     * Unmarshalls a single <code>ShowTickler</code> element.
     *
     * @param get
     *            The GenericGet to populate.
     * @param showTicklerElement
     *            The GetTickler element to unmarshall.
     */

    protected void unmarshallShowTickler(GenericGet get,
                                         Element showTicklerElement)
    {
        final String METHOD_NAME =
                "unmarshallShowTickler(GenericGet get, Element showTicklerElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(
                                    GetTicklerRequest.CLASS_NAME, METHOD_NAME,
                                    new Object[]
                                    {
                                            get,
                                            showTicklerElement
                                    });
        }

        // With a null element, both areas are skipped, yet the empty GenericGet remains stored and
        // is still published.
        if (showTicklerElement != null)
        {
            Element applicationAreaElement = getChildElement(showTicklerElement,
                                                             "ApplicationArea");

            unmarshallApplicationArea(get,
                                      applicationAreaElement);

            // Unlike ApplicationArea, DataArea is unmarshalled without get, because
            // unmarshallDataArea reaches the result through getResponseData().
            Element dataAreaElement = getChildElement(showTicklerElement,
                                                      "DataArea");
            unmarshallDataArea(dataAreaElement);
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   null);
        }
    }
}
