/*
 * Exposes the marketing operations as SOAP-style endpoints. Each public method turns the incoming
 * SOAPElement into an SDO DataObject with SDOHelper, casts it to the matching typed request and
 * passes it to the same-named overload for that type, which this class inherits from
 * MarketingFacadeBeanImpl. The typed reply is placed under a new DocumentRoot, and the reply
 * itself is converted back into a SOAPElement for the caller. Get requests return Show replies,
 * Process requests return Acknowledge replies and Change requests return Respond replies. These
 * wrappers keep no instance state of their own, so calls need no particular order.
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

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.sql.DataSource;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

@Stateless(name="MarketingServicesImpl")
@TransactionManagement(TransactionManagementType.BEAN)
@Resource(name="jdbc/WCDataSource", type=DataSource.class, authenticationType=Resource.AuthenticationType.APPLICATION)
public class MarketingServicesImpl extends com.ibm.commerce.marketing.facade.server.MarketingFacadeBeanImpl implements com.ibm.commerce.marketing.facade.server.MarketingServicesPortType
{

	/**
	 * Show Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * 
	 * @param aGetContentSpotData GetContentSpotData
	 * @return ShowContentSpotData ShowContentSpotData
	 */
	public SOAPElement getContentSpotData(SOAPElement aGetContentSpotData)
	{
		// The try covers both conversions and the delegated call, so an IOException or
		// SOAPException from any of these steps is caught by the same two handlers below.
		try
		{
			// Parses the SOAP element into an SDO DataObject; its concrete type decides whether
			// the cast on the next line succeeds.
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetContentSpotData);
			// The cast gives the argument the static type GetContentSpotDataType, so Java resolves
			// the call to the typed overload rather than back into this SOAPElement method. If the
			// payload converts to a different SDO type, a ClassCastException is thrown here; it is
			// unchecked and not caught below, so it escapes unwrapped.
			ShowContentSpotDataType response = getContentSpotData(( GetContentSpotDataType ) request);
			// A fresh DocumentRoot is created on every call, so nothing is held on the bean
			// between requests.
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			// The reply is stored under the root's ShowContentSpotData property before the
			// conversion.
			docRoot.setShowContentSpotData(response);
			// The reply object is converted and returned, not the DocumentRoot, so the SOAP result
			// is built from the ShowContentSpotData content.
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			// IOException is checked and this method declares no throws clause, so it is rethrown
			// as an unchecked RuntimeException with the original as its cause. The EJB container
			// treats such an exception from a bean method as a system exception.
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			// SOAPException gets the same unchecked wrapping, and the cause is kept for the stack
			// trace.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetMarketingSpotData GetMarketingSpotData
	 * @return ShowMarketingSpotData ShowMarketingSpotData
	 */
	public SOAPElement getMarketingSpotData(SOAPElement aGetMarketingSpotData)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetMarketingSpotData);
			// This follows the same Get-to-Show path as getContentSpotData, but the request must
			// convert to a GetMarketingSpotDataType and the reply is a ShowMarketingSpotDataType.
			ShowMarketingSpotDataType response = getMarketingSpotData(( GetMarketingSpotDataType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowMarketingSpotData(response);
			// The returned element comes from the ShowMarketingSpotData reply; the root only holds
			// it.
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aProcessMarketingTrigger ProcessMarketingTrigger
	 * @return AcknowledgeMarketingTrigger AcknowledgeMarketingTrigger
	 */
	public SOAPElement processMarketingTrigger(SOAPElement aProcessMarketingTrigger)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessMarketingTrigger);
			// A Process request gets an Acknowledge reply, and the trigger payload must be a
			// ProcessMarketingTriggerType. This class has no Get or Change operation for triggers,
			// only the filter lookup below.
			AcknowledgeMarketingTriggerType response = processMarketingTrigger(( ProcessMarketingTriggerType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeMarketingTrigger(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			// Checked failures on the trigger path are rethrown unchecked, as in the other
			// operations.
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetMarketingTriggerFilter GetMarketingTriggerFilter
	 * @return ShowMarketingTriggerFilter ShowMarketingTriggerFilter
	 */
	public SOAPElement getMarketingTriggerFilter(SOAPElement aGetMarketingTriggerFilter)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetMarketingTriggerFilter);
			// Filter data is read here: a GetMarketingTriggerFilterType request yields a
			// ShowMarketingTriggerFilterType reply, which is then attached to the root and
			// converted.
			ShowMarketingTriggerFilterType response = getMarketingTriggerFilter(( GetMarketingTriggerFilterType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowMarketingTriggerFilter(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetMarketingSpot GetMarketingSpot
	 * @return ShowMarketingSpot ShowMarketingSpot
	 */
	public SOAPElement getMarketingSpot(SOAPElement aGetMarketingSpot)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetMarketingSpot);
			// Unlike getMarketingSpotData, this overload takes a GetMarketingSpotType and returns
			// a ShowMarketingSpotType. Sending a GetMarketingSpotData payload here fails at this
			// cast with a ClassCastException.
			ShowMarketingSpotType response = getMarketingSpot(( GetMarketingSpotType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowMarketingSpot(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aProcessMarketingSpot ProcessMarketingSpot
	 * @return AcknowledgeMarketingSpot AcknowledgeMarketingSpot
	 */
	public SOAPElement processMarketingSpot(SOAPElement aProcessMarketingSpot)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessMarketingSpot);
			// The Process payload is cast to ProcessMarketingSpotType, and the
			// AcknowledgeMarketingSpotType reply is the element that is converted back.
			AcknowledgeMarketingSpotType response = processMarketingSpot(( ProcessMarketingSpotType ) request);
			// The root is local to this call, so concurrent requests served by different bean
			// instances share no root.
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeMarketingSpot(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aChangeMarketingSpot ChangeMarketingSpot
	 * @return RespondMarketingSpot RespondMarketingSpot
	 */
	public SOAPElement changeMarketingSpot(SOAPElement aChangeMarketingSpot)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeMarketingSpot);
			// A Change request gets a Respond reply; the RespondMarketingSpotType is what reaches
			// the caller after conversion.
			RespondMarketingSpotType response = changeMarketingSpot(( ChangeMarketingSpotType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondMarketingSpot(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetMarketingContent GetMarketingContent
	 * @return ShowMarketingContent ShowMarketingContent
	 */
	public SOAPElement getMarketingContent(SOAPElement aGetMarketingContent)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetMarketingContent);
			// This is a Get-to-Show pair for marketing content: the request is cast to
			// GetMarketingContentType and the reply is a ShowMarketingContentType.
			ShowMarketingContentType response = getMarketingContent(( GetMarketingContentType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowMarketingContent(response);
			// Only the Show reply is serialised back; the DocumentRoot built above is not
			// returned.
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aProcessMarketingContent ProcessMarketingContent
	 * @return AcknowledgeMarketingContent AcknowledgeMarketingContent
	 */
	public SOAPElement processMarketingContent(SOAPElement aProcessMarketingContent)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessMarketingContent);
			// Content processing is acknowledged with an AcknowledgeMarketingContentType, and the
			// request must convert to ProcessMarketingContentType.
			AcknowledgeMarketingContentType response = processMarketingContent(( ProcessMarketingContentType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeMarketingContent(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aChangeMarketingContent ChangeMarketingContent
	 * @return RespondMarketingContent RespondMarketingContent
	 */
	public SOAPElement changeMarketingContent(SOAPElement aChangeMarketingContent)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeMarketingContent);
			// Content changes are delegated with a ChangeMarketingContentType and answered with a
			// RespondMarketingContentType.
			RespondMarketingContentType response = changeMarketingContent(( ChangeMarketingContentType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondMarketingContent(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			// A conversion error while changing content becomes unchecked, so callers see no
			// checked exception from this method.
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetMarketingEmailTemplate GetMarketingEmailTemplate
	 * @return ShowMarketingEmailTemplate ShowMarketingEmailTemplate
	 */
	public SOAPElement getMarketingEmailTemplate(SOAPElement aGetMarketingEmailTemplate)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetMarketingEmailTemplate);
			// Email template lookup casts to GetMarketingEmailTemplateType; any other payload type
			// fails before the typed call runs.
			ShowMarketingEmailTemplateType response = getMarketingEmailTemplate(( GetMarketingEmailTemplateType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowMarketingEmailTemplate(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aProcessMarketingEmailTemplate ProcessMarketingEmailTemplate
	 * @return AcknowledgeMarketingEmailTemplate AcknowledgeMarketingEmailTemplate
	 */
	public SOAPElement processMarketingEmailTemplate(SOAPElement aProcessMarketingEmailTemplate)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessMarketingEmailTemplate);
			// Processing an email template returns an AcknowledgeMarketingEmailTemplateType, which
			// is converted below.
			AcknowledgeMarketingEmailTemplateType response = processMarketingEmailTemplate(( ProcessMarketingEmailTemplateType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeMarketingEmailTemplate(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aChangeMarketingEmailTemplate ChangeMarketingEmailTemplate
	 * @return RespondMarketingEmailTemplate RespondMarketingEmailTemplate
	 */
	public SOAPElement changeMarketingEmailTemplate(SOAPElement aChangeMarketingEmailTemplate)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeMarketingEmailTemplate);
			// Changing an email template returns a RespondMarketingEmailTemplateType from the
			// typed overload.
			RespondMarketingEmailTemplateType response = changeMarketingEmailTemplate(( ChangeMarketingEmailTemplateType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondMarketingEmailTemplate(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetCampaign GetCampaign
	 * @return ShowCampaign ShowCampaign
	 */
	public SOAPElement getCampaign(SOAPElement aGetCampaign)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetCampaign);
			// Campaign lookup casts to GetCampaignType. For example, a ProcessCampaign payload
			// sent here throws a ClassCastException at this cast, and the typed call never runs.
			ShowCampaignType response = getCampaign(( GetCampaignType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowCampaign(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aProcessCampaign ProcessCampaign
	 * @return AcknowledgeCampaign AcknowledgeCampaign
	 */
	public SOAPElement processCampaign(SOAPElement aProcessCampaign)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessCampaign);
			// Campaign processing is acknowledged with an AcknowledgeCampaignType.
			AcknowledgeCampaignType response = processCampaign(( ProcessCampaignType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeCampaign(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aChangeCampaign ChangeCampaign
	 * @return RespondCampaign RespondCampaign
	 */
	public SOAPElement changeCampaign(SOAPElement aChangeCampaign)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeCampaign);
			// A campaign change is answered with a RespondCampaignType, which is stored under the
			// root's RespondCampaign property next.
			RespondCampaignType response = changeCampaign(( ChangeCampaignType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondCampaign(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetActivity GetActivity
	 * @return ShowActivity ShowActivity
	 */
	public SOAPElement getActivity(SOAPElement aGetActivity)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetActivity);
			// Activity lookup follows the Get-to-Show pattern: GetActivityType goes in and
			// ShowActivityType comes out.
			ShowActivityType response = getActivity(( GetActivityType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowActivity(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aProcessActivity ProcessActivity
	 * @return AcknowledgeActivity AcknowledgeActivity
	 */
	public SOAPElement processActivity(SOAPElement aProcessActivity)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessActivity);
			// Activity processing is acknowledged with an AcknowledgeActivityType.
			AcknowledgeActivityType response = processActivity(( ProcessActivityType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeActivity(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aChangeActivity ChangeActivity
	 * @return RespondActivity RespondActivity
	 */
	public SOAPElement changeActivity(SOAPElement aChangeActivity)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeActivity);
			// Activity changes go through ChangeActivityType and come back as a
			// RespondActivityType.
			RespondActivityType response = changeActivity(( ChangeActivityType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondActivity(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			// The IOException is wrapped rather than declared, which keeps this method's signature
			// free of checked exceptions.
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aGetCampaignElementTemplate GetCampaignElementTemplate
	 * @return ShowCampaignElementTemplate ShowCampaignElementTemplate
	 */
	public SOAPElement getCampaignElementTemplate(SOAPElement aGetCampaignElementTemplate)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aGetCampaignElementTemplate);
			// Campaign element template lookup casts to GetCampaignElementTemplateType and returns
			// a ShowCampaignElementTemplateType.
			ShowCampaignElementTemplateType response = getCampaignElementTemplate(( GetCampaignElementTemplateType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowCampaignElementTemplate(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aProcessCampaignElementTemplate ProcessCampaignElementTemplate
	 * @return AcknowledgeCampaignElementTemplate AcknowledgeCampaignElementTemplate
	 */
	public SOAPElement processCampaignElementTemplate(SOAPElement aProcessCampaignElementTemplate)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aProcessCampaignElementTemplate);
			// Processing a campaign element template yields an
			// AcknowledgeCampaignElementTemplateType.
			AcknowledgeCampaignElementTemplateType response = processCampaignElementTemplate(( ProcessCampaignElementTemplateType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeCampaignElementTemplate(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @param aChangeCampaignElementTemplate ChangeCampaignElementTemplate
	 * @return RespondCampaignElementTemplate RespondCampaignElementTemplate
	 */
	public SOAPElement changeCampaignElementTemplate(SOAPElement aChangeCampaignElementTemplate)
	{
		try
		{
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aChangeCampaignElementTemplate);
			// Changing a campaign element template yields a RespondCampaignElementTemplateType,
			// which is converted and returned like every other reply in this class.
			RespondCampaignElementTemplateType response = changeCampaignElementTemplate(( ChangeCampaignElementTemplateType ) request);
			DocumentRoot docRoot = MarketingFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondCampaignElementTemplate(response);
			return SDOHelper.convertDataObjectToSOAPElement(( DataObject ) response);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (SOAPException e)
		{
			// SOAPException gets the same unchecked wrapping, with the original kept as the cause.
			throw new RuntimeException(e);
		}
	}
}
