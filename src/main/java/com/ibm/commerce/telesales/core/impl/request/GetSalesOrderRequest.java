/*
 * Builds the request that fetches sales orders and turns the response into Order objects, or into
 * their order lines. getServiceContext fills run-as, member and store ids from the active operator
 * and store. The request is a root element, a sender element with fixed routing values, and a data
 * area holding a Get verb and a SalesOrder element with a Header child. On response,
 * unmarshallResponseBod stores a fresh GenericGet under "generic.get", walks ApplicationArea and
 * DataArea, and publishes the result as the model root's search results. The "refresh",
 * "salesContainer" and "GetOrderItems" properties decide whether a cached order is reused and
 * whether orders or their lines are returned.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GetSalesOrderRequest extends
  com.ibm.commerce.telesales.core.impl.request.SalesOrderRequest {
  private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 2000,2006";
  private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetSalesOrderRequest";

  
  public GetSalesOrderRequest() {
  }

  protected Session getResponseData() {
    // Returns the GenericGet that unmarshallResponseBod stored under "generic.get".
    return (GenericGet) this.getTelesalesProperties().get("generic.get");
  }
  
  /** 
   * <code>getServiceContext()</code> method.
   * @return <code>ServiceContext</code> object
   */
  public ServiceContext getServiceContext()
  {
    final String METHODNAME = "getServiceContext()";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
      CLASS_NAME, METHODNAME, null);
    
    // Starts from the "other" service context with no customer and then fills in the operator and
    // store ids.
    ServiceContext ctx = TelesalesModelManager.getInstance().getServiceContext("other",null);
    
    // The run-as id and the member id both come from the active operator's member id.
    String runAsId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
    String memberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();    
    // Store id order: a non-blank "store.id" property wins, then the active store's id, then "0";
    // for example, with a blank property and no active store, the context gets store "0".
    String storeId =  (String) getTelesalesProperties().get("store.id");
    if(storeId != null && (storeId.trim().length() != 0)) {
    	ctx.setStoreId(storeId);
    } else if(TelesalesModelManager.getInstance().getActiveStore() != null) {
    	storeId =  TelesalesModelManager.getInstance().getActiveStore().getStoreId();
    } else {
    	storeId = "0";
    }
    	
    ctx.setRunAsId(runAsId);
    ctx.setMemberId(memberId);
    ctx.setStoreId(storeId);    
    
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(
      CLASS_NAME, METHODNAME, new Object[]{ctx});
    
    return ctx;
  }
  

  protected String getXSDFileName() {
    return "../BODs/GetSalesOrder.xsd";
  }
 
  protected Document getRequestBod()
  {
    final String METHODNAME = "getRequestBod()";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
        CLASS_NAME, METHODNAME, null);

    // createWCRootElement fills the inherited document_ field that this method returns.
    createWCRootElement("wc:GetSalesOrder");

    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit( 
        CLASS_NAME, METHODNAME, new Object[]{document_});

    return document_;
  }

  /**
   * <code>createDataAreaElement()</code> method.
   * 
   * @return subclasses MUST return dataAreaElement_
   */
  protected Element createDataAreaElement() {
    final String METHODNAME = "createDataAreaElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // The superclass creates dataAreaElement_, which the Get element and the SalesOrder element
    // are then appended to.
    super.createDataAreaElement();

    createGetElement();

    // SalesOrder element
    createSalesOrderElement();

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
        new Object[] { dataAreaElement_ });
    return dataAreaElement_;
  }

  /**
   * <code>createHeaderElement()</code> method.
   * 
   * @return <code>Element</code>
   */
	protected Element createHeaderElement() {
    final String METHODNAME = "createHeaderElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // Needs salesOrderElement_ to be set already, which is why createSalesOrderElement assigns it
    // before calling this method.
    headerElement_ = createWCDocumentElement(salesOrderElement_, "wc:Header");
    createCommerceAreaElement(headerElement_);

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
        new Object[] { headerElement_ });
    return headerElement_;
  }

  protected Element createSalesOrderElement() {
    final String METHODNAME = "createSalesOrderElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // The SalesOrder element is stored in the field before createHeaderElement runs, because the
    // header is appended to it.
    salesOrderElement_ = createWCDocumentElement(dataAreaElement_,
      "wc:SalesOrder");
    createHeaderElement();
    
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
        new Object[] { salesOrderElement_ });

    return salesOrderElement_;

  }

  protected Element headerElement_;
  protected Element salesOrderElement_;
  
  
  protected Element createSenderElement() {
    final String METHODNAME = "createSenderElement()";
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

    // The superclass call comes first because the children below are appended to senderElement_.
    super.createSenderElement();

    createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
    createOADocumentElement(senderElement_, "oa:Component", "Order");
    createOADocumentElement(senderElement_, "oa:Task", "GetSalesOrder");
    createOADocumentElement(senderElement_, "oa:ReferenceId",
      getServiceRequestContext());
    createOADocumentElement(senderElement_, "oa:Confirmation", "2");
    createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager
      .getInstance().getSessionCtx());

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME,
        new Object[] { senderElement_ });

    return senderElement_;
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
  
    // The GenericGet is stored before parsing so that it is in the properties when the response is
    // unmarshalled.
    GenericGet resp = (GenericGet)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet");
    getTelesalesProperties().put("generic.get", resp);
  
    // Save the response
    Element showSalesOrderElement = document_.getDocumentElement();
    unmarshallShowSalesOrder(resp, showSalesOrderElement);
    TelesalesModelManager.getInstance().getModelRoot().setSearchResults(resp);
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(
     CLASS_NAME, METHODNAME, new Object[]{resp});
  }
  

  protected void unmarshallDataArea(GenericGet get, Element dataAreaElement)
  {
    final String METHODNAME = "unmarshallDataArea(GenericGet get, Element dataAreaElement) ";
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(
     CLASS_NAME, METHODNAME, new Object[]{get, dataAreaElement});

    // Refresh mode is on only when the "refresh" property is exactly the string "true".
    boolean refresh = "true".equals((String)getTelesalesProperties().get("refresh")); 

    if(dataAreaElement != null)
    {
		/* Show */
		unmarshallShow(getChildElement(dataAreaElement,"Show"));

		// Each SalesOrder child of the data area becomes one Order, either reused from the cache
		// or newly created.
		ArrayList orderList = getChildElements(dataAreaElement,
			"SalesOrder");

		for(int i=0; i<orderList.size(); i++)
		{
		  Element orderElement = (Element) orderList.get(i);
          Order order = null;
		  
		  //For refresh cases the cached sales container is used
          if(refresh){
		    // If no container is cached this is null and a new Order is created below.
		    order = (Order) getTelesalesProperties().get("salesContainer");
            //Check if only the order items are requested
  	        if(order != null && "true".equals((String)getTelesalesProperties().get("GetOrderItems"))) {
 	          // Notifications are suspended during reset so that clearing the items fires no
 	          // listener events.
 	          order.suspendListenerNotification(); 
              order.reset();
              order.resumeListenerNotification(false);
  	        }
          }          

		  // A new Order is created when refresh is off or when no "salesContainer" is cached.
		  if(order == null) {
		      order = (Order)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Order");
	      }
		  // Listener notification is suspended while the order is filled, and the finally block
		  // resumes it even when unmarshalling throws.
		  order.suspendListenerNotification(); 
		  try{
			  unmarshallSalesContainer(order, orderElement);
		  } finally {
		    order.resumeListenerNotification();
		  }
  	      //Check if only the order items are requested
	      if("true".equals((String)getTelesalesProperties().get("GetOrderItems"))) {
	          // In items-only mode each line is added to the response on its own instead of the
	          // order; a null items array adds nothing for that order.
	          Line[] line = order.getItems();
      	    if (line != null)
      	    {
			  for (int j=0; j<order.getItems().length;j++)
			  {
				  get.addGet(line[j]);     					
			  }
      		}     	      
	      }
	      else {
	       get.addGet(order);
	      }
		}
    }
    if(CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(
     CLASS_NAME, METHODNAME, new Object[]{get});
  }
    
  /**
   * <code>unmarshallShowSalesOrder(GenericGet get,
   *         Element showSalesOrderElement)</code> method.
   * 
   * @param get
   *            <code>GenericGet</code>
   * @param showSalesOrderElement
   *            <code>Element</code>
   */
  protected void unmarshallShowSalesOrder(GenericGet get,
      Element showSalesOrderElement) {

    final String METHODNAME = "unmarshallShowSalesOrder(GenericGet get, Element showSalesOrderElement)";
    if (CoreImplPlugin.DEBUG_TRACING) {
      CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] { get,
              showSalesOrderElement });
    }

    if (showSalesOrderElement != null) {

      /* Application Area */
      Element appElement = getChildElement(showSalesOrderElement,
              "ApplicationArea");
      unmarshallApplicationArea(get, appElement);

      /* DataArea */
      Element dataAreaElement = getChildElement(showSalesOrderElement, 
        "DataArea");
      unmarshallDataArea(get, dataAreaElement);
    }

    if (CoreImplPlugin.DEBUG_TRACING) {
      CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] { get });
    }
  }

  /**
   * <code>getResponseNodePathsToMask</code> method
   * Provides prefilter with the list of nodes to have data in their nodes to be removed.
   * Callers can override this method in order to delete any node information
   * that may be logged.
   * @return List of XPath of the nodes that can be masked.
   */
  protected String[] getResponseNodePathsToMask()
  {
      // Both paths point at payment data nodes in logged responses: the first in a ShowSalesOrder
      // reply, the second in a ConfirmSalesOrder reply.
      String retVal[] = new String[2];
      String path = "/ShowSalesOrder/DataArea/SalesOrder/Header/Parties/BillToParty/PaymentInstruction/UserDataField";
      retVal[0] = path;
      
      path = "ConfirmSalesOrder/DataArea/BOD/NounOutcome/SalesOrder/Header/PaymentTerms/AvailablePaymentMethods/PaymentMethods/PaymentAttributes/PaymentAttribute";
      retVal[1] =  path;
      return retVal;
  }
}
