/*
 * Builds a GetPromotions request document on top of MarketingPromotionsRequest. getRequestBod
 * names the wc:GetPromotions root, and createSenderElement adds fixed Marketing/GetPromotions
 * sender fields after the base sender. createDataAreaElement lays out the base data area, a Get
 * element, and a wc:Promotions element with a commerce area nested inside.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.ContextManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The GetMarketingPromotionsRequest overrides several functions in the base class MarketingPromotionsRequest. This
 * Telesales marketing request uses the WC GetPromotions BOD.
 */

public class  GetMarketingPromotionsRequest extends MarketingPromotionsRequest
{
    private static final String COPYRIGHT =         
                "(c) Copyright Sample Vendor Inc. 2000,2006";
    
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetMarketingPromotionsRequest";
    /**
     * Holds the wc:Promotions element from the latest createPromotionElement call; it is null
     * until then.
     */
    protected Element promotionElement_= null;
       
    protected String getXSDFileName()
    {
            return "../BODs/GetPromotions.xsd";
    }
    
    protected Document getRequestBod()
    {
       final String METHODNAME = "getRequestBod()";
       
       if (CoreImplPlugin.DEBUG_TRACING)
       {
           CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
       }
    
       // Only the root is named here; document_ is returned as the shared field, so content added
       // by the other create methods appears in the same document.
       createWCRootElement("wc:GetPromotions");
       
       if (CoreImplPlugin.DEBUG_TRACING)
       {
           CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{document_});
       }
       return document_;
    }

    protected Element createPromotionElement()
    {
        final String METHODNAME = "createPromotionElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }
        
        // dataAreaElement_ must already exist, which createDataAreaElement ensures by calling
        // super first; the commerce area is then nested inside Promotions rather than directly in
        // the data area.
        promotionElement_= createWCDocumentElement(dataAreaElement_, "wc:Promotions");
                       
        createCommerceAreaElement(promotionElement_);
                       
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{promotionElement_});
        }   
    
       return promotionElement_;
    }    

    /**
     * Create the data area for the GetPromotions BOD
     */
    protected Element createDataAreaElement()
    {
        final String METHODNAME = "createDataAreaElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }
        
       // Order matters: the base data area must exist before the Promotions element is created
       // under dataAreaElement_.
       super.createDataAreaElement();

       // WC: Get
       createGetElement();
       
       createPromotionElement();
       
       if (CoreImplPlugin.DEBUG_TRACING)
       {
           CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{dataAreaElement_});
       }
       
      return dataAreaElement_;

    }
    
    /**
     * Create sender for the GetPromotions BOD
     */
    protected Element createSenderElement()
    {
        final String METHODNAME = "createSenderElement()";
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
        }
        
    
        // OA: Sender
        super.createSenderElement();
    
        // These children go onto senderElement_, which the super call must have set; ReferenceId
        // takes the service request context, AuthorizationId takes the session context, and
        // Confirmation is fixed at "2".
        createOADocumentElement(senderElement_, "oa:LogicalId", "TSCLIENT");
        createOADocumentElement(senderElement_, "oa:Component", "Marketing");
        createOADocumentElement(senderElement_, "oa:Task", "GetPromotions");
        createOADocumentElement(senderElement_, "oa:ReferenceId", getServiceRequestContext());
        createOADocumentElement(senderElement_, "oa:Confirmation", "2");
        createOADocumentElement(senderElement_, "oa:AuthorizationId", ContextManager.getInstance().getSessionCtx());
        
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{senderElement_});
        }
        
         return senderElement_;
    }
}
