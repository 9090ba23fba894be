/*
 * Builds a GetTicklerAssignee request message and reads the reply into a GenericGet of
 * TicklerAssignee model objects. On the request side, getRequestBod creates the
 * wc:GetTicklerAssignee root. The DataArea and Sender overrides add a Get element, an empty
 * wc:TicklerAssignee element and fixed sender identification. On the reply side,
 * unmarshallResponseBod creates a GenericGet, stores it under the "generic.get" telesales
 * property, walks the ApplicationArea and DataArea, then publishes it as the model root's search
 * results. unmarshallDataArea and getResponseData reach the result only through that property, so
 * it has to be stored before the walk starts.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.TicklerAssignee;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The GetTicklerAssigneeRequest class represents the Data Area portion of a
 * <code>GetTicklerAssigneeRequest</code> BOD. This class is responsible for
 * building the request BOD for a GetTicklerAssignee BOD.
 */
public class GetTicklerAssigneeRequest extends TicklerAssigneeRequest
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * Class name passed to every entry and exit trace call in this class.
     */
    private static final String CLASS_NAME =
            "com.ibm.commerce.telesales.core.impl.request.GetTicklerAssigneeRequest";

    /**
     * Last wc:TicklerAssignee element built by createTicklerAssigneeElement. It is replaced on
     * each call to that method.
     */
    private Element ticklerAssigneeElement_;

    /**
     * Returns the name of the XSD file for the request.
     *
     * @return The schema file name.
     */
    protected String getXSDFileName()
    {
        // Relative path of the schema for GetTicklerAssignee messages.
        return "../BODs/GetTicklerAssignee.xsd";
    }

    /**
     * Creates the Request BOD for Tickler Assignee.
     *
     * @return A Document model that can be used as the BOD in a message.
     */
    protected Document getRequestBod()
    {
        final String METHOD_NAME = "getRequestBod()";

        // Entry and exit tracing runs only when CoreImplPlugin.DEBUG_TRACING is set, and otherwise
        // the method does no logging.
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerAssigneeRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    null);
        }

        // Only the root element is created in this method, and nothing here adds a DataArea or
        // Sender. The result is the shared document_ field, not a new document.
        createWCRootElement("wc:GetTicklerAssignee");

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerAssigneeRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           document_
                                   });
        }

        return document_;
    }

    /**
     * Creates the DataArea element for the BOD message. The DataArea contains
     * the Get and TicklerAssignee elements.
     */
    protected Element createDataAreaElement()
    {
        final String METHOD_NAME = "createDataAreaElement()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerAssigneeRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    null);
        }

        //Create the dataAreaElement.
        super.createDataAreaElement();

        //Add the Get
        createGetElement();

        // This writes under dataAreaElement_, which must already exist, so it stays after the
        // super call. The TicklerAssignee element gets no children, so the request carries no
        // filter values.
        createTicklerAssigneeElement();

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerAssigneeRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           dataAreaElement_
                                   });
        }

        return dataAreaElement_;
    }

    /**
     * Creates the TicklerAssignee element for the BOD message.
     * 
     * @return the new TicklerAssigneeElement
     */
    protected Element createTicklerAssigneeElement()
    {
        final String METHOD_NAME = "createTicklerAssigneeElement()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerAssigneeRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    null);
        }

        // The new element's parent is dataAreaElement_. It is both kept in ticklerAssigneeElement_
        // and returned.
        ticklerAssigneeElement_ = createWCDocumentElement(dataAreaElement_, "wc:TicklerAssignee");

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerAssigneeRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           ticklerAssigneeElement_
                                   });
        }

        return ticklerAssigneeElement_;
    }

    /**
     * Creates the Sender element for the BOD message.
     *
     * @return The Sender element.
     */
    protected Element createSenderElement()
    {
        final String METHOD_NAME = "createSenderElement()";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerAssigneeRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    null);
        }

        //Start building the Sender element.
        super.createSenderElement();
        // super.createSenderElement() runs first because every child below is added under
        // senderElement_. The children are created in this order: a fixed TSCLIENT logical id,
        // component and task names for this request, the service request context as reference id,
        // a constant confirmation value, and the operator's session context from the
        // ContextManager singleton as authorization id.
        createOADocumentElement(senderElement_,
                                "oa:LogicalId",
                                "TSCLIENT");
        createOADocumentElement(senderElement_,
                                "oa:Component",
                                "TicklerAssignee");
        createOADocumentElement(senderElement_,
                                "oa:Task",
                                "GetTicklerAssignee");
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
            CoreImplPlugin.logExit(GetTicklerAssigneeRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           senderElement_
                                   });
        }

        return senderElement_;
    }

    /**
     * Overrides Request.getResponseData()
     */
    protected Session getResponseData()
    {

        // Reads the GenericGet that unmarshallResponseBod stores under "generic.get", so before
        // that store it cannot return this reply's result. A non-GenericGet value under the key
        // makes the cast throw ClassCastException, and returning it as a Session compiles because
        // GenericGet is a Session type.
        return (GenericGet)getTelesalesProperties().get("generic.get");

    }

    /**
     * Unmarshalls the response BOD into a new <code>GenericGet</code>, which
     * becomes the search results of the model root.
     *
     * @param responseBOD
     *            The response BOD.
     */
    protected void unmarshallResponseBod(Document responseBOD)
    {
        final String METHOD_NAME = "unmarshallResponseBod(Document responseBOD)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(
                                    GetTicklerAssigneeRequest.CLASS_NAME, METHOD_NAME,
                                    new Object[]
                                    {
                                            responseBOD
                                    });
        }

        // A fresh GenericGet is built for each reply, through the model factory by class name, so
        // assignees from an earlier reply are not mixed in.
        GenericGet get = (GenericGet)TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.GenericGet");
        // This store must come before unmarshalling because unmarshallDataArea adds each assignee
        // through getResponseData(), which reads this key. If the store came later, the adds would
        // not reach this new object.
        getTelesalesProperties().put("generic.get",
                                     get);
        // The root element of document_ is taken as the ShowTicklerAssignee element.
        Element showTicklerAssigneeElement = document_.getDocumentElement();
        unmarshallShowTicklerAssignee(get,
                                      showTicklerAssigneeElement);

        // Publishing happens only after unmarshalling returns. If unmarshalling throws, the model
        // root keeps its previous search results.
        TelesalesModelManager.getInstance().getModelRoot()
                .setSearchResults(get);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerAssigneeRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   new Object[]
                                   {
                                           responseBOD
                                   });
        }
    }

    /**
     * Unmarshalls a single <code>ShowTicklerAssignee</code> element.
     *
     * @param get
     *            The GenericGet to populate.
     * @param showTicklerAssigneeElement
     *            The element to unmarshall.
     */

    protected void unmarshallShowTicklerAssignee(GenericGet get,
                                                 Element showTicklerAssigneeElement)
    {
        final String METHOD_NAME =
                "unmarshallShowTicklerAssignee(GenericGet get, Element showTicklerAssigneeElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(
                                    GetTicklerAssigneeRequest.CLASS_NAME, METHOD_NAME,
                                    new Object[]
                                    {
                                            get,
                                            showTicklerAssigneeElement
                                    });
        }

        // A null element skips both areas, but the empty GenericGet is still stored and still
        // published by unmarshallResponseBod.
        if (showTicklerAssigneeElement != null)
        {
            Element applicationAreaElement = getChildElement(showTicklerAssigneeElement,
                                                             "ApplicationArea");

            unmarshallApplicationArea(get,
                                      applicationAreaElement);

            // ApplicationArea is unmarshalled together with get, but DataArea is not.
            // unmarshallDataArea finds its target through getResponseData() instead.
            Element dataAreaElement = getChildElement(showTicklerAssigneeElement,
                                                      "DataArea");
            unmarshallDataArea(dataAreaElement);
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerAssigneeRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   null);
        }
    }

    /**
     * Unmarshalls the DataArea information in the <code>GetTicklerAssignee </code> response
     * BOD:
     * <ul>
     * <li>Show</li>
     * <li>TicklerAssignee</li>
     * </ul>
     *
     * @param dataAreaElement
     *            The DataArea element.
     */
    protected void unmarshallDataArea(Element dataAreaElement)
    {
        final String METHOD_NAME = "unmarshallDataArea(Element dataAreaElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(GetTicklerAssigneeRequest.CLASS_NAME,
                                    METHOD_NAME,
                                    new Object[]
                                    {
                                            dataAreaElement
                                    });
        }

        // Without a DataArea nothing is read and no assignees are added.
        if (dataAreaElement != null)
        {
            Element showElement = getChildElement(dataAreaElement,
                                                  "Show");

            //Unmarshall the show tag information.
            unmarshallShow(showElement);

            // Each TicklerAssignee child becomes one model object, added in list order. For
            // example, three such children give three addGet calls on the same GenericGet, while
            // zero leave it empty.
            ArrayList elementList = getChildElements(dataAreaElement,
                                                     "TicklerAssignee");
            TicklerAssignee ticklerAssignee = null;
            Element ticklerAssigneeElement = null;

            for (int i = 0; i < elementList.size(); i++)
            {
                // A new model object is created per element, so no field values carry over from
                // the previous element.
                ticklerAssignee = (TicklerAssignee)TelesalesModelObjectFactory
                        .createModelObject("com.ibm.commerce.telesales.model.TicklerAssignee");
                ticklerAssigneeElement = (Element)elementList.get(i);
                // The object is filled before it is added. getResponseData() is then looked up
                // again on every pass and returns the same stored GenericGet each time.
                unmarshallTicklerAssignee(ticklerAssignee,
                                          ticklerAssigneeElement);
                ((GenericGet)getResponseData()).addGet(ticklerAssignee);
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(GetTicklerAssigneeRequest.CLASS_NAME,
                                   METHOD_NAME,
                                   null);
        }
    }

}
