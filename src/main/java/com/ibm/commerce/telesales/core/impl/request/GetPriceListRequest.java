package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.PriceList;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds a GetPriceList request document and parses the ShowPriceList response into PriceList
 * objects held in a GenericGet.
 */
public class GetPriceListRequest extends PriceListRequest
{
  /**
   * The copyright String
   */
  private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  /**
   * The class name (for debugging purposes)
   */
  private final static String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetPriceListRequest";

  /**
   * The DOM Element representation of the "PriceList" element
   */
  protected Element priceListElement_ = null;

  /**
   * The DOM Element representation of the "Header" element
   */
  protected Element headerElement_ = null;

  /** Creates the request data areas.
   *  
   * @return Element
   */
  protected Element createDataAreaElement() 
  {
    final String METHODNAME = "createDataAreaElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    // The base call creates dataAreaElement_; the Get element must come before the PriceList
    // element, which is added to that data area.
    super.createDataAreaElement();
    createGetElement();
    createPriceListElement();
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
    return dataAreaElement_;
  }

  /** Creates the request header element
   *  
   * @return Element
   */
  protected Element createHeaderElement()
  {
    final String METHODNAME = "createHeaderElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    // Requires createPriceListElement to have run first; while priceListElement_ is still null,
    // the header has no parent element.
    headerElement_ = createWCDocumentElement(priceListElement_,"wc:Header");
    createCommerceAreaElement(headerElement_);
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {headerElement_});
    return headerElement_;
  }

  /** Creates the PriceList element of the request
   *
   * @return Element
   */
  protected Element createPriceListElement()
  {
    final String METHODNAME = "createPriceListElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    priceListElement_ = createWCDocumentElement(dataAreaElement_,"wc:PriceList");

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {priceListElement_});
    return priceListElement_;
  }

  /** Creates the "sender" element of GetPriceList
   *
   * @return Element
   */
  protected Element createSenderElement()
  {
    final String METHODNAME = "createSenderElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    //Create Sender BOD Area Elements
    super.createSenderElement();
    // The sender fields name the PriceList component and the GetPriceList task. The reference id
    // and authorization id are taken from the current request and session context.
    createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    createOADocumentElement(senderElement_, "oa:Component", "PriceList");
    createOADocumentElement(senderElement_, "oa:Task", "GetPriceList");
    createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
    createOADocumentElement(senderElement_, "oa:Confirmation", "2");
    createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {senderElement_});
    return senderElement_;
  }

  /** Creates the request document
   *
   * @return Document
   */
  protected Document getRequestBod()
  {
    final String METHODNAME = "getRequestBod()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
    createWCRootElement("wc:GetPriceList");
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {document_});
    return document_;
  }

  /** 
   * Returns the model where the response data will be stored.  This should be a 
   * 'flavor' of the model's root Session (ie., GenericGet or DetailedGet)
   * 
   * @return Session
   */
  protected Session getResponseData()
  {
    // Returns the object stored by unmarshallResponseBod, or null if no response has been parsed
    // yet.
    return (GenericGet)getTelesalesProperties().get("generic.get");
  }

  /** Helper method for unmarshalling the DataAreaElement (GenericGet subclass)
   * 
   * @return void
   * @param get the GenericGet response object
   * @param dataAreaElement the DataArea XML element
   */
  protected void unmarshallDataArea(GenericGet get, Element dataAreaElement)
  {
    final String METHODNAME = "unmarshallDataArea(GenericGet get, Element dataAreaElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {get,dataAreaElement});
    if (dataAreaElement != null)
    {
      // PriceList
      ArrayList list = getChildElements(dataAreaElement, "PriceList");

      // Add PriceList to response object;
      for(int i=0; i<list.size(); i++)
      {
        // Create PriceList object
        PriceList priceList = (PriceList)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PriceList");
        Element priceListElement = (Element)list.get(i);
        unmarshallPriceList(priceList, priceListElement);

        // Add PriceList to GenericGet response object
        get.addGet(priceList);
      }
    }
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {get});
  }
  /**
   * Helper method for unmarshalling the DocumentID xml element.
   *
   * @return void
   * @param priceList a PriceList object
   * @param documentIdElement - the DocumentID XML element
   */
  protected void unmarshallDocumentId(PriceList priceList, Element documentIdElement)
  {
    final String METHODNAME = "unmarshallDocumentId(PriceList priceList, Element documentIdElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {priceList,documentIdElement});
    if (documentIdElement != null)
    {
      // The Id inside DocumentId is stored as the catalog entry id.
      priceList.setCatalogEntryId(getChildElementValue(documentIdElement, "Id"));
    }
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {priceList});
  }

  /**
   * Helper method for unmarshalling the Header xml element.
   *
   * @return void
   * @param priceList a PriceList object
   * @param headerElement - the Header XML element
   */
  protected void unmarshallHeader(PriceList priceList, Element headerElement)
  {
    final String METHODNAME = "unmarshallHeader(PriceList priceList, Element headerElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {priceList,headerElement});
    if (headerElement != null)
    {
      //Unmarshall DocumentID
      unmarshallDocumentId(priceList, getChildElement(headerElement,"DocumentId"));
      // A Header may omit either child element; each unmarshall helper accepts null and then does
      // nothing.
      unmarshallListPriceBreak(priceList,getChildElement(headerElement,"ListPriceBreak"));
    }    
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {priceList});
  }

  /**
   * Helper method for unmarshalling the ListPriceBreak xml element.
   *
   * @return void
   * @param priceList a PriceList object
   * @param listPriceBreakElement - the ListPriceBreak XML element
   */
  protected void unmarshallListPriceBreak(PriceList priceList, Element listPriceBreakElement)
  {
    final String METHODNAME = "unmarshallListPriceBreak(PriceList priceList, Element listPriceBreakElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {priceList,listPriceBreakElement});
    if (listPriceBreakElement!=null)
    {
      // Checks that the element exists first, so the floor price is left unset when there is no
      // PriceBreakAmount.
      if (getChildElement(listPriceBreakElement,"PriceBreakAmount")!=null)
      {
        priceList.setFloorPrice(getChildElementValue(listPriceBreakElement,"PriceBreakAmount"));
      }
    }
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {priceList});
  }
  
  /**
   * Helper method for unmarshalling the PriceList xml element.
   * 
   * @param priceList - the PriceList object
   * @param priceListElement - DOM Element representing the PriceList
   * 
   * @return void
   */
  protected void unmarshallPriceList(PriceList priceList, Element priceListElement)
  {
    final String METHODNAME = "unmarshallPriceList(PriceList priceList, Element priceListElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {priceList,priceListElement});
    if (priceListElement != null)
    {
      unmarshallHeader(priceList, getChildElement(priceListElement,"Header"));
      // Unlike the floor price, this value is set without checking that ListPriceAmount is
      // present.
      priceList.setListPrice(getChildElementValue(priceListElement,"ListPriceAmount"));
      unmarshallUserData(priceList, getChildElement(priceListElement,"UserData"));
    }
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {priceList});
  }
  /**
   * Parses the XML response and store the results in the Telesales Model.
   * @param bod the response Document
   */
  protected void unmarshallResponseBod(Document bod)
  {
    final String METHODNAME = "unmarshallResponseBod(Document bod)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {bod});

    // Create GenericGet subclass;
    GenericGet get = (GenericGet) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
    // Stored before parsing, so getResponseData returns this same object afterwards.
    getTelesalesProperties().put("generic.get", get);

    // Set the ShowPriceList element
    Element showPriceListElement = document_.getDocumentElement();

    // ShowPriceList
    unmarshallShowPriceList(get, showPriceListElement);

    // Update Search Results
    TelesalesModelManager.getInstance().getModelRoot().setSearchResults(get);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {get});
  }
  /** Helper method for unmarshalling the ShowPriceList
   *
   * @return void
   */
  protected void unmarshallShowPriceList(GenericGet get, Element showPriceListElement)
  {
    final String METHODNAME = "unmarshallShowPriceList(GenericGet get, Element showPriceListElement)";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {get,showPriceListElement});
    // A null root element skips parsing; the empty GenericGet is still published.
    if (showPriceListElement != null)
    {
      // Set ApplicationArea
      unmarshallApplicationArea(get, getChildElement(showPriceListElement, "ApplicationArea"));

      // Set DataArea
      unmarshallDataArea(get, getChildElement(showPriceListElement, "DataArea"));
    }
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {get});
  }

  /**
   * Gets the filename of the xsd for the data objects in the request
   *
   * @return a String representing the filename of a xsd
   * 
   */
  protected String getXSDFileName()
  {
    return "../BODs/GetPriceList.xsd"; //$NON-NLS-1$
  }

  /** Gets a ServiceContext object for this request
   * 
   * @return ServiceContext
   */
  public ServiceContext getServiceContext() {    
    // Uses the same "other" context as GetOrganizationRequest, but without the trace logging.
    return TelesalesModelManager.getInstance().getServiceContext("other", null);
  }

}
