/*
 * Builds return receipt data from a response element and supplies the service context for the
 * request. unmarshallReturnReceipt hands the Header, Line and UserData child elements to their own
 * methods, which copy child element values onto the ReturnReceipt through its setters. The header
 * and line methods do nothing when given a null element. getServiceContext builds a context that
 * runs as the active operator in the active store, and updateModel is left empty.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ReturnReceipt;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import org.w3c.dom.Element;

/**
 * Implementation of Return Receipt request.
 */
public abstract class ReturnReceiptRequest extends TelesalesRequest
{
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
   /**
    * The name of this class.
    */
   private static final String CLASS_NAME = ReturnReceiptRequest.class.getName();
   
   protected void updateModel(Object databean)
   {
   }
   
   protected void unmarshallReturnReceipt(ReturnReceipt returnReceipt, Element returnReceiptElement)
   {
      final String METHODNAME = " unmarshallReturnReceipt(ReturnReceipt returnReceipt, Element returnReceiptElement)";
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{returnReceipt, returnReceiptElement});
      }
      // One variable is reused for each child element in turn, and the receipt's fields are set in
      // the order header, line, then user data.
      Element element;

      // Unmarshall header information
      element = getChildElement(returnReceiptElement, "Header");
      unmarshallHeader(returnReceipt, element);

      // Unmarshall line information
      element = getChildElement(returnReceiptElement, "Line");
      unmarshallLine(returnReceipt, element);
        
      // Unmarshall user data
      element = getChildElement(returnReceiptElement, "UserData");
      unmarshallUserData(returnReceipt, element);
      	
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
      }
   }
   
   protected void unmarshallLine(ReturnReceipt returnReceipt, Element lineElement)
   {
      final String METHODNAME = " unmarshallLine(ReturnReceipt returnReceipt, Element lineElement)";
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{returnReceipt, lineElement});
      }
      String value;

      // A missing Line element leaves every line field of the receipt unchanged rather than
      // setting it to null.
      if (lineElement != null)
      {
     	 // RMA_reciept_Id
    	 value = getChildElementValue(lineElement, "RMA_reciept_Id");
    	 returnReceipt.setRmaReceiptId(value);
         
    	 // Product sku
         value = getChildElementValue(lineElement, "ProductSKU");
         returnReceipt.setProductSku(value);
         
         // Product name
         value = getChildElementValue(lineElement, "ProductName");
         returnReceipt.setProductName(value);
         
         // Qty returned
         value = getChildElementValue(lineElement, "QuantityReturned");
         // Quantities and the date are passed on as the raw strings read from the element, with no
         // parsing here.
         returnReceipt.setQtyReturned(value);
         
         // Qty disposed
         value = getChildElementValue(lineElement, "QuantityDisposed");
         returnReceipt.setQtyDisposed(value);
         
         // Date received
         value = getChildElementValue(lineElement, "DateReceived");
         returnReceipt.setDateReceived(value);
         
      }

      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
      }
   }
   
   protected void unmarshallHeader(ReturnReceipt returnReceipt, Element headerElement)
   {
	   // Only RMA_Id is read from the header, and a null header leaves the receipt's RMA id
	   // untouched.
	   if (headerElement != null)
       {
		   String value;

          // RMA_id
    	  value = getChildElementValue(headerElement, "RMA_Id");
    	  returnReceipt.setRmaId(value);
       }
   }

   /**
    * Create a service context for the active operator and store.
    *
    * @return A service context.
    */
   public ServiceContext getServiceContext()
   {
      final String METHODNAME = " getServiceContext()";
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
      }
		   
      // The context is fetched for the "other" kind with a null second argument, and its run-as,
      // member and store fields are then overwritten below.
      ServiceContext context = TelesalesModelManager.getInstance().getServiceContext("other", null);

      // The run as identifier is the Telesales Operator.
      String operatorRunAsId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
      String operatorMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
      // When no store is active the store id stays "0"; for example, with an active store whose id
      // is 10101 the context gets "10101" instead.
      String storeId = "0";
      if (TelesalesModelManager.getInstance().getActiveStore()!=null)
    	  storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();

      // Set the context information.
      context.setRunAsId(operatorRunAsId);
      context.setMemberId(operatorMemberId);
      context.setStoreId(storeId);
   
      if (CoreImplPlugin.DEBUG_TRACING)
      {
         CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
      }
      return context;
   }
}
