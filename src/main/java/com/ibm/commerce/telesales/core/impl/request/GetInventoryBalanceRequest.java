/*
 * Builds a GetInventoryBalance request document and reads the matching reply into the inventory of
 * the product stored under the "product" request property. On the way out, getRequestBod names the
 * wc:GetInventoryBalance root, and the sender and data-area overrides fill in fixed task values
 * and an empty wc:InventoryBalance noun. On the way back, unmarshallResponseBod walks
 * ApplicationArea and DataArea. Each InventoryBalance element becomes an InventoryItem grouped
 * under a FulfillmentCenter for its Site, and the resulting list is set as the product's
 * inventory. The product must be in the properties before a reply is parsed, because
 * getResponseData and unmarshallDataArea both read it without a null check.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;
import com.ibm.commerce.telesales.model.FulfillmentCenter;
import com.ibm.commerce.telesales.model.InventoryItem;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The GetInventoryBalanceRequest overrides several functions in the base class TelesalesRequest. This
 * Telesales request uses the WC GetInventoryBalance BOD to get the inventory of a product.
 */

public class  GetInventoryBalanceRequest extends TelesalesRequest
{
    public final static String COPYRIGHT =         
        "(c) Copyright Sample Vendor Inc. 2000,2006";


    /**
     * Fully qualified class name passed to every entry and exit trace call in this class.
     */
    private static final String CLASS_NAME ="com.ibm.commerce.telesales.core.impl.request.GetInventoryBalanceRequest";
   
    protected Session getResponseData()
    {
        // Hands the product itself to unmarshallApplicationArea as the response object, so the
        // reply's application area and its inventory land on the same object.
        return (Session)this.getProduct();
    }

    
    protected Product getProduct()
    {
        // Returns null if no "product" property was set; the callers here dereference the result
        // without checking.
        return (Product)this.getTelesalesProperties().get("product");
    }

    /**
     * Create sender for GetInventoryBalance BOD
     */
    protected Element createSenderElement()
    {
        final String METHODNAME = "createSenderElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }
        
    
        // OA: Sender
        senderElement_ = createOADocumentElement(applicationAreaElement_, "oa:Sender");
        
        // Unlike GetMarketingPromotionsRequest and GetOrderCommentRequest, this sender is created
        // directly under applicationAreaElement_ rather than through super.createSenderElement(),
        // so applicationAreaElement_ must already exist when this runs.
        createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
        createOADocumentElement(senderElement_, "oa:Component", "InventoryBalance");
        createOADocumentElement(senderElement_, "oa:Task", "GetInventoryBalance");
        // ReferenceId carries the service request context, and AuthorizationId carries the current
        // session context from ContextManager; Confirmation is fixed at "2".
        createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
        createOADocumentElement(senderElement_, "oa:Confirmation", "2");
        createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{senderElement_});
        }     

         return senderElement_;
    }

    /**
     * getServiceContext() return the ServiceContext for the
     * GetInventoryBalanceRequest Http header element. An 'other' domain
     * and runAsId (if supplied) are specified by this method.
     * 
     * @return ServiceContext wrapper for Http header elements.
     */
    public ServiceContext getServiceContext() 
    {
        final String METHODNAME = "getServiceContext()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }
        
        String runAsId = null;
        
        // forUser may be absent, which gives a null runAsId; the same value goes into the context
        // lookup and onto the returned context.
        runAsId = (String) getTelesalesProperties().get("forUser");
        ServiceContext context =
            TelesalesModelManager.getInstance().getServiceContext(
                "other",
                runAsId);
        context.setRunAsId(runAsId);
        // Requires an active operator; its member id is stamped on the context whether or not a
        // runAsId was given.
        context.setMemberId(TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
        
        return context;
    }


    protected String getXSDFileName()
    {
            return "../BODs/GetInventoryBalance.xsd";
    }

    /**
     * Left empty because unmarshallDataArea writes the reply straight onto the product, so there
     * is nothing further to copy from a data bean.
     */
    protected void updateModel(Object databean)
    {
   
     }
    
    protected Document getRequestBod()
    {
        final String METHODNAME = "getRequestBod()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }
        
        // Only the root is named here; document_ is returned as the shared field rather than a
        // copy, so elements the other create methods add to it appear in what the caller receives.
        createWCRootElement("wc:GetInventoryBalance");
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    
        return document_;
    }

    /**
     * Create the data area for the GetInventoryBalance BOD
     */
    protected Element createDataAreaElement()
    {
        final String METHODNAME = "createDataAreaElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }
        
       // The base data area must exist first, because wc:InventoryBalance is created under
       // dataAreaElement_.
       super.createDataAreaElement();

       createGetElement();
       
       // The noun is left without children; this method writes no product identifier into it.
       createWCDocumentElement(dataAreaElement_, "wc:InventoryBalance");
   
       if (CoreImplPlugin.DEBUG_TRACING)
       {
        CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{dataAreaElement_});
       }

      return dataAreaElement_;

    }

    protected void unmarshallResponseBod(Document bod) 
    {
        final String METHODNAME = "unmarshallResponseBod(Document bod)";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{bod});
        }
        
        // The bod argument is only traced; parsing starts from the root element of document_.
        unmarshallShowInventoryBalance(document_.getDocumentElement()); 
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{bod});
        }
    }

    protected void unmarshallShowInventoryBalance(Element showInventoryBalanceElement) 
    {
        // Reads ApplicationArea into the product, then DataArea; an absent DataArea reaches
        // unmarshallDataArea as whatever getChildElement returns, and null there means no
        // inventory change.
        final String METHODNAME = "unmarshallShowInventoryBalance(Element showInventoryBalanceElement)";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{showInventoryBalanceElement});
        }
        // Application Area
        unmarshallApplicationArea(
                getResponseData(),
                getChildElement(showInventoryBalanceElement,"ApplicationArea"));
        
        // Data Area
        unmarshallDataArea(getChildElement(showInventoryBalanceElement, "DataArea"));
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }

    protected void unmarshallDataArea(Element dataAreaElement)
    {    final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{dataAreaElement});
        }
    
        // An absent DataArea leaves the product's existing inventory untouched.
        if (dataAreaElement != null) 
        {
            // A fresh list is built on every call, so the product's inventory is replaced, not
            // merged; with zero InventoryBalance children the product gets an empty list.
            ModelObjectList inventory = new ModelObjectList();
            
           
            Element inventoryBalanceElement= null;
            ArrayList list = getChildElements(dataAreaElement,"InventoryBalance" );

            for ( int i = 0; i < list.size(); i++ )
            {
                inventoryBalanceElement = (Element)list.get(i);

                // Each call either appends a new site to the shared list or adds an item under a
                // site already in it.
                unmarshallInventoryBalance(inventoryBalanceElement, inventory);
            }

            getProduct().setInventory(inventory);
           
        }
    
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }


    protected InventoryItem unmarshallInventoryBalance(Element inventoryBalanceElement, ModelObjectList inventory)
    {
        final String METHODNAME = "unmarshallInventoryBalance(Element inventoryBalanceElement, ModelObjectList inventory)";
       
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{inventoryBalanceElement,inventory});
        }
    
        // Stays null, and is returned as null, when the element has no Site child; in that case
        // nothing is added to the inventory.
        InventoryItem item = null;
        String siteName;
        String siteId;
    
        Element siteElement = getChildElement(inventoryBalanceElement,"Site");
    
        if ( siteElement != null )
        {
           //Site
           siteName = getChildElementValue(siteElement,"Name");
           siteId = getChildElementValue(siteElement,"Id");
    
           // A new FulfillmentCenter is built from Site Id and Name, first as a probe for indexOf
           // and then as the entry to add if no match is found.
           FulfillmentCenter site= (FulfillmentCenter)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.FulfillmentCenter");
           
           site.setId(siteId);
           site.setName(siteName);
    
           // reuse a site already in the list, otherwise add the new one
           int index = inventory.indexOf(site);
    
           // Example: two InventoryBalance elements for the same site give one list entry holding
           // two items when indexOf matches the second probe to the first site; the later Name
           // then overwrites the earlier one.
           if ( index >= 0 )
           {
              site = (FulfillmentCenter)inventory.getData(index);
              site.setName(siteName);
           }
           else
           {
    
            // Only unmatched sites are appended, so the list holds matched sites once, in
            // first-seen order.
            inventory.addData(site);
           }
          
    
            // inventory item for this site
            item = (InventoryItem)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.InventoryItem");
           // The item is attached to the site before its attributes and quantities are set below;
           // the setters act on the same object.
           site.getInventoryItems().addData(item);
           
           //unmarshall generic user data
           unmarshallUserData(site,getChildElement(siteElement,"UserData"));
    
           // Attributes come from Item/Property elements. The Site's UserData goes to the site,
           // while the InventoryBalance element's own UserData goes to the item.
           unmarshallAttributes(item,getChildElements(getChildElement(inventoryBalanceElement,"Item"),"Property"));
           
           // available quantity
           item.setOnHandQuantity(
              getElementValue(
                 getChildElement(inventoryBalanceElement,"AvailableQuantity")));
    
           // expected quantity
           item.setExpectedQuantity(
              getElementValue(
                 getChildElement(inventoryBalanceElement,"ExpectedQuantity")));
           
           //unmarshall generic user data
           unmarshallUserData(item,getChildElement(inventoryBalanceElement,"UserData"));
        }
     
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{item});
        }
    
        return item;
     }

    protected void unmarshallAttributes(InventoryItem item, ArrayList attributeElements)
    {
        final String METHODNAME = "unmarshallAttributes(InventoryItem item, ArrayList attributeElements)";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[]{item,attributeElements});
        }
        
        // A null or empty list returns at once, which also skips the exit trace.
        if (attributeElements == null || attributeElements.size() <= 0 )
        {
            
            return;
        }
    
        Iterator iter= attributeElements.iterator();
    
        while (iter.hasNext())
        {
        
           Element element= (Element)iter.next();
           // A Property without a NameValue child is skipped; otherwise its name attribute and its
           // text become one attribute entry on the item.
           Element nvpElement =getChildElement(element, "NameValue");
         
           if( nvpElement != null)
           {
              String name = nvpElement.getAttribute("name");
              String value = getElementValue(nvpElement);
           
              item.getAttributes().setData(name,value);
           }
        }
    
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
        }
    }
}
