/*
 * Builds the CancelQuote request document. getRequestBod starts a wc:CancelQuote root.
 * createDataAreaElement adds an oa:Cancel element and then the wc:Quote subtree. The quote,
 * header, parties, customer party and party id builders call each other in that order. Each one
 * stores its element in a field that the next one uses as its parent, so they only work in that
 * sequence. Values come from the telesales properties map under "customer" and "quote", and the
 * builders log entry and exit only when the plug-in's tracing flag is on.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Concrete class which describes the request element of a CancelQuote service.
 */
public class CancelQuoteRequest extends QuoteRequest
{
  /**
   * The copyright string for this plug-in.
   */
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
  /**
   * Class name passed to the entry and exit trace calls, which run only if
   * CoreImplPlugin.DEBUG_TRACING was set from the debug options at plug-in start.
   */
  private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CancelQuoteRequest";
  

  /* customer party element */
  protected Element customerPartyElement_;

  /* document id element */
  protected Element documentIdsElement_;

  /* header element */
  protected Element headerElement_;

  /* parties element */
  protected Element partiesElement_;

  /* party id element */
  protected Element partyIdElement_;

  /* quote data area element */
  protected Element quoteElement_;

  /**
   * Returns whatever object is stored under "quote" in the telesales properties, or null if
   * nothing was stored there.
   */
  protected Session getResponseData()
  {
    return (Quote) getTelesalesProperties().get("quote");
  }

  public ServiceContext getServiceContext()
  {
    final String METHOD_NAME = "getServiceContext()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // customerId stays null when no customer is stored, and the context for type "other" is then
    // requested with a null customer id.
    String customerId = null;
    Customer customer = (Customer) getTelesalesProperties()
        .get("customer");
    if (customer != null)
    {
      customerId = customer.getMemberId();
    }
    ServiceContext context = TelesalesModelManager.getInstance()
        .getServiceContext("other", customerId);
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, null);
    return context;
  }

  protected String getXSDFileName()
  {
    // Schema path relative to the working location, naming the CancelQuote schema that this
    // request's document is meant to match.
    return "../BODs/CancelQuote.xsd";
  }

  protected Document getRequestBod()
  {
    final String METHOD_NAME = "getRequestBod()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // The root is built into the inherited document_, which is the value returned below.
    createWCRootElement("wc:CancelQuote");

    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { document_ });
    return document_;
  }

  /**
   * Creates and returns the customer party element.
   * 
   * @return The customer party element.
   */
  protected Element createCustomerPartyElement()
  {
    final String METHOD_NAME = "createCustomerPartyElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // Relies on partiesElement_ having just been set by createPartiesElement. The field is
    // assigned before createPartyIdElement runs because that method reads customerPartyElement_ as
    // its parent.
    customerPartyElement_ = createOADocumentElement(partiesElement_,
        "oa:CustomerParty");
    createPartyIdElement();
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { customerPartyElement_ });
    return customerPartyElement_;
  }

  /**
   * Creates and returns the data area element.
   * 
   * @return The data area element.
   */
  protected Element createDataAreaElement()
  {
    final String METHOD_NAME = "createDataAreaElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // The superclass call sets dataAreaElement_, which is the parent for both oa:Cancel and
    // wc:Quote below.
    super.createDataAreaElement();

    Element cancelElement = createOADocumentElement(dataAreaElement_,
        "oa:Cancel");

    // add confirm attribute to the CANCEL element
    Boolean ispaginationEnabled = isPaginationEnabled();
    // The Boolean is unboxed only after the null check. For example, false gives confirm="Always",
    // while true or null gives confirm="Never".
    if (ispaginationEnabled != null && !ispaginationEnabled)
    {
      cancelElement.setAttribute("confirm", "Always");
    }
    else
    {
      cancelElement.setAttribute("confirm", "Never");
    }
    // Called after oa:Cancel is appended, so wc:Quote follows oa:Cancel inside the data area.
    createQuoteElement();
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { dataAreaElement_ });
    return dataAreaElement_;
  }

  /**
   * Creates and returns the document ids element.
   * 
   * @return The document ids element.
   */
  protected Element createDocumentIdsElement()
  {
    final String METHOD_NAME = "createDocumentIdsElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // Needs headerElement_ already assigned. The single oa:DocumentId child is written with empty
    // text.
    documentIdsElement_ = createOADocumentElement(headerElement_,
        "oa:DocumentIds");

    createOADocumentElement(documentIdsElement_, "oa:DocumentId", "");
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { documentIdsElement_ });
    return documentIdsElement_;
  }

  /**
   * Creates and returns the header element.
   * 
   * @return The header element.
   */
  protected Element createHeaderElement()
  {
    final String METHOD_NAME = "createHeaderElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // quoteElement_ must be set first, and headerElement_ is stored before the child builders run
    // because each of them appends to it.
    headerElement_ = createWCDocumentElement(quoteElement_, "wc:Header");
    createDocumentIdsElement();

    Element descriptionElement = createOADocumentElement(headerElement_,
        "oa:Description", "String");
    descriptionElement.setAttribute("lang", "en-US");
    descriptionElement.setAttribute("owner", "");

    Element noteElement = createOADocumentElement(headerElement_, "oa:Note",
        "String");
    noteElement.setAttribute("lang", "en-US");
    noteElement.setAttribute("author", "String");

    // Parties are added after Description and Note and before UserArea, which fixes their order
    // inside the header.
    createPartiesElement();
    createOADocumentElement(headerElement_, "oa:UserArea");
    // Expects a customer under "customer". Its member id fills wc:ForUserId and is the same value
    // written into oa:Id by createPartyIdElement.
    String customerId = ((Customer) getTelesalesProperties().get("customer")).getMemberId();
    createWCDocumentElement(headerElement_, "wc:ForUserId",
        customerId);
    createCommerceAreaElement(headerElement_);
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { headerElement_ });
    return headerElement_;
  }

  /**
   * Creates and returns the parties element.
   * 
   * @return The parties element.
   */
  protected Element createPartiesElement()
  {
    final String METHOD_NAME = "createPartiesElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // Stores the parties element before createCustomerPartyElement, which uses it as the parent
    // for oa:CustomerParty.
    partiesElement_ = createOADocumentElement(headerElement_, "oa:Parties");
    createCustomerPartyElement();
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { partiesElement_ });
    return partiesElement_;
  }

  /**
   * Creates the customer id element.
   * 
   * @return the created element.
   */
  protected Element createPartyIdElement()
  {
    final String METHOD_NAME = "createPartyIdElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // Nests oa:PartyId under the customer party, and the oa:Id child carries the customer's member
    // id.
    partyIdElement_ = createOADocumentElement(customerPartyElement_,
        "oa:PartyId");
    Customer customer = (Customer) getTelesalesProperties().get("customer");
    createOADocumentElement(partyIdElement_, "oa:Id", customer.getMemberId());
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { partyIdElement_ });
    return partyIdElement_;
  }

  /**
   * Creates and returns the quote data area element.
   * 
   * @return The quote element.
   */
  protected Element createQuoteElement()
  {
    final String METHOD_NAME = "createQuoteElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    // Assigned before createHeaderElement, because the header is appended under quoteElement_;
    // user data from the stored quote is added after the header.
    quoteElement_ = createWCDocumentElement(dataAreaElement_, "wc:Quote");
    createHeaderElement();
    createUserDataElement(quoteElement_, (Quote) getTelesalesProperties().get("quote"));
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { quoteElement_ });
    return quoteElement_;
  }

  protected Element createSenderElement()
  {
    final String METHOD_NAME = "createSenderElement()";
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logEntry(CLASS_NAME, METHOD_NAME, null);
    super.createSenderElement();
    // Fixed sender values identify the client, the Quote component and the CancelQuote task; the
    // reference id comes from the service request context.
    createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    createOADocumentElement(senderElement_, "oa:Component", "Quote");
    createOADocumentElement(senderElement_, "oa:Task", "CancelQuote");
    createOADocumentElement(senderElement_, "oa:ReferenceId",
        getServiceRequestContext());
    // Confirmation is sent as the fixed text "2".
    createOADocumentElement(senderElement_, "oa:Confirmation", "2");

    // The authorization id is the session context held by the shared ContextManager instance.
    createOADocumentElement(senderElement_, "oa:AuthorizationId",
        ContextManager.getInstance().getSessionCtx());
    if(CoreImplPlugin.DEBUG_TRACING)
    CoreImplPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[]
    { senderElement_ });
    return senderElement_;
  }

  /**
   * @return The list of String objects representing the path to the request business object nodes.
   * This will return the node that is need to be masked.
   */

  protected String[] getRequestNodePathsToMask()
  {
    // Exactly one request path is returned, the payment instruction user data field under the
    // bill-to party.
    String[] requestNodePaths = new String[1];
    requestNodePaths[0] = "SyncQuote/DataArea/Quote/Header/Parties/BillToParty/PaymentInstructions/UserDataField";
    return requestNodePaths;
  }


  
  protected String[] getResponseNodePathsToMask()
  {
    String[] requestNodePaths = new String[1];
    // Exactly one response path is returned, the matching user data field inside the
    // confirmation's quote header.
    requestNodePaths[0] = "ConfirmQuote/DataArea/BOD/NounOutcome/Quote/Header/Parties/BillToParty/PaymentInstruction/UserDataField";
         
    return requestNodePaths;
  }

}
