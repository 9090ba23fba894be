/*
 * Builds the request for a sales order's change history and turns the response into order version
 * and change records. The request document is assembled from a root element, a sender element with
 * fixed routing values, and a data area that holds a Get verb and the noun element. When a
 * response arrives, unmarshallResponseBod stores a fresh GenericGet under the "generic.get"
 * property before parsing. The data area parser then reads paging counts and builds one
 * OrderVersion per history element, with one OrderChangeInformation per comment. Finally the
 * filled GenericGet is published as the model root's search results.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.OrderChangeInformation;
import com.ibm.commerce.telesales.model.OrderVersion;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GetSalesOrderChangeHistoryRequest extends com.ibm.commerce.telesales.core.impl.request.TelesalesRequest
{

private static final String COPYRIGHT =
	"(c) Copyright Example Vendor Inc. 2000,2006";
    /**
     * Passed to the entry and exit trace calls of this class so that trace lines name the class.
     */
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetSalesOrderChangeHistoryRequest";

 public GetSalesOrderChangeHistoryRequest(){}
  
  /**
   * <code>getServiceContext()</code> method.
   * @return <code>ServiceContext</code> object
   */
  public ServiceContext getServiceContext() {
     String customerId = null;
    // The customer id is always null here, so the context is requested for the "other" category
    // with no customer attached.
    return TelesalesModelManager.getInstance().getServiceContext("other",customerId);
  }

  protected String getXSDFileName() {
    // Schema path, relative to the working location, that the request document of this class is
    // tied to.
    return "../BODs/GetSalesOrderChangeHistory.xsd";
  }


  /**
   * <code>updateModel(Object object)</code> method.
   * 
   * @param object
   *            <code>Object</code>
   */
  protected void updateModel(Object object) {
  }

  /**
   * <code>getRequestBod()</code> method.
   * @return the request document with its root element created
   */
  protected Document getRequestBod()
  {
    final String METHODNAME = "getRequestBod()";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
        CLASS_NAME, METHODNAME, null);

    // createWCRootElement fills the inherited document_ field, which is what this method returns.
    createWCRootElement("wc:GetSalesOrderChangeHistory");

    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit( 
        CLASS_NAME, METHODNAME, new Object[]{document_});

    return document_;
  }

  /**
   * <code>getResponseData()</code> method.
   */ 
  protected Session getResponseData() {
    // unmarshallDataArea casts this result and calls setters on it, so it relies on
    // unmarshallResponseBod having put the GenericGet into the properties first.
    return (GenericGet)this.getTelesalesProperties().get("generic.get");
  }

  
  	/**
  	 * Create the sender element of the GetSalesOrderChangeHistory request.
  	 * @return senderElement_
     */
 	protected Element createSenderElement() {
    
    final String METHODNAME = "createSenderElement()";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
        CLASS_NAME, METHODNAME, null);

	// The superclass call runs first because the six children below are appended to
	// senderElement_.
	super.createSenderElement();
   
    createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    createOADocumentElement(senderElement_, "oa:Component", "Order");
    createOADocumentElement(senderElement_, "oa:Task", "GetSalesOrderChangeHistory");
    // ReferenceId carries the service request context and AuthorizationId the session context from
    // ContextManager; the Task value names this request.
    createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
    createOADocumentElement(senderElement_, "oa:Confirmation", "2");
    createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());  

    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(
        CLASS_NAME, METHODNAME, new Object[] {senderElement_});

    return senderElement_;
  }

    /**
   * <code>createDataAreaElement()</code> method.
   * @return subclasses MUST return dataAreaElement_
   */
  protected Element createDataAreaElement()
  {
    final String METHODNAME = "createDataAreaElement()";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
        CLASS_NAME, METHODNAME, null);

    // Order matters: the data area must exist before the Get element and the noun element are
    // added to it, and the commerce area goes inside the noun element.
    super.createDataAreaElement();
    createGetElement();
    // The noun element is kept in commentElement_ so that getCommentElement can return it later.
    commentElement_ = createWCDocumentElement(dataAreaElement_, "wc:"+getNounTag());
    createCommerceAreaElement(commentElement_);
    
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit( 
        CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});

    return dataAreaElement_;
  }
  
  protected String getNounTag()
  {
    // This tag is used both to name the request noun element and to find the history elements in
    // the response, so changing it affects both directions.
    return "SalesOrderChangeHistory";
  }
 
  /**
  * Parse xml for data objects.
  * @param responseBOD - Response in document
  */
  protected void unmarshallResponseBod(Document responseBOD)
  {
    final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
     CLASS_NAME, METHODNAME, new Object[]{responseBOD});

    // The new GenericGet is stored before parsing starts so that getResponseData returns it while
    // unmarshallDataArea runs.
    GenericGet resp = (GenericGet)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
    getTelesalesProperties().put("generic.get", resp);
    // Save the response
    unmarshallShowSalesOrderChangeHistoryElement(resp, document_.getDocumentElement());
    // Publishing the response as the model root's search results makes it visible to the rest of
    // the model after parsing.
    TelesalesModelManager.getInstance().getModelRoot().setSearchResults(resp);
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(
      CLASS_NAME, METHODNAME, new Object[]{resp});
  }

  //
  // Helper methods for unmarshalling xml for data
  //
  protected void unmarshallShowSalesOrderChangeHistoryElement(GenericGet resp, 
    Element showSalesOrderChangeHistoryElement)
  {
    final String METHODNAME = "unmarshallShowSalesOrderChangeHistoryElement(GenericGet get, Element showSalesOrderChangeHistoryElement)";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
     CLASS_NAME, METHODNAME, new Object[]{resp, showSalesOrderChangeHistoryElement});

    // A null element skips all parsing and leaves resp empty, but it is still published as the
    // search results.
    if(showSalesOrderChangeHistoryElement != null)
    {
      // Application Area
      Element appElement = getChildElement(showSalesOrderChangeHistoryElement, 
        "ApplicationArea");
      unmarshallApplicationArea(resp, appElement);
      
       // DataArea
      Element dataAreaElement = getChildElement(showSalesOrderChangeHistoryElement, "DataArea");
      unmarshallDataArea(dataAreaElement);      
    }

    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(
      CLASS_NAME, METHODNAME, new Object[]{resp});
  }
  
  /**
   * unmarshall DataArea
   */
  protected void unmarshallDataArea(Element dataAreaElement)
  {
    final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
     CLASS_NAME, METHODNAME, new Object[]{dataAreaElement});

    if(dataAreaElement != null)
    {
      String totalRecordCount_ = null;
      String currentNumOfRecords = null;
      int numOfRecords = 0;
      Short nextVer = null;
      Short currentVer = null;
      OrderVersion version = null;
      OrderChangeInformation orderChange = null;
      
      Element showElement = getChildElement(dataAreaElement, "Show");
      if(showElement != null)
      {
        // resultSetSize is read as the total record count and numSearchResults as the count in
        // this response; DOM getAttribute returns an empty string when an attribute is absent.
        totalRecordCount_ = showElement.getAttribute("resultSetSize");
        currentNumOfRecords = showElement.getAttribute("numSearchResults");

        // Blank values are skipped and leave the earlier count in place; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if(totalRecordCount_ != null && totalRecordCount_.trim().length() != 0)
        {
          numOfRecords = Integer.parseInt(totalRecordCount_);
          ((GenericGet)this.getResponseData()).setTotalNumOfRecords(numOfRecords);
        }
        
        if(currentNumOfRecords != null && currentNumOfRecords.trim().length() != 0)
        {
          numOfRecords = Integer.parseInt(currentNumOfRecords);
          ((GenericGet)this.getResponseData()).setCurrentNumOfRecords(numOfRecords);
        }
      }
        // Each element in this list describes one order version, with an OrderVersion child and an
        // OrderChangeComments child holding its comments.
        ArrayList didCommentList = getChildElements(dataAreaElement, getNounTag());
        
        for(int i=0; i < didCommentList.size(); i++)
        {
          // Search the next OrderVersion
          Element orderVerElement = getChildElement((Element) didCommentList.get(i), "OrderVersion");
          // The version string is read once per history element and applies to all of that
          // element's comments.
          String nextVerStr = getElementValue(orderVerElement);
          
          //Get the OrderChangeComments
          Element orderChangeComments = getChildElement((Element) didCommentList.get(i), "OrderChangeComments");
          ArrayList didComment = getChildElements(orderChangeComments, "SalesOrderComment");

          //Get the SalesOrderComment list
          for(int j=0; j < didComment.size(); j++)
          {
            String crateDateTimeStr = getElementValue(getChildElement((Element) didComment.get(j), "CreateDateTime"));
            // The raw CreateDateTime value is converted through Globalization before it is stored
            // as the recorded time.
            String recordedTime = Globalization.formatISODateTime(crateDateTimeStr, 1, 2);

            String recordedBy = getElementValue(getChildElement((Element) didComment.get(j), "CreatedByLogonId"));
            
            Element orderChangeReason = getChildElement((Element) didComment.get(j), "OrderChangeReason");
            String reason = getElementValue(getChildElement(orderChangeReason, "OrderChangeReasonDescription"));

            String comment = getElementValue(getChildElement((Element) didComment.get(j), "wc:Description"));

            // In the same version, create one OrderChangeInformation for each SalesOrderComment
            if(nextVerStr != null && nextVerStr.length() != 0)
            {
              // new Short throws NumberFormatException for text outside the short range; when the
              // string is empty, nextVer keeps the value from the previous history element.
              nextVer = new Short(nextVerStr);
            }     
            
            // Check if it is the first SalesOrderComment
            if(j == 0)
            {
              // A new OrderVersion is created and added to the response at the first comment of
              // each history element, so a history element with no comments adds no version.
              currentVer = nextVer;
              version = (OrderVersion)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.OrderVersion");
              ((GenericGet)this.getResponseData()).addGet(version);
            }
            
            // Check if it is still the same version
            if(nextVer.shortValue() == currentVer.shortValue())
            {
              // One OrderChangeInformation is built per comment; for example, version "3" with two
              // comments gives one OrderVersion numbered 3 holding two change records.
              orderChange = (OrderChangeInformation)
                      TelesalesModelObjectFactory.createModelObject
                      ("com.ibm.commerce.telesales.model.OrderChangeInformation");
              orderChange.setRecordedTime(recordedTime);
              orderChange.setReason(reason);
              orderChange.setRecordedBy(recordedBy);
              orderChange.setComment(comment);
              version.setVersion(nextVer);
              version.addChangesObject(orderChange);
            }
            else
            {
              // A differing version starts a new OrderVersion, and updating currentVer afterwards
              // makes the following comments compare against the new version.
              version = (OrderVersion)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.OrderVersion");
              ((GenericGet)this.getResponseData()).addGet(version);
              
              orderChange = (OrderChangeInformation)
                      TelesalesModelObjectFactory.createModelObject
                      ("com.ibm.commerce.telesales.model.OrderChangeInformation");
              orderChange.setRecordedTime(recordedTime);
              orderChange.setReason(reason);
              orderChange.setRecordedBy(recordedBy);
              orderChange.setComment(comment);
              version.setVersion(nextVer);
              version.addChangesObject(orderChange);
              currentVer = nextVer;
            }               
          }
        }
     }
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(
     CLASS_NAME, METHODNAME, new Object[]{getResponseData()});
  }
  
  /**
   * <code>getCommentElement()</code> method.
   * 
   * @return <code>Element</code>
   */
  protected Element getCommentElement() {
    return commentElement_;
  }

  /**
   * <code>setCommentElement(Element commentElement)</code> method.
   * 
   * @param commentElement
   *            <code>Element</code>
   */
  protected void setCommentElement(Element commentElement) {
    this.commentElement_ = commentElement;
  }
  
  /**
   * Holds the noun element created in createDataAreaElement; it stays null until that method runs.
   */
  private Element commentElement_;

}
