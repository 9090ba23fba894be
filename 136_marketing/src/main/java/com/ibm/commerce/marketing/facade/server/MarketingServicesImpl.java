/*
 * Adapts the typed request and response operations inherited from MarketingFacadeBeanImpl to a
 * SOAPElement-in, SOAPElement-out form, with one public method per operation under the same name
 * as the typed operation it wraps. Data moves from SOAP element to SDO DataObject, is cast to the
 * operation's request type, and is handed to the inherited typed method; the response object then
 * goes back out as a SOAP element. No state is shared between calls, because every method works
 * only on locals. Operations come in verb families: get returns a Show type, process returns an
 * Acknowledge type and change returns a Respond type.
 */
package com.ibm.commerce.marketing.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * 
 * <p><p>SOAP entry points for the marketing facade. Each method converts the SOAP request
 * into an SDO, calls the facade bean, attaches the response to a new document root and
 * returns the response converted back into a SOAP element.</p>
 */

public class MarketingServicesImpl extends MarketingFacadeBeanImpl {
    
    /**
     * Public string constant; no method in this class reads it, and it carries no state that the
     * operations depend on.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The default constructor for the MarketingServicesImpl
     */
    public MarketingServicesImpl() {
        // Delegates all setup to the facade bean's no-argument constructor, since this subclass
        // declares no instance fields to initialise.
        super();
    }

    /**
     * Template for every method below: the arguments differ only in the request type cast, the
     * response type and the document-root setter used, so changing one method's shape usually
     * means changing all of them the same way.
     */
    public SOAPElement getContentSpotData(SOAPElement aGetContentSpotData) {
        try {
        // The converter returns a general object, and it is cast to DataObject first so that the
        // narrower cast on the next line is a plain reference cast; an element whose content maps
        // to some other type fails there with a ClassCastException, which is not caught by the
        // handlers below.
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetContentSpotData);
        // The cast to GetContentSpotDataType makes Java pick the typed overload rather than this
        // SOAPElement method, so this is a delegation and not recursion; dropping the cast would
        // change which method is called.
        ShowContentSpotDataType response = getContentSpotData((GetContentSpotDataType) request);
        // A fresh root is built on every call and never stored, so concurrent calls on the same
        // instance do not share it.
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        // The root is not returned; the only lasting effect of this step is what the setter does
        // to the response object, which is the object converted next, so the set has to stay
        // before the conversion for the response to be converted with that container in place.
        docRoot.setShowContentSpotData(response);	        
        // The response itself is converted, not the root, so the returned element corresponds to
        // the ShowContentSpotData payload alone.
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	// IOException from either conversion is wrapped unchanged as the cause, so the
        	// original stack trace stays reachable through getCause while the method signature
        	// stays free of checked exceptions.
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	// SOAPException is wrapped the same way; both handlers produce the same
        	// RuntimeException shape, so a caller cannot tell the two failures apart without
        	// inspecting the cause.
        	throw new RuntimeException (e);
        }
    }

    /**
     * Same pipeline as getContentSpotData, mapping GetMarketingSpotDataType to
     * ShowMarketingSpotDataType; the spot-data and content-spot-data operations differ only in
     * these types and the root feature they set.
     */
    public SOAPElement getMarketingSpotData(SOAPElement aGetMarketingSpotData) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetMarketingSpotData);
        ShowMarketingSpotDataType response = getMarketingSpotData((GetMarketingSpotDataType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowMarketingSpotData(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Process operation for triggers: the response is an AcknowledgeMarketingTriggerType rather
     * than a Show type, and trigger operations have only this process form plus the filter query
     * below, with no change form.
     */
    public SOAPElement processMarketingTrigger(SOAPElement aProcessMarketingTrigger) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aProcessMarketingTrigger);
        AcknowledgeMarketingTriggerType response = processMarketingTrigger((ProcessMarketingTriggerType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setAcknowledgeMarketingTrigger(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Query for a trigger filter, returning ShowMarketingTriggerFilterType through the
     * setShowMarketingTriggerFilter feature of a new root.
     */
    public SOAPElement getMarketingTriggerFilter(SOAPElement aGetMarketingTriggerFilter) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetMarketingTriggerFilter);
        ShowMarketingTriggerFilterType response = getMarketingTriggerFilter((GetMarketingTriggerFilterType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowMarketingTriggerFilter(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * First of the three marketing-spot operations; get, process and change each use their own
     * request cast and their own root setter, so the three cannot share one setter call.
     */
    public SOAPElement getMarketingSpot(SOAPElement aGetMarketingSpot) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetMarketingSpot);
        ShowMarketingSpotType response = getMarketingSpot((GetMarketingSpotType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowMarketingSpot(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Process form for marketing spots; the ProcessMarketingSpotType cast selects the inherited
     * overload, and the result is an AcknowledgeMarketingSpotType.
     */
    public SOAPElement processMarketingSpot(SOAPElement aProcessMarketingSpot) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aProcessMarketingSpot);
        AcknowledgeMarketingSpotType response = processMarketingSpot((ProcessMarketingSpotType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setAcknowledgeMarketingSpot(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Change form for marketing spots, returning a RespondMarketingSpotType; as with every method
     * here, a request of the wrong kind fails at the cast before the facade bean is called.
     */
    public SOAPElement changeMarketingSpot(SOAPElement aChangeMarketingSpot) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aChangeMarketingSpot);
        RespondMarketingSpotType response = changeMarketingSpot((ChangeMarketingSpotType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setRespondMarketingSpot(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Get form for marketing content, converting a GetMarketingContentType request into a
     * ShowMarketingContentType response.
     */
    public SOAPElement getMarketingContent(SOAPElement aGetMarketingContent) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetMarketingContent);
        ShowMarketingContentType response = getMarketingContent((GetMarketingContentType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowMarketingContent(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Process form for marketing content; the acknowledgement goes onto
     * setAcknowledgeMarketingContent before being converted back.
     */
    public SOAPElement processMarketingContent(SOAPElement aProcessMarketingContent) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aProcessMarketingContent);
        AcknowledgeMarketingContentType response = processMarketingContent((ProcessMarketingContentType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setAcknowledgeMarketingContent(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Change form for marketing content, answered with a RespondMarketingContentType placed on
     * setRespondMarketingContent.
     */
    public SOAPElement changeMarketingContent(SOAPElement aChangeMarketingContent) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aChangeMarketingContent);
        RespondMarketingContentType response = changeMarketingContent((ChangeMarketingContentType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setRespondMarketingContent(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Get form for email templates, mapping GetMarketingEmailTemplateType to
     * ShowMarketingEmailTemplateType.
     */
    public SOAPElement getMarketingEmailTemplate(SOAPElement aGetMarketingEmailTemplate) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetMarketingEmailTemplate);
        ShowMarketingEmailTemplateType response = getMarketingEmailTemplate((GetMarketingEmailTemplateType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowMarketingEmailTemplate(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Process form for email templates; conversion failures on either side of the facade call
     * surface as RuntimeException like everywhere else in this class.
     */
    public SOAPElement processMarketingEmailTemplate(SOAPElement aProcessMarketingEmailTemplate) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aProcessMarketingEmailTemplate);
        AcknowledgeMarketingEmailTemplateType response = processMarketingEmailTemplate((ProcessMarketingEmailTemplateType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setAcknowledgeMarketingEmailTemplate(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Change form for email templates, returning the RespondMarketingEmailTemplateType produced by
     * the inherited overload.
     */
    public SOAPElement changeMarketingEmailTemplate(SOAPElement aChangeMarketingEmailTemplate) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aChangeMarketingEmailTemplate);
        RespondMarketingEmailTemplateType response = changeMarketingEmailTemplate((ChangeMarketingEmailTemplateType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setRespondMarketingEmailTemplate(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Get form for campaigns, mapping GetCampaignType to ShowCampaignType through setShowCampaign.
     */
    public SOAPElement getCampaign(SOAPElement aGetCampaign) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetCampaign);
        ShowCampaignType response = getCampaign((GetCampaignType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowCampaign(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Process form for campaigns, returning an AcknowledgeCampaignType.
     */
    public SOAPElement processCampaign(SOAPElement aProcessCampaign) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aProcessCampaign);
        AcknowledgeCampaignType response = processCampaign((ProcessCampaignType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setAcknowledgeCampaign(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Change form for campaigns, returning a RespondCampaignType set on the root with
     * setRespondCampaign.
     */
    public SOAPElement changeCampaign(SOAPElement aChangeCampaign) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aChangeCampaign);
        RespondCampaignType response = changeCampaign((ChangeCampaignType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setRespondCampaign(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Get form for activities, mapping GetActivityType to ShowActivityType.
     */
    public SOAPElement getActivity(SOAPElement aGetActivity) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetActivity);
        ShowActivityType response = getActivity((GetActivityType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowActivity(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Process form for activities; the AcknowledgeActivityType result is attached with
     * setAcknowledgeActivity before conversion.
     */
    public SOAPElement processActivity(SOAPElement aProcessActivity) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aProcessActivity);
        AcknowledgeActivityType response = processActivity((ProcessActivityType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setAcknowledgeActivity(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Change form for activities, returning a RespondActivityType.
     */
    public SOAPElement changeActivity(SOAPElement aChangeActivity) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aChangeActivity);
        RespondActivityType response = changeActivity((ChangeActivityType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setRespondActivity(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Get form for campaign element templates, mapping GetCampaignElementTemplateType to
     * ShowCampaignElementTemplateType.
     */
    public SOAPElement getCampaignElementTemplate(SOAPElement aGetCampaignElementTemplate) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aGetCampaignElementTemplate);
        ShowCampaignElementTemplateType response = getCampaignElementTemplate((GetCampaignElementTemplateType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setShowCampaignElementTemplate(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Process form for campaign element templates, returning an
     * AcknowledgeCampaignElementTemplateType.
     */
    public SOAPElement processCampaignElementTemplate(SOAPElement aProcessCampaignElementTemplate) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aProcessCampaignElementTemplate);
        AcknowledgeCampaignElementTemplateType response = processCampaignElementTemplate((ProcessCampaignElementTemplateType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setAcknowledgeCampaignElementTemplate(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

    /**
     * Change form for campaign element templates; as the last operation it follows the identical
     * order of convert, cast, delegate, attach to a new root, and convert back.
     */
    public SOAPElement changeCampaignElementTemplate(SOAPElement aChangeCampaignElementTemplate) {
        try {
        DataObject request = (DataObject) SDOHelper.convertSOAPElementToDataObject(aChangeCampaignElementTemplate);
        RespondCampaignElementTemplateType response = changeCampaignElementTemplate((ChangeCampaignElementTemplateType) request);
        DocumentRoot docRoot = (DocumentRoot)MarketingFactory.eINSTANCE.createDocumentRoot();
        docRoot.setRespondCampaignElementTemplate(response);	        
        return SDOHelper.convertDataObjectToSOAPElement( (DataObject) response );
        } catch (IOException e) {
        	throw new RuntimeException (e);
        } catch (SOAPException e){
        	throw new RuntimeException (e);
        }
    }

}
