/*
 * Implements the document root of the marketing data model on top of the EMF SDO base class, so
 * one object can hold any of the top-level element and version values. No element has a field of
 * its own. Every element and every BOD version string is an entry in one feature map, which is
 * reached through the lazily built mixed sequence. Each typed getter, chain-based basicSet and
 * setter reads or writes that map under the matching MarketingPackage literal. The reflective
 * eGet, eSet, eUnset, eIsSet and eInverseRemove switches turn local feature numbers 0 to 72 into
 * calls on those accessors and pass any other number to the superclass. The namespace-prefix and
 * schema-location string maps are the only values besides the mixed sequence kept in fields, and
 * both are also built on first use.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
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
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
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

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeActivity <em>Acknowledge Activity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeCampaign <em>Acknowledge Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeCampaignElementTemplate <em>Acknowledge Campaign Element Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeMarketingContent <em>Acknowledge Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeMarketingEmailTemplate <em>Acknowledge Marketing Email Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeMarketingSpot <em>Acknowledge Marketing Spot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeMarketingTrigger <em>Acknowledge Marketing Trigger</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getActivity <em>Activity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getActivityBODVersion <em>Activity BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getBaseMarketingSpotActivityData <em>Base Marketing Spot Activity Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getCampaign <em>Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getCampaignBODVersion <em>Campaign BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getCampaignElement <em>Campaign Element</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getCampaignElementTemplate <em>Campaign Element Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getCampaignElementTemplateBODVersion <em>Campaign Element Template BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getChangeActivity <em>Change Activity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getChangeCampaign <em>Change Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getChangeCampaignElementTemplate <em>Change Campaign Element Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getChangeMarketingContent <em>Change Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getChangeMarketingEmailTemplate <em>Change Marketing Email Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getChangeMarketingSpot <em>Change Marketing Spot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getContentSpotData <em>Content Spot Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getContentSpotDataBODVersion <em>Content Spot Data BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetActivity <em>Get Activity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetCampaign <em>Get Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetCampaignElementTemplate <em>Get Campaign Element Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetContentSpotData <em>Get Content Spot Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetMarketingContent <em>Get Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetMarketingEmailTemplate <em>Get Marketing Email Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetMarketingSpot <em>Get Marketing Spot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetMarketingSpotData <em>Get Marketing Spot Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getGetMarketingTriggerFilter <em>Get Marketing Trigger Filter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingContent <em>Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingContentBODVersion <em>Marketing Content BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingContentDescription <em>Marketing Content Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingEmailTemplate <em>Marketing Email Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingEmailTemplateBODVersion <em>Marketing Email Template BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingSpot <em>Marketing Spot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingSpotActivityCatalogEntryData <em>Marketing Spot Activity Catalog Entry Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingSpotActivityCatalogGroupData <em>Marketing Spot Activity Catalog Group Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingSpotActivityMarketingContentData <em>Marketing Spot Activity Marketing Content Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingSpotBODVersion <em>Marketing Spot BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingSpotData <em>Marketing Spot Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingSpotDataBODVersion <em>Marketing Spot Data BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingTrigger <em>Marketing Trigger</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingTriggerBODVersion <em>Marketing Trigger BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingTriggerFilter <em>Marketing Trigger Filter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getMarketingTriggerFilterBODVersion <em>Marketing Trigger Filter BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getProcessActivity <em>Process Activity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getProcessCampaign <em>Process Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getProcessCampaignElementTemplate <em>Process Campaign Element Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getProcessMarketingContent <em>Process Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getProcessMarketingEmailTemplate <em>Process Marketing Email Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getProcessMarketingSpot <em>Process Marketing Spot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getProcessMarketingTrigger <em>Process Marketing Trigger</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getRespondActivity <em>Respond Activity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getRespondCampaign <em>Respond Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getRespondCampaignElementTemplate <em>Respond Campaign Element Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getRespondMarketingContent <em>Respond Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getRespondMarketingEmailTemplate <em>Respond Marketing Email Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getRespondMarketingSpot <em>Respond Marketing Spot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowActivity <em>Show Activity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowCampaign <em>Show Campaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowCampaignElementTemplate <em>Show Campaign Element Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowContentSpotData <em>Show Content Spot Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowMarketingContent <em>Show Marketing Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowMarketingEmailTemplate <em>Show Marketing Email Template</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowMarketingSpot <em>Show Marketing Spot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowMarketingSpotData <em>Show Marketing Spot Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.DocumentRootImpl#getShowMarketingTriggerFilter <em>Show Marketing Trigger Filter</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	// Feature IDs of this class, as used by the reflective switch methods.
	private static final int FEATURE__MIXED = 0;
	/**
	 * Features 1 and 2 are the two string-to-string maps. Together with 0, they are the only
	 * features whose values sit in dedicated fields instead of in the mixed feature map, which is
	 * why eIsSet can test them without calling a getter.
	 */
	private static final int FEATURE__XMLNS_PREFIX_MAP = 1;
	/**
	 * For number 2, eGet with coreType true returns the underlying EMap rather than the
	 * java.util.Map view that getXSISchemaLocation returns.
	 */
	private static final int FEATURE__XSI_SCHEMA_LOCATION = 2;
	/**
	 * From 3 upward every number names a value stored in the mixed feature map. Numbers 3 to 9 are
	 * the seven Acknowledge element features, and eInverseRemove removes each of them by calling
	 * its basicSet with null.
	 */
	private static final int FEATURE__ACKNOWLEDGE_ACTIVITY = 3;
	private static final int FEATURE__ACKNOWLEDGE_CAMPAIGN = 4;
	private static final int FEATURE__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE = 5;
	private static final int FEATURE__ACKNOWLEDGE_MARKETING_CONTENT = 6;
	private static final int FEATURE__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE = 7;
	private static final int FEATURE__ACKNOWLEDGE_MARKETING_SPOT = 8;
	private static final int FEATURE__ACKNOWLEDGE_MARKETING_TRIGGER = 9;
	/**
	 * Number 10 is an element feature whose String version partner is number 11. Both live as
	 * separate entries in the same feature map.
	 */
	private static final int FEATURE__ACTIVITY = 10;
	/**
	 * Number 11 is the first of ten String BOD version features: 11, 14, 17, 25, 36, 39, 44, 46,
	 * 48 and 50. None has a basicSet method, none appears in eInverseRemove, and eUnset writes
	 * their declared default instead of null.
	 */
	private static final int FEATURE__ACTIVITY_BOD_VERSION = 11;
	private static final int FEATURE__BASE_MARKETING_SPOT_ACTIVITY_DATA = 12;
	private static final int FEATURE__CAMPAIGN = 13;
	private static final int FEATURE__CAMPAIGN_BOD_VERSION = 14;
	private static final int FEATURE__CAMPAIGN_ELEMENT = 15;
	private static final int FEATURE__CAMPAIGN_ELEMENT_TEMPLATE = 16;
	private static final int FEATURE__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION = 17;
	/**
	 * Numbers 18 to 23 are the six Change element features. The switches handle each with the same
	 * get, set-with-cast and set-to-null pattern.
	 */
	private static final int FEATURE__CHANGE_ACTIVITY = 18;
	private static final int FEATURE__CHANGE_CAMPAIGN = 19;
	private static final int FEATURE__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE = 20;
	private static final int FEATURE__CHANGE_MARKETING_CONTENT = 21;
	private static final int FEATURE__CHANGE_MARKETING_EMAIL_TEMPLATE = 22;
	private static final int FEATURE__CHANGE_MARKETING_SPOT = 23;
	private static final int FEATURE__CONTENT_SPOT_DATA = 24;
	private static final int FEATURE__CONTENT_SPOT_DATA_BOD_VERSION = 25;
	/**
	 * Numbers 26 to 34 are the nine Get element features, all stored as entries of the mixed
	 * feature map.
	 */
	private static final int FEATURE__GET_ACTIVITY = 26;
	private static final int FEATURE__GET_CAMPAIGN = 27;
	private static final int FEATURE__GET_CAMPAIGN_ELEMENT_TEMPLATE = 28;
	private static final int FEATURE__GET_CONTENT_SPOT_DATA = 29;
	private static final int FEATURE__GET_MARKETING_CONTENT = 30;
	private static final int FEATURE__GET_MARKETING_EMAIL_TEMPLATE = 31;
	private static final int FEATURE__GET_MARKETING_SPOT = 32;
	private static final int FEATURE__GET_MARKETING_SPOT_DATA = 33;
	private static final int FEATURE__GET_MARKETING_TRIGGER_FILTER = 34;
	private static final int FEATURE__MARKETING_CONTENT = 35;
	private static final int FEATURE__MARKETING_CONTENT_BOD_VERSION = 36;
	private static final int FEATURE__MARKETING_CONTENT_DESCRIPTION = 37;
	private static final int FEATURE__MARKETING_EMAIL_TEMPLATE = 38;
	private static final int FEATURE__MARKETING_EMAIL_TEMPLATE_BOD_VERSION = 39;
	private static final int FEATURE__MARKETING_SPOT = 40;
	private static final int FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA = 41;
	private static final int FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA = 42;
	private static final int FEATURE__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA = 43;
	private static final int FEATURE__MARKETING_SPOT_BOD_VERSION = 44;
	private static final int FEATURE__MARKETING_SPOT_DATA = 45;
	private static final int FEATURE__MARKETING_SPOT_DATA_BOD_VERSION = 46;
	private static final int FEATURE__MARKETING_TRIGGER = 47;
	private static final int FEATURE__MARKETING_TRIGGER_BOD_VERSION = 48;
	private static final int FEATURE__MARKETING_TRIGGER_FILTER = 49;
	private static final int FEATURE__MARKETING_TRIGGER_FILTER_BOD_VERSION = 50;
	/**
	 * Numbers 51 to 57 are the seven Process element features.
	 */
	private static final int FEATURE__PROCESS_ACTIVITY = 51;
	private static final int FEATURE__PROCESS_CAMPAIGN = 52;
	private static final int FEATURE__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE = 53;
	private static final int FEATURE__PROCESS_MARKETING_CONTENT = 54;
	private static final int FEATURE__PROCESS_MARKETING_EMAIL_TEMPLATE = 55;
	private static final int FEATURE__PROCESS_MARKETING_SPOT = 56;
	private static final int FEATURE__PROCESS_MARKETING_TRIGGER = 57;
	/**
	 * Numbers 58 to 63 are the six Respond element features.
	 */
	private static final int FEATURE__RESPOND_ACTIVITY = 58;
	private static final int FEATURE__RESPOND_CAMPAIGN = 59;
	private static final int FEATURE__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE = 60;
	private static final int FEATURE__RESPOND_MARKETING_CONTENT = 61;
	private static final int FEATURE__RESPOND_MARKETING_EMAIL_TEMPLATE = 62;
	private static final int FEATURE__RESPOND_MARKETING_SPOT = 63;
	/**
	 * Numbers 64 to 72 are the nine Show element features.
	 */
	private static final int FEATURE__SHOW_ACTIVITY = 64;
	private static final int FEATURE__SHOW_CAMPAIGN = 65;
	private static final int FEATURE__SHOW_CAMPAIGN_ELEMENT_TEMPLATE = 66;
	private static final int FEATURE__SHOW_CONTENT_SPOT_DATA = 67;
	private static final int FEATURE__SHOW_MARKETING_CONTENT = 68;
	private static final int FEATURE__SHOW_MARKETING_EMAIL_TEMPLATE = 69;
	private static final int FEATURE__SHOW_MARKETING_SPOT = 70;
	private static final int FEATURE__SHOW_MARKETING_SPOT_DATA = 71;
	/**
	 * 72 is the last local number, so the switches cover 73 features, 0 to 72. The switches
	 * compare these values directly with the featureID they receive, so each must equal the ID
	 * reported for the same feature of DOCUMENT_ROOT; otherwise calls reach the wrong accessor.
	 * Numbers not listed in a given switch fall through to EDataObjectImpl.
	 */
	private static final int FEATURE__SHOW_MARKETING_TRIGGER_FILTER = 72;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute.
	 * @see #getMixed()
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getActivityBODVersion() <em>Activity BOD Version</em>}' attribute.
	 * @see #getActivityBODVersion()
	 */
	protected static final String ACTIVITY_BOD_VERSION_EDEFAULT = "7.0.0.6";

	/**
	 * The default value of the '{@link #getCampaignBODVersion() <em>Campaign BOD Version</em>}' attribute.
	 * @see #getCampaignBODVersion()
	 */
	protected static final String CAMPAIGN_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getCampaignElementTemplateBODVersion() <em>Campaign Element Template BOD Version</em>}' attribute.
	 * @see #getCampaignElementTemplateBODVersion()
	 */
	protected static final String CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getContentSpotDataBODVersion() <em>Content Spot Data BOD Version</em>}' attribute.
	 * @see #getContentSpotDataBODVersion()
	 */
	protected static final String CONTENT_SPOT_DATA_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getMarketingContentBODVersion() <em>Marketing Content BOD Version</em>}' attribute.
	 * @see #getMarketingContentBODVersion()
	 */
	protected static final String MARKETING_CONTENT_BOD_VERSION_EDEFAULT = "7.0.0.7";

	/**
	 * The default value of the '{@link #getMarketingEmailTemplateBODVersion() <em>Marketing Email Template BOD Version</em>}' attribute.
	 * @see #getMarketingEmailTemplateBODVersion()
	 */
	protected static final String MARKETING_EMAIL_TEMPLATE_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getMarketingSpotBODVersion() <em>Marketing Spot BOD Version</em>}' attribute.
	 * @see #getMarketingSpotBODVersion()
	 */
	protected static final String MARKETING_SPOT_BOD_VERSION_EDEFAULT = "7.0.0.7";

	/**
	 * The default value of the '{@link #getMarketingSpotDataBODVersion() <em>Marketing Spot Data BOD Version</em>}' attribute.
	 * @see #getMarketingSpotDataBODVersion()
	 */
	protected static final String MARKETING_SPOT_DATA_BOD_VERSION_EDEFAULT = "7.0.0.8";

	/**
	 * The default value of the '{@link #getMarketingTriggerBODVersion() <em>Marketing Trigger BOD Version</em>}' attribute.
	 * @see #getMarketingTriggerBODVersion()
	 */
	protected static final String MARKETING_TRIGGER_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getMarketingTriggerFilterBODVersion() <em>Marketing Trigger Filter BOD Version</em>}' attribute.
	 * @see #getMarketingTriggerFilterBODVersion()
	 */
	protected static final String MARKETING_TRIGGER_FILTER_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * Does no setup of its own. The mixed, xMLNSPrefixMap and xSISchemaLocation fields stay null
	 * until something first asks for them, so a fresh root owns no feature map yet. The
	 * constructor is protected, so only subclasses and code in the same package can call it.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Reports DOCUMENT_ROOT from the package literals as this object's static class. The feature
	 * IDs passed into the reflective switches must line up with that class's features for the
	 * local numbers to select the right case.
	 */
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Builds the mixed sequence on the first call: a BasicFeatureMap owned by this object under
	 * feature number 0, wrapped in a BasicESequence so it can be returned as an SDO Sequence.
	 * Every element and version accessor below calls this first, so any of them allocates the map
	 * as a side effect.
	 */
	public Sequence getMixed() {
		// Only the first call allocates. Later calls return the same sequence, so entries written
		// through one reference are visible through every other.
		if (mixed == null) {
			// The feature map is created with this object as its owner and 0 as its feature
			// number, which ties changes made inside it to the mixed feature of this root.
			mixed = new BasicESequence(new BasicFeatureMap(this, FEATURE__MIXED));
		}

		// Every accessor below casts this value to FeatureMap.Internal.Wrapper to reach the map,
		// so the wrapper handed out here must keep supporting that interface.
		return mixed;
	}

	/**
	 * Lazily creates an EcoreEMap of string-to-string entries owned by this object under feature
	 * number 1, then returns its java.util.Map view. eGet, eSet and eInverseRemove cast that view
	 * back to EMap.InternalMapView to reach the EMap behind it.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, FEATURE__XMLNS_PREFIX_MAP);
		}
		// map() gives a view over the entry list, so puts and removes on the returned Map change
		// the entries held in xMLNSPrefixMap itself.
		return xMLNSPrefixMap.map();
	}

	/**
	 * Same lazy pattern as the prefix map, with feature number 2. Keeping the two maps in separate
	 * fields lets eIsSet test each one without creating it.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, FEATURE__XSI_SCHEMA_LOCATION);
		}
		// The returned view is live, so eUnset empties the schema locations just by clearing the
		// Map it gets back here.
		return xSISchemaLocation.map();
	}

	/**
	 * Reads feature number 3 from the mixed feature map rather than from a field, asks the map to
	 * resolve proxies, and casts the result to AcknowledgeActivityType. eGet and eIsSet both route
	 * through this getter.
	 */
	public AcknowledgeActivityType getAcknowledgeActivity() {
		// getMixed() runs first, so even a plain read on a fresh root allocates the feature map
		// before the lookup.
		return (AcknowledgeActivityType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ACTIVITY, true);
	}

	/**
	 * Adds the element through the map's basicAdd and returns the chain it fills, leaving the
	 * caller to dispatch the collected notifications. eInverseRemove calls this with null when the
	 * element is detached from this root.
	 */
	public NotificationChain basicSetAcknowledgeActivity(AcknowledgeActivityType newAcknowledgeActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ACTIVITY, newAcknowledgeActivity, msgs);
	}

	/**
	 * Writes through the feature map's public set, which handles notification itself. eSet reaches
	 * this with a cast Object and eUnset with a typed null.
	 */
	public void setAcknowledgeActivity(AcknowledgeActivityType newAcknowledgeActivity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ACTIVITY, newAcknowledgeActivity);
	}

	/**
	 * Feature number 4. The value lives in the mixed feature map under
	 * DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN and is cast to AcknowledgeCampaignType on the way out.
	 */
	public AcknowledgeCampaignType getAcknowledgeCampaign() {
		return (AcknowledgeCampaignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN, true);
	}

	/**
	 * Chain-based variant for feature 4, used by eInverseRemove with a null argument. Unlike the
	 * setter, it leaves dispatching of the returned chain to the caller.
	 */
	public NotificationChain basicSetAcknowledgeCampaign(AcknowledgeCampaignType newAcknowledgeCampaign, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN, newAcknowledgeCampaign, msgs);
	}

	/**
	 * Plain setter for feature 4. Because storage is the shared feature map, the new entry sits
	 * alongside every other element and version value held by this root.
	 */
	public void setAcknowledgeCampaign(AcknowledgeCampaignType newAcknowledgeCampaign) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN, newAcknowledgeCampaign);
	}

	/**
	 * Feature number 5 is looked up by its package literal in the mixed map with resolution on,
	 * then cast to AcknowledgeCampaignElementTemplateType.
	 */
	public AcknowledgeCampaignElementTemplateType getAcknowledgeCampaignElementTemplate() {
		return (AcknowledgeCampaignElementTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE, true);
	}

	/**
	 * basicAdd on the internal feature map gathers the change into msgs instead of sending it.
	 * eInverseRemove relies on this for feature 5.
	 */
	public NotificationChain basicSetAcknowledgeCampaignElementTemplate(AcknowledgeCampaignElementTemplateType newAcknowledgeCampaignElementTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE, newAcknowledgeCampaignElementTemplate, msgs);
	}

	/**
	 * Setter for feature 5. eSet casts its Object argument to
	 * AcknowledgeCampaignElementTemplateType before calling here, so a value of another type fails
	 * with ClassCastException inside eSet.
	 */
	public void setAcknowledgeCampaignElementTemplate(AcknowledgeCampaignElementTemplateType newAcknowledgeCampaignElementTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE, newAcknowledgeCampaignElementTemplate);
	}

	/**
	 * Feature number 6 read from the mixed feature map. A null entry casts cleanly to null, and
	 * eIsSet then reports the feature as unset.
	 */
	public AcknowledgeMarketingContentType getAcknowledgeMarketingContent() {
		return (AcknowledgeMarketingContentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT, true);
	}

	/**
	 * Notification-chain form for feature 6, invoked with null by eInverseRemove. The change is
	 * keyed by DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT within the shared map.
	 */
	public NotificationChain basicSetAcknowledgeMarketingContent(AcknowledgeMarketingContentType newAcknowledgeMarketingContent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT, newAcknowledgeMarketingContent, msgs);
	}

	/**
	 * Public setter for feature 6. It is the target of eSet's cast value and of eUnset's typed
	 * null.
	 */
	public void setAcknowledgeMarketingContent(AcknowledgeMarketingContentType newAcknowledgeMarketingContent) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT, newAcknowledgeMarketingContent);
	}

	/**
	 * Feature number 7 read from the mixed feature map with proxy resolution and cast to
	 * AcknowledgeMarketingEmailTemplateType.
	 */
	public AcknowledgeMarketingEmailTemplateType getAcknowledgeMarketingEmailTemplate() {
		return (AcknowledgeMarketingEmailTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 7. The notifications it gathers travel back through eInverseRemove to
	 * whoever started the removal.
	 */
	public NotificationChain basicSetAcknowledgeMarketingEmailTemplate(AcknowledgeMarketingEmailTemplateType newAcknowledgeMarketingEmailTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE, newAcknowledgeMarketingEmailTemplate, msgs);
	}

	/**
	 * Setter for feature 7, writing through the notifying set of the shared feature map.
	 */
	public void setAcknowledgeMarketingEmailTemplate(AcknowledgeMarketingEmailTemplateType newAcknowledgeMarketingEmailTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE, newAcknowledgeMarketingEmailTemplate);
	}

	/**
	 * Feature number 8 read under DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT and cast to
	 * AcknowledgeMarketingSpotType. eGet case 8 returns this result unchanged.
	 */
	public AcknowledgeMarketingSpotType getAcknowledgeMarketingSpot() {
		return (AcknowledgeMarketingSpotType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT, true);
	}

	/**
	 * Chain-based write for feature 8, called with null from eInverseRemove.
	 */
	public NotificationChain basicSetAcknowledgeMarketingSpot(AcknowledgeMarketingSpotType newAcknowledgeMarketingSpot, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT, newAcknowledgeMarketingSpot, msgs);
	}

	/**
	 * Setter for feature 8. eUnset calls it with an AcknowledgeMarketingSpotType-cast null.
	 */
	public void setAcknowledgeMarketingSpot(AcknowledgeMarketingSpotType newAcknowledgeMarketingSpot) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT, newAcknowledgeMarketingSpot);
	}

	/**
	 * Feature number 9, the last Acknowledge element, read from the mixed map and cast to
	 * AcknowledgeMarketingTriggerType.
	 */
	public AcknowledgeMarketingTriggerType getAcknowledgeMarketingTrigger() {
		return (AcknowledgeMarketingTriggerType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_TRIGGER, true);
	}

	/**
	 * basicAdd form for feature 9. It queues the change on msgs rather than firing it at once.
	 */
	public NotificationChain basicSetAcknowledgeMarketingTrigger(AcknowledgeMarketingTriggerType newAcknowledgeMarketingTrigger, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_TRIGGER, newAcknowledgeMarketingTrigger, msgs);
	}

	/**
	 * Setter for feature 9. Both eSet and eUnset end here.
	 */
	public void setAcknowledgeMarketingTrigger(AcknowledgeMarketingTriggerType newAcknowledgeMarketingTrigger) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_TRIGGER, newAcknowledgeMarketingTrigger);
	}

	/**
	 * Feature 10 read from the mixed feature map under DOCUMENT_ROOT__ACTIVITY and cast to
	 * ActivityType. Its String partner, feature 11, lives in the same map.
	 */
	public ActivityType getActivity() {
		return (ActivityType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACTIVITY, true);
	}

	/**
	 * Chain-based write for feature 10. eInverseRemove calls it with null, and the caller is
	 * responsible for dispatching the returned chain.
	 */
	public NotificationChain basicSetActivity(ActivityType newActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__ACTIVITY, newActivity, msgs);
	}

	/**
	 * Notifying setter for feature 10, reached from eSet with a cast value and from eUnset with
	 * null. It does not touch the activity version in feature 11.
	 */
	public void setActivity(ActivityType newActivity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACTIVITY, newActivity);
	}

	/**
	 * Feature 11 is a String kept in the same mixed feature map as the elements. eUnset restores
	 * ACTIVITY_BOD_VERSION_EDEFAULT, and eIsSet counts the feature as set only when this getter
	 * returns something other than that default.
	 */
	public String getActivityBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__ACTIVITY_BOD_VERSION, true);
	}

	public void setActivityBODVersion(String newActivityBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__ACTIVITY_BOD_VERSION, newActivityBODVersion);
	}

	/**
	 * Feature 12 read from the mixed feature map with proxy resolution and cast to
	 * BaseMarketingSpotActivityDataType. A null result makes eIsSet(12) false.
	 */
	public BaseMarketingSpotActivityDataType getBaseMarketingSpotActivityData() {
		return (BaseMarketingSpotActivityDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__BASE_MARKETING_SPOT_ACTIVITY_DATA, true);
	}

	/**
	 * basicAdd form for feature 12, called with null from eInverseRemove, so the removal is queued
	 * on msgs rather than sent immediately.
	 */
	public NotificationChain basicSetBaseMarketingSpotActivityData(BaseMarketingSpotActivityDataType newBaseMarketingSpotActivityData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__BASE_MARKETING_SPOT_ACTIVITY_DATA, newBaseMarketingSpotActivityData, msgs);
	}

	/**
	 * Setter for feature 12. It writes through the shared feature map, so a stored element also
	 * appears in the mixed sequence returned by getMixed().
	 */
	public void setBaseMarketingSpotActivityData(BaseMarketingSpotActivityDataType newBaseMarketingSpotActivityData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__BASE_MARKETING_SPOT_ACTIVITY_DATA, newBaseMarketingSpotActivityData);
	}

	/**
	 * Feature 13 looked up in the mixed feature map by DOCUMENT_ROOT__CAMPAIGN and cast to
	 * CampaignType.
	 */
	public CampaignType getCampaign() {
		return (CampaignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN, true);
	}

	/**
	 * Chain form for feature 13. It is the entry point eInverseRemove uses, with null, to drop the
	 * campaign element.
	 */
	public NotificationChain basicSetCampaign(CampaignType newCampaign, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN, newCampaign, msgs);
	}

	/**
	 * Setter for feature 13. The campaign version, feature 14, is a separate entry and keeps its
	 * value.
	 */
	public void setCampaign(CampaignType newCampaign) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN, newCampaign);
	}

	public String getCampaignBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_BOD_VERSION, true);
	}

	public void setCampaignBODVersion(String newCampaignBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_BOD_VERSION, newCampaignBODVersion);
	}

	/**
	 * Feature 15 read from the mixed feature map and cast to CampaignElementType. Unlike several
	 * neighbours, it has no BOD version partner.
	 */
	public CampaignElementType getCampaignElement() {
		return (CampaignElementType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT, true);
	}

	/**
	 * Chain-based write for feature 15, invoked with null from eInverseRemove.
	 */
	public NotificationChain basicSetCampaignElement(CampaignElementType newCampaignElement, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT, newCampaignElement, msgs);
	}

	/**
	 * Setter for feature 15. It is the target of eSet's cast and of eUnset's null.
	 */
	public void setCampaignElement(CampaignElementType newCampaignElement) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT, newCampaignElement);
	}

	/**
	 * Feature 16 from the mixed map, cast to CampaignElementTemplateType. Feature 17 holds its
	 * version string in the same map.
	 */
	public CampaignElementTemplateType getCampaignElementTemplate() {
		return (CampaignElementTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 16. eInverseRemove uses it with null and returns its chain to the
	 * caller.
	 */
	public NotificationChain basicSetCampaignElementTemplate(CampaignElementTemplateType newCampaignElementTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE, newCampaignElementTemplate, msgs);
	}

	/**
	 * Notifying setter for feature 16. Setting this element does not change the template version
	 * in feature 17.
	 */
	public void setCampaignElementTemplate(CampaignElementTemplateType newCampaignElementTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE, newCampaignElementTemplate);
	}

	public String getCampaignElementTemplateBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION, true);
	}

	public void setCampaignElementTemplateBODVersion(String newCampaignElementTemplateBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION, newCampaignElementTemplateBODVersion);
	}

	/**
	 * Feature 18, the first of the six Change elements, read from the mixed feature map and cast
	 * to ChangeActivityType.
	 */
	public ChangeActivityType getChangeActivity() {
		return (ChangeActivityType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_ACTIVITY, true);
	}

	/**
	 * Chain form for feature 18, called with null from eInverseRemove. The notifications gathered
	 * in msgs are returned, not sent.
	 */
	public NotificationChain basicSetChangeActivity(ChangeActivityType newChangeActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_ACTIVITY, newChangeActivity, msgs);
	}

	/**
	 * Setter for feature 18. eUnset calls it with a ChangeActivityType-cast null.
	 */
	public void setChangeActivity(ChangeActivityType newChangeActivity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_ACTIVITY, newChangeActivity);
	}

	/**
	 * Feature 19 read under DOCUMENT_ROOT__CHANGE_CAMPAIGN from the mixed map and cast to
	 * ChangeCampaignType.
	 */
	public ChangeCampaignType getChangeCampaign() {
		return (ChangeCampaignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_CAMPAIGN, true);
	}

	/**
	 * basicAdd variant for feature 19. Within this class only eInverseRemove calls it.
	 */
	public NotificationChain basicSetChangeCampaign(ChangeCampaignType newChangeCampaign, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_CAMPAIGN, newChangeCampaign, msgs);
	}

	/**
	 * Setter for feature 19, writing through the feature map's notifying set.
	 */
	public void setChangeCampaign(ChangeCampaignType newChangeCampaign) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_CAMPAIGN, newChangeCampaign);
	}

	/**
	 * Feature 20 read from the mixed map and cast to ChangeCampaignElementTemplateType.
	 */
	public ChangeCampaignElementTemplateType getChangeCampaignElementTemplate() {
		return (ChangeCampaignElementTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 20. eInverseRemove passes null and returns whatever chain this
	 * produces.
	 */
	public NotificationChain basicSetChangeCampaignElementTemplate(ChangeCampaignElementTemplateType newChangeCampaignElementTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE, newChangeCampaignElementTemplate, msgs);
	}

	/**
	 * Setter for feature 20. eSet casts its argument to ChangeCampaignElementTemplateType before
	 * calling.
	 */
	public void setChangeCampaignElementTemplate(ChangeCampaignElementTemplateType newChangeCampaignElementTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE, newChangeCampaignElementTemplate);
	}

	/**
	 * Feature 21 from the mixed feature map, cast to ChangeMarketingContentType. A null result
	 * means eIsSet(21) is false.
	 */
	public ChangeMarketingContentType getChangeMarketingContent() {
		return (ChangeMarketingContentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_CONTENT, true);
	}

	/**
	 * Chain variant for feature 21, called with null from eInverseRemove.
	 */
	public NotificationChain basicSetChangeMarketingContent(ChangeMarketingContentType newChangeMarketingContent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_CONTENT, newChangeMarketingContent, msgs);
	}

	/**
	 * Setter for feature 21, shared by eSet and eUnset.
	 */
	public void setChangeMarketingContent(ChangeMarketingContentType newChangeMarketingContent) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_CONTENT, newChangeMarketingContent);
	}

	/**
	 * Feature 22 read from the mixed map and cast to ChangeMarketingEmailTemplateType.
	 */
	public ChangeMarketingEmailTemplateType getChangeMarketingEmailTemplate() {
		return (ChangeMarketingEmailTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_EMAIL_TEMPLATE, true);
	}

	/**
	 * basicAdd form for feature 22. The chain it returns carries the change back to the caller of
	 * eInverseRemove.
	 */
	public NotificationChain basicSetChangeMarketingEmailTemplate(ChangeMarketingEmailTemplateType newChangeMarketingEmailTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_EMAIL_TEMPLATE, newChangeMarketingEmailTemplate, msgs);
	}

	/**
	 * Setter for feature 22, going through the notifying set of the shared feature map.
	 */
	public void setChangeMarketingEmailTemplate(ChangeMarketingEmailTemplateType newChangeMarketingEmailTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_EMAIL_TEMPLATE, newChangeMarketingEmailTemplate);
	}

	/**
	 * Feature 23, the last of the Change group, read from the mixed map and cast to
	 * ChangeMarketingSpotType.
	 */
	public ChangeMarketingSpotType getChangeMarketingSpot() {
		return (ChangeMarketingSpotType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_SPOT, true);
	}

	/**
	 * Chain form for feature 23, invoked with null from eInverseRemove.
	 */
	public NotificationChain basicSetChangeMarketingSpot(ChangeMarketingSpotType newChangeMarketingSpot, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_SPOT, newChangeMarketingSpot, msgs);
	}

	/**
	 * Setter for feature 23. eUnset passes it a ChangeMarketingSpotType-cast null.
	 */
	public void setChangeMarketingSpot(ChangeMarketingSpotType newChangeMarketingSpot) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CHANGE_MARKETING_SPOT, newChangeMarketingSpot);
	}

	/**
	 * Feature 24 read from the mixed map and cast to ContentSpotDataType. Its version string is
	 * feature 25.
	 */
	public ContentSpotDataType getContentSpotData() {
		return (ContentSpotDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CONTENT_SPOT_DATA, true);
	}

	/**
	 * Chain-based write for feature 24, used by eInverseRemove with null.
	 */
	public NotificationChain basicSetContentSpotData(ContentSpotDataType newContentSpotData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__CONTENT_SPOT_DATA, newContentSpotData, msgs);
	}

	/**
	 * Setter for feature 24. Changing it leaves the content spot data version in feature 25 as it
	 * was.
	 */
	public void setContentSpotData(ContentSpotDataType newContentSpotData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CONTENT_SPOT_DATA, newContentSpotData);
	}

	public String getContentSpotDataBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__CONTENT_SPOT_DATA_BOD_VERSION, true);
	}

	public void setContentSpotDataBODVersion(String newContentSpotDataBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__CONTENT_SPOT_DATA_BOD_VERSION, newContentSpotDataBODVersion);
	}

	/**
	 * Feature 26, the first of the nine Get elements, read from the mixed map and cast to
	 * GetActivityType.
	 */
	public GetActivityType getGetActivity() {
		return (GetActivityType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_ACTIVITY, true);
	}

	/**
	 * Chain form for feature 26. eInverseRemove calls it with null and returns the resulting
	 * chain.
	 */
	public NotificationChain basicSetGetActivity(GetActivityType newGetActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_ACTIVITY, newGetActivity, msgs);
	}

	/**
	 * Setter for feature 26, the reflective target of both eSet and eUnset.
	 */
	public void setGetActivity(GetActivityType newGetActivity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_ACTIVITY, newGetActivity);
	}

	/**
	 * Feature 27 read from the mixed feature map with resolution on and cast to GetCampaignType.
	 */
	public GetCampaignType getGetCampaign() {
		return (GetCampaignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CAMPAIGN, true);
	}

	/**
	 * basicAdd variant for feature 27. It queues the change on msgs for the caller to dispatch.
	 */
	public NotificationChain basicSetGetCampaign(GetCampaignType newGetCampaign, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CAMPAIGN, newGetCampaign, msgs);
	}

	/**
	 * Notifying setter for feature 27, writing into the shared feature map.
	 */
	public void setGetCampaign(GetCampaignType newGetCampaign) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CAMPAIGN, newGetCampaign);
	}

	/**
	 * Feature 28 from the mixed map, cast to GetCampaignElementTemplateType. eGet case 28 returns
	 * this result directly.
	 */
	public GetCampaignElementTemplateType getGetCampaignElementTemplate() {
		return (GetCampaignElementTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CAMPAIGN_ELEMENT_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 28, reached from eInverseRemove with null.
	 */
	public NotificationChain basicSetGetCampaignElementTemplate(GetCampaignElementTemplateType newGetCampaignElementTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CAMPAIGN_ELEMENT_TEMPLATE, newGetCampaignElementTemplate, msgs);
	}

	/**
	 * Setter for feature 28. eSet's cast to GetCampaignElementTemplateType happens before this
	 * call.
	 */
	public void setGetCampaignElementTemplate(GetCampaignElementTemplateType newGetCampaignElementTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CAMPAIGN_ELEMENT_TEMPLATE, newGetCampaignElementTemplate);
	}

	/**
	 * Feature 29 read from the mixed map and cast to GetContentSpotDataType.
	 */
	public GetContentSpotDataType getGetContentSpotData() {
		return (GetContentSpotDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CONTENT_SPOT_DATA, true);
	}

	/**
	 * Chain variant for feature 29, used with null by eInverseRemove.
	 */
	public NotificationChain basicSetGetContentSpotData(GetContentSpotDataType newGetContentSpotData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CONTENT_SPOT_DATA, newGetContentSpotData, msgs);
	}

	/**
	 * Setter for feature 29, writing through the shared feature map.
	 */
	public void setGetContentSpotData(GetContentSpotDataType newGetContentSpotData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_CONTENT_SPOT_DATA, newGetContentSpotData);
	}

	/**
	 * Feature 30 read from the mixed map and cast to GetMarketingContentType. A null result makes
	 * eIsSet(30) false.
	 */
	public GetMarketingContentType getGetMarketingContent() {
		return (GetMarketingContentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_CONTENT, true);
	}

	/**
	 * basicAdd form for feature 30. The returned chain must be dispatched by the caller.
	 */
	public NotificationChain basicSetGetMarketingContent(GetMarketingContentType newGetMarketingContent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_CONTENT, newGetMarketingContent, msgs);
	}

	/**
	 * Setter for feature 30, called by eSet and by eUnset with null.
	 */
	public void setGetMarketingContent(GetMarketingContentType newGetMarketingContent) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_CONTENT, newGetMarketingContent);
	}

	/**
	 * Feature 31 from the mixed map, cast to GetMarketingEmailTemplateType.
	 */
	public GetMarketingEmailTemplateType getGetMarketingEmailTemplate() {
		return (GetMarketingEmailTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_EMAIL_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 31, called with null from eInverseRemove.
	 */
	public NotificationChain basicSetGetMarketingEmailTemplate(GetMarketingEmailTemplateType newGetMarketingEmailTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_EMAIL_TEMPLATE, newGetMarketingEmailTemplate, msgs);
	}

	/**
	 * Notifying setter for feature 31.
	 */
	public void setGetMarketingEmailTemplate(GetMarketingEmailTemplateType newGetMarketingEmailTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_EMAIL_TEMPLATE, newGetMarketingEmailTemplate);
	}

	/**
	 * Feature 32 read under DOCUMENT_ROOT__GET_MARKETING_SPOT and cast to GetMarketingSpotType.
	 */
	public GetMarketingSpotType getGetMarketingSpot() {
		return (GetMarketingSpotType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_SPOT, true);
	}

	/**
	 * Chain variant for feature 32, used by eInverseRemove to detach with null.
	 */
	public NotificationChain basicSetGetMarketingSpot(GetMarketingSpotType newGetMarketingSpot, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_SPOT, newGetMarketingSpot, msgs);
	}

	/**
	 * Setter for feature 32, going through the feature map's set.
	 */
	public void setGetMarketingSpot(GetMarketingSpotType newGetMarketingSpot) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_SPOT, newGetMarketingSpot);
	}

	/**
	 * Feature 33 read from the mixed map and cast to GetMarketingSpotDataType.
	 */
	public GetMarketingSpotDataType getGetMarketingSpotData() {
		return (GetMarketingSpotDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_SPOT_DATA, true);
	}

	/**
	 * Chain form for feature 33, reached with null from eInverseRemove.
	 */
	public NotificationChain basicSetGetMarketingSpotData(GetMarketingSpotDataType newGetMarketingSpotData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_SPOT_DATA, newGetMarketingSpotData, msgs);
	}

	/**
	 * Setter for feature 33. Both eSet and eUnset call it.
	 */
	public void setGetMarketingSpotData(GetMarketingSpotDataType newGetMarketingSpotData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_SPOT_DATA, newGetMarketingSpotData);
	}

	/**
	 * Feature 34, the last of the Get group, read from the mixed map and cast to
	 * GetMarketingTriggerFilterType.
	 */
	public GetMarketingTriggerFilterType getGetMarketingTriggerFilter() {
		return (GetMarketingTriggerFilterType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_TRIGGER_FILTER, true);
	}

	/**
	 * basicAdd variant for feature 34, queuing the change on msgs.
	 */
	public NotificationChain basicSetGetMarketingTriggerFilter(GetMarketingTriggerFilterType newGetMarketingTriggerFilter, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_TRIGGER_FILTER, newGetMarketingTriggerFilter, msgs);
	}

	/**
	 * Setter for feature 34, writing through the shared feature map.
	 */
	public void setGetMarketingTriggerFilter(GetMarketingTriggerFilterType newGetMarketingTriggerFilter) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__GET_MARKETING_TRIGGER_FILTER, newGetMarketingTriggerFilter);
	}

	/**
	 * Feature 35 read from the mixed map and cast to MarketingContentType. Feature 36 holds its
	 * version string.
	 */
	public MarketingContentType getMarketingContent() {
		return (MarketingContentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT, true);
	}

	/**
	 * Chain form for feature 35, called with null from eInverseRemove.
	 */
	public NotificationChain basicSetMarketingContent(MarketingContentType newMarketingContent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT, newMarketingContent, msgs);
	}

	/**
	 * Setter for feature 35. It does not change the marketing content version in feature 36.
	 */
	public void setMarketingContent(MarketingContentType newMarketingContent) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT, newMarketingContent);
	}

	public String getMarketingContentBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT_BOD_VERSION, true);
	}

	public void setMarketingContentBODVersion(String newMarketingContentBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT_BOD_VERSION, newMarketingContentBODVersion);
	}

	/**
	 * Feature 37 read from the mixed map and cast to MarketingContentDescriptionType. It has no
	 * version partner.
	 */
	public MarketingContentDescriptionType getMarketingContentDescription() {
		return (MarketingContentDescriptionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT_DESCRIPTION, true);
	}

	/**
	 * Chain form for feature 37, used by eInverseRemove with null.
	 */
	public NotificationChain basicSetMarketingContentDescription(MarketingContentDescriptionType newMarketingContentDescription, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT_DESCRIPTION, newMarketingContentDescription, msgs);
	}

	/**
	 * Setter for feature 37, going through the notifying set.
	 */
	public void setMarketingContentDescription(MarketingContentDescriptionType newMarketingContentDescription) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_CONTENT_DESCRIPTION, newMarketingContentDescription);
	}

	/**
	 * Feature 38 read from the mixed map and cast to MarketingEmailTemplateType. Feature 39 holds
	 * its version.
	 */
	public MarketingEmailTemplateType getMarketingEmailTemplate() {
		return (MarketingEmailTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE, true);
	}

	/**
	 * Chain variant for feature 38, called with null by eInverseRemove.
	 */
	public NotificationChain basicSetMarketingEmailTemplate(MarketingEmailTemplateType newMarketingEmailTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE, newMarketingEmailTemplate, msgs);
	}

	/**
	 * Setter for feature 38. It leaves feature 39 untouched.
	 */
	public void setMarketingEmailTemplate(MarketingEmailTemplateType newMarketingEmailTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE, newMarketingEmailTemplate);
	}

	public String getMarketingEmailTemplateBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE_BOD_VERSION, true);
	}

	/**
	 * Setter for feature 39. eUnset writes MARKETING_EMAIL_TEMPLATE_BOD_VERSION_EDEFAULT here
	 * rather than null.
	 */
	public void setMarketingEmailTemplateBODVersion(String newMarketingEmailTemplateBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE_BOD_VERSION, newMarketingEmailTemplateBODVersion);
	}

	/**
	 * Feature 40 read from the mixed map and cast to MarketingSpotType. Its version string is
	 * feature 44, not the next number.
	 */
	public MarketingSpotType getMarketingSpot() {
		return (MarketingSpotType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT, true);
	}

	/**
	 * Chain form for feature 40, reached with null from eInverseRemove.
	 */
	public NotificationChain basicSetMarketingSpot(MarketingSpotType newMarketingSpot, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT, newMarketingSpot, msgs);
	}

	/**
	 * Setter for feature 40, writing through the shared feature map.
	 */
	public void setMarketingSpot(MarketingSpotType newMarketingSpot) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT, newMarketingSpot);
	}

	/**
	 * Feature 41 read from the mixed map and cast to MarketingSpotActivityCatalogEntryDataType.
	 */
	public MarketingSpotActivityCatalogEntryDataType getMarketingSpotActivityCatalogEntryData() {
		return (MarketingSpotActivityCatalogEntryDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA, true);
	}

	/**
	 * Chain form for feature 41, used by eInverseRemove with null.
	 */
	public NotificationChain basicSetMarketingSpotActivityCatalogEntryData(MarketingSpotActivityCatalogEntryDataType newMarketingSpotActivityCatalogEntryData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA, newMarketingSpotActivityCatalogEntryData, msgs);
	}

	/**
	 * Setter for feature 41, called by eSet and eUnset.
	 */
	public void setMarketingSpotActivityCatalogEntryData(MarketingSpotActivityCatalogEntryDataType newMarketingSpotActivityCatalogEntryData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA, newMarketingSpotActivityCatalogEntryData);
	}

	/**
	 * Feature 42 read from the mixed map and cast to MarketingSpotActivityCatalogGroupDataType.
	 */
	public MarketingSpotActivityCatalogGroupDataType getMarketingSpotActivityCatalogGroupData() {
		return (MarketingSpotActivityCatalogGroupDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA, true);
	}

	/**
	 * Chain variant for feature 42. It returns the chain it fills rather than sending it.
	 */
	public NotificationChain basicSetMarketingSpotActivityCatalogGroupData(MarketingSpotActivityCatalogGroupDataType newMarketingSpotActivityCatalogGroupData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA, newMarketingSpotActivityCatalogGroupData, msgs);
	}

	/**
	 * Setter for feature 42, going through the notifying set.
	 */
	public void setMarketingSpotActivityCatalogGroupData(MarketingSpotActivityCatalogGroupDataType newMarketingSpotActivityCatalogGroupData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA, newMarketingSpotActivityCatalogGroupData);
	}

	/**
	 * Feature 43 read from the mixed map and cast to
	 * MarketingSpotActivityMarketingContentDataType.
	 */
	public MarketingSpotActivityMarketingContentDataType getMarketingSpotActivityMarketingContentData() {
		return (MarketingSpotActivityMarketingContentDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA, true);
	}

	/**
	 * Chain form for feature 43, used with null by eInverseRemove.
	 */
	public NotificationChain basicSetMarketingSpotActivityMarketingContentData(MarketingSpotActivityMarketingContentDataType newMarketingSpotActivityMarketingContentData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA, newMarketingSpotActivityMarketingContentData, msgs);
	}

	/**
	 * Setter for feature 43. eUnset passes it a typed null.
	 */
	public void setMarketingSpotActivityMarketingContentData(MarketingSpotActivityMarketingContentDataType newMarketingSpotActivityMarketingContentData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA, newMarketingSpotActivityMarketingContentData);
	}

	public String getMarketingSpotBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_BOD_VERSION, true);
	}

	public void setMarketingSpotBODVersion(String newMarketingSpotBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_BOD_VERSION, newMarketingSpotBODVersion);
	}

	/**
	 * Feature 45 read from the mixed map and cast to MarketingSpotDataType. Feature 46 holds its
	 * version.
	 */
	public MarketingSpotDataType getMarketingSpotData() {
		return (MarketingSpotDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_DATA, true);
	}

	/**
	 * Chain form for feature 45, reached from eInverseRemove.
	 */
	public NotificationChain basicSetMarketingSpotData(MarketingSpotDataType newMarketingSpotData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_DATA, newMarketingSpotData, msgs);
	}

	/**
	 * Setter for feature 45. It does not change the version in feature 46.
	 */
	public void setMarketingSpotData(MarketingSpotDataType newMarketingSpotData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_DATA, newMarketingSpotData);
	}

	public String getMarketingSpotDataBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_DATA_BOD_VERSION, true);
	}

	/**
	 * Setter for feature 46. eUnset writes MARKETING_SPOT_DATA_BOD_VERSION_EDEFAULT through it.
	 */
	public void setMarketingSpotDataBODVersion(String newMarketingSpotDataBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_SPOT_DATA_BOD_VERSION, newMarketingSpotDataBODVersion);
	}

	/**
	 * Feature 47 read from the mixed map and cast to MarketingTriggerType. Feature 48 holds its
	 * version.
	 */
	public MarketingTriggerType getMarketingTrigger() {
		return (MarketingTriggerType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER, true);
	}

	/**
	 * Chain form for feature 47, called with null by eInverseRemove.
	 */
	public NotificationChain basicSetMarketingTrigger(MarketingTriggerType newMarketingTrigger, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER, newMarketingTrigger, msgs);
	}

	/**
	 * Setter for feature 47, writing through the shared feature map.
	 */
	public void setMarketingTrigger(MarketingTriggerType newMarketingTrigger) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER, newMarketingTrigger);
	}

	public String getMarketingTriggerBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER_BOD_VERSION, true);
	}

	/**
	 * Setter for feature 48. It has no chain variant, since eInverseRemove never handles a String
	 * feature.
	 */
	public void setMarketingTriggerBODVersion(String newMarketingTriggerBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER_BOD_VERSION, newMarketingTriggerBODVersion);
	}

	/**
	 * Feature 49 read from the mixed map and cast to MarketingTriggerFilterType. Feature 50 holds
	 * its version.
	 */
	public MarketingTriggerFilterType getMarketingTriggerFilter() {
		return (MarketingTriggerFilterType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER, true);
	}

	/**
	 * Chain form for feature 49, used with null by eInverseRemove.
	 */
	public NotificationChain basicSetMarketingTriggerFilter(MarketingTriggerFilterType newMarketingTriggerFilter, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER, newMarketingTriggerFilter, msgs);
	}

	/**
	 * Setter for feature 49. Feature 50 keeps its value.
	 */
	public void setMarketingTriggerFilter(MarketingTriggerFilterType newMarketingTriggerFilter) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER, newMarketingTriggerFilter);
	}

	public String getMarketingTriggerFilterBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER_BOD_VERSION, true);
	}

	/**
	 * Setter for feature 50. eUnset stores MARKETING_TRIGGER_FILTER_BOD_VERSION_EDEFAULT through
	 * it.
	 */
	public void setMarketingTriggerFilterBODVersion(String newMarketingTriggerFilterBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER_BOD_VERSION, newMarketingTriggerFilterBODVersion);
	}

	/**
	 * Feature 51, the first of the seven Process elements, read from the mixed map and cast to
	 * ProcessActivityType.
	 */
	public ProcessActivityType getProcessActivity() {
		return (ProcessActivityType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_ACTIVITY, true);
	}

	/**
	 * Chain form for feature 51, called with null from eInverseRemove.
	 */
	public NotificationChain basicSetProcessActivity(ProcessActivityType newProcessActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_ACTIVITY, newProcessActivity, msgs);
	}

	/**
	 * Setter for feature 51, the reflective target of eSet and eUnset.
	 */
	public void setProcessActivity(ProcessActivityType newProcessActivity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_ACTIVITY, newProcessActivity);
	}

	/**
	 * Feature 52 read from the mixed map and cast to ProcessCampaignType.
	 */
	public ProcessCampaignType getProcessCampaign() {
		return (ProcessCampaignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_CAMPAIGN, true);
	}

	/**
	 * basicAdd variant for feature 52. It queues the change on msgs.
	 */
	public NotificationChain basicSetProcessCampaign(ProcessCampaignType newProcessCampaign, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_CAMPAIGN, newProcessCampaign, msgs);
	}

	/**
	 * Setter for feature 52, going through the notifying set.
	 */
	public void setProcessCampaign(ProcessCampaignType newProcessCampaign) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_CAMPAIGN, newProcessCampaign);
	}

	/**
	 * Feature 53 read from the mixed map and cast to ProcessCampaignElementTemplateType.
	 */
	public ProcessCampaignElementTemplateType getProcessCampaignElementTemplate() {
		return (ProcessCampaignElementTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 53, used by eInverseRemove with null.
	 */
	public NotificationChain basicSetProcessCampaignElementTemplate(ProcessCampaignElementTemplateType newProcessCampaignElementTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE, newProcessCampaignElementTemplate, msgs);
	}

	/**
	 * Setter for feature 53, writing through the shared feature map.
	 */
	public void setProcessCampaignElementTemplate(ProcessCampaignElementTemplateType newProcessCampaignElementTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE, newProcessCampaignElementTemplate);
	}

	/**
	 * Feature 54 read from the mixed map and cast to ProcessMarketingContentType.
	 */
	public ProcessMarketingContentType getProcessMarketingContent() {
		return (ProcessMarketingContentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT, true);
	}

	/**
	 * Chain variant for feature 54, reached with null from eInverseRemove.
	 */
	public NotificationChain basicSetProcessMarketingContent(ProcessMarketingContentType newProcessMarketingContent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT, newProcessMarketingContent, msgs);
	}

	/**
	 * Setter for feature 54. eSet casts its argument to ProcessMarketingContentType first.
	 */
	public void setProcessMarketingContent(ProcessMarketingContentType newProcessMarketingContent) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT, newProcessMarketingContent);
	}

	/**
	 * Feature 55 read from the mixed map and cast to ProcessMarketingEmailTemplateType.
	 */
	public ProcessMarketingEmailTemplateType getProcessMarketingEmailTemplate() {
		return (ProcessMarketingEmailTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 55. It returns the chain to eInverseRemove's caller.
	 */
	public NotificationChain basicSetProcessMarketingEmailTemplate(ProcessMarketingEmailTemplateType newProcessMarketingEmailTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE, newProcessMarketingEmailTemplate, msgs);
	}

	/**
	 * Setter for feature 55, going through the feature map's set.
	 */
	public void setProcessMarketingEmailTemplate(ProcessMarketingEmailTemplateType newProcessMarketingEmailTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE, newProcessMarketingEmailTemplate);
	}

	/**
	 * Feature 56 read from the mixed map and cast to ProcessMarketingSpotType.
	 */
	public ProcessMarketingSpotType getProcessMarketingSpot() {
		return (ProcessMarketingSpotType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_SPOT, true);
	}

	/**
	 * Chain form for feature 56, called with null by eInverseRemove.
	 */
	public NotificationChain basicSetProcessMarketingSpot(ProcessMarketingSpotType newProcessMarketingSpot, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_SPOT, newProcessMarketingSpot, msgs);
	}

	/**
	 * Setter for feature 56, used by eSet and eUnset.
	 */
	public void setProcessMarketingSpot(ProcessMarketingSpotType newProcessMarketingSpot) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_SPOT, newProcessMarketingSpot);
	}

	/**
	 * Feature 57, the last of the Process group, read from the mixed map and cast to
	 * ProcessMarketingTriggerType.
	 */
	public ProcessMarketingTriggerType getProcessMarketingTrigger() {
		return (ProcessMarketingTriggerType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER, true);
	}

	/**
	 * basicAdd variant for feature 57, used with null by eInverseRemove.
	 */
	public NotificationChain basicSetProcessMarketingTrigger(ProcessMarketingTriggerType newProcessMarketingTrigger, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER, newProcessMarketingTrigger, msgs);
	}

	/**
	 * Setter for feature 57, writing through the shared feature map.
	 */
	public void setProcessMarketingTrigger(ProcessMarketingTriggerType newProcessMarketingTrigger) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER, newProcessMarketingTrigger);
	}

	/**
	 * Feature 58, the first of the six Respond elements, read from the mixed map and cast to
	 * RespondActivityType.
	 */
	public RespondActivityType getRespondActivity() {
		return (RespondActivityType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_ACTIVITY, true);
	}

	/**
	 * Chain form for feature 58, called with null from eInverseRemove.
	 */
	public NotificationChain basicSetRespondActivity(RespondActivityType newRespondActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_ACTIVITY, newRespondActivity, msgs);
	}

	/**
	 * Setter for feature 58, going through the notifying set.
	 */
	public void setRespondActivity(RespondActivityType newRespondActivity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_ACTIVITY, newRespondActivity);
	}

	/**
	 * Feature 59 read from the mixed map and cast to RespondCampaignType.
	 */
	public RespondCampaignType getRespondCampaign() {
		return (RespondCampaignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_CAMPAIGN, true);
	}

	/**
	 * Chain variant for feature 59. It queues the change on msgs.
	 */
	public NotificationChain basicSetRespondCampaign(RespondCampaignType newRespondCampaign, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_CAMPAIGN, newRespondCampaign, msgs);
	}

	/**
	 * Setter for feature 59, called by eSet and eUnset.
	 */
	public void setRespondCampaign(RespondCampaignType newRespondCampaign) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_CAMPAIGN, newRespondCampaign);
	}

	/**
	 * Feature 60 read from the mixed map and cast to RespondCampaignElementTemplateType.
	 */
	public RespondCampaignElementTemplateType getRespondCampaignElementTemplate() {
		return (RespondCampaignElementTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 60, used by eInverseRemove with null.
	 */
	public NotificationChain basicSetRespondCampaignElementTemplate(RespondCampaignElementTemplateType newRespondCampaignElementTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE, newRespondCampaignElementTemplate, msgs);
	}

	/**
	 * Setter for feature 60, writing through the shared feature map.
	 */
	public void setRespondCampaignElementTemplate(RespondCampaignElementTemplateType newRespondCampaignElementTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE, newRespondCampaignElementTemplate);
	}

	/**
	 * Feature 61 read from the mixed map and cast to RespondMarketingContentType.
	 */
	public RespondMarketingContentType getRespondMarketingContent() {
		return (RespondMarketingContentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT, true);
	}

	/**
	 * Chain form for feature 61, reached with null from eInverseRemove.
	 */
	public NotificationChain basicSetRespondMarketingContent(RespondMarketingContentType newRespondMarketingContent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT, newRespondMarketingContent, msgs);
	}

	/**
	 * Setter for feature 61, going through the feature map's set.
	 */
	public void setRespondMarketingContent(RespondMarketingContentType newRespondMarketingContent) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT, newRespondMarketingContent);
	}

	/**
	 * Feature 62 read from the mixed map and cast to RespondMarketingEmailTemplateType.
	 */
	public RespondMarketingEmailTemplateType getRespondMarketingEmailTemplate() {
		return (RespondMarketingEmailTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE, true);
	}

	/**
	 * basicAdd variant for feature 62. It returns the chain it fills.
	 */
	public NotificationChain basicSetRespondMarketingEmailTemplate(RespondMarketingEmailTemplateType newRespondMarketingEmailTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE, newRespondMarketingEmailTemplate, msgs);
	}

	/**
	 * Setter for feature 62, used by eSet and eUnset.
	 */
	public void setRespondMarketingEmailTemplate(RespondMarketingEmailTemplateType newRespondMarketingEmailTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE, newRespondMarketingEmailTemplate);
	}

	/**
	 * Feature 63, the last of the Respond group, read from the mixed map and cast to
	 * RespondMarketingSpotType.
	 */
	public RespondMarketingSpotType getRespondMarketingSpot() {
		return (RespondMarketingSpotType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_SPOT, true);
	}

	/**
	 * Chain form for feature 63, called with null by eInverseRemove.
	 */
	public NotificationChain basicSetRespondMarketingSpot(RespondMarketingSpotType newRespondMarketingSpot, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_SPOT, newRespondMarketingSpot, msgs);
	}

	/**
	 * Setter for feature 63, writing through the shared feature map.
	 */
	public void setRespondMarketingSpot(RespondMarketingSpotType newRespondMarketingSpot) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__RESPOND_MARKETING_SPOT, newRespondMarketingSpot);
	}

	/**
	 * Feature 64, the first of the nine Show elements, read from the mixed map and cast to
	 * ShowActivityType.
	 */
	public ShowActivityType getShowActivity() {
		return (ShowActivityType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_ACTIVITY, true);
	}

	/**
	 * Chain form for feature 64, used with null by eInverseRemove.
	 */
	public NotificationChain basicSetShowActivity(ShowActivityType newShowActivity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_ACTIVITY, newShowActivity, msgs);
	}

	/**
	 * Setter for feature 64, going through the notifying set.
	 */
	public void setShowActivity(ShowActivityType newShowActivity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_ACTIVITY, newShowActivity);
	}

	/**
	 * Feature 65 read from the mixed map and cast to ShowCampaignType.
	 */
	public ShowCampaignType getShowCampaign() {
		return (ShowCampaignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CAMPAIGN, true);
	}

	/**
	 * Chain variant for feature 65. It queues the change on msgs.
	 */
	public NotificationChain basicSetShowCampaign(ShowCampaignType newShowCampaign, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CAMPAIGN, newShowCampaign, msgs);
	}

	/**
	 * Setter for feature 65, called by eSet and eUnset.
	 */
	public void setShowCampaign(ShowCampaignType newShowCampaign) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CAMPAIGN, newShowCampaign);
	}

	/**
	 * Feature 66 read from the mixed map and cast to ShowCampaignElementTemplateType.
	 */
	public ShowCampaignElementTemplateType getShowCampaignElementTemplate() {
		return (ShowCampaignElementTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 66, reached with null from eInverseRemove.
	 */
	public NotificationChain basicSetShowCampaignElementTemplate(ShowCampaignElementTemplateType newShowCampaignElementTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE, newShowCampaignElementTemplate, msgs);
	}

	/**
	 * Setter for feature 66, writing through the shared feature map.
	 */
	public void setShowCampaignElementTemplate(ShowCampaignElementTemplateType newShowCampaignElementTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE, newShowCampaignElementTemplate);
	}

	/**
	 * Feature 67 read from the mixed map and cast to ShowContentSpotDataType.
	 */
	public ShowContentSpotDataType getShowContentSpotData() {
		return (ShowContentSpotDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA, true);
	}

	/**
	 * Chain form for feature 67, used by eInverseRemove with null.
	 */
	public NotificationChain basicSetShowContentSpotData(ShowContentSpotDataType newShowContentSpotData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA, newShowContentSpotData, msgs);
	}

	/**
	 * Setter for feature 67, going through the feature map's set.
	 */
	public void setShowContentSpotData(ShowContentSpotDataType newShowContentSpotData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA, newShowContentSpotData);
	}

	/**
	 * Feature 68 read from the mixed map and cast to ShowMarketingContentType.
	 */
	public ShowMarketingContentType getShowMarketingContent() {
		return (ShowMarketingContentType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_CONTENT, true);
	}

	/**
	 * basicAdd variant for feature 68. It returns the chain to its caller.
	 */
	public NotificationChain basicSetShowMarketingContent(ShowMarketingContentType newShowMarketingContent, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_CONTENT, newShowMarketingContent, msgs);
	}

	/**
	 * Setter for feature 68, used by eSet and eUnset.
	 */
	public void setShowMarketingContent(ShowMarketingContentType newShowMarketingContent) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_CONTENT, newShowMarketingContent);
	}

	/**
	 * Feature 69 read from the mixed map and cast to ShowMarketingEmailTemplateType.
	 */
	public ShowMarketingEmailTemplateType getShowMarketingEmailTemplate() {
		return (ShowMarketingEmailTemplateType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE, true);
	}

	/**
	 * Chain form for feature 69, called with null by eInverseRemove.
	 */
	public NotificationChain basicSetShowMarketingEmailTemplate(ShowMarketingEmailTemplateType newShowMarketingEmailTemplate, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE, newShowMarketingEmailTemplate, msgs);
	}

	/**
	 * Setter for feature 69, writing through the shared feature map.
	 */
	public void setShowMarketingEmailTemplate(ShowMarketingEmailTemplateType newShowMarketingEmailTemplate) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE, newShowMarketingEmailTemplate);
	}

	/**
	 * Feature 70 read from the mixed map and cast to ShowMarketingSpotType.
	 */
	public ShowMarketingSpotType getShowMarketingSpot() {
		return (ShowMarketingSpotType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_SPOT, true);
	}

	/**
	 * Chain form for feature 70, used with null by eInverseRemove.
	 */
	public NotificationChain basicSetShowMarketingSpot(ShowMarketingSpotType newShowMarketingSpot, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_SPOT, newShowMarketingSpot, msgs);
	}

	/**
	 * Setter for feature 70, going through the notifying set.
	 */
	public void setShowMarketingSpot(ShowMarketingSpotType newShowMarketingSpot) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_SPOT, newShowMarketingSpot);
	}

	/**
	 * Feature 71 read from the mixed map and cast to ShowMarketingSpotDataType.
	 */
	public ShowMarketingSpotDataType getShowMarketingSpotData() {
		return (ShowMarketingSpotDataType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA, true);
	}

	/**
	 * Chain variant for feature 71, reached from eInverseRemove.
	 */
	public NotificationChain basicSetShowMarketingSpotData(ShowMarketingSpotDataType newShowMarketingSpotData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA, newShowMarketingSpotData, msgs);
	}

	/**
	 * Setter for feature 71, called by eSet and eUnset.
	 */
	public void setShowMarketingSpotData(ShowMarketingSpotDataType newShowMarketingSpotData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA, newShowMarketingSpotData);
	}

	/**
	 * Feature 72, the highest local number, read from the mixed map and cast to
	 * ShowMarketingTriggerFilterType.
	 */
	public ShowMarketingTriggerFilterType getShowMarketingTriggerFilter() {
		return (ShowMarketingTriggerFilterType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER, true);
	}

	/**
	 * Chain form for feature 72, used with null by eInverseRemove.
	 */
	public NotificationChain basicSetShowMarketingTriggerFilter(ShowMarketingTriggerFilterType newShowMarketingTriggerFilter, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER, newShowMarketingTriggerFilter, msgs);
	}

	/**
	 * Setter for feature 72, writing through the shared feature map.
	 */
	public void setShowMarketingTriggerFilter(ShowMarketingTriggerFilterType newShowMarketingTriggerFilter) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MarketingPackage.Literals.DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER, newShowMarketingTriggerFilter);
	}

	/**
	 * Invoked by the EMF runtime when a contained object is being detached from this root, with
	 * featureID naming the feature it sat in. Number 0 removes the object from the raw feature
	 * map, and numbers 1 and 2 remove a map entry. Each element number calls its basicSet with
	 * null so the change joins msgs. The returned chain is left for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Removing through the raw feature map's basicRemove, not the sequence wrapper, keeps
			// the removal on the notification chain instead of firing it at once.
			case FEATURE__MIXED:
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			// The Map view is unwrapped to its EMap, whose entry list supports basicRemove of the
			// entry object otherEnd.
			case FEATURE__XMLNS_PREFIX_MAP:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case FEATURE__XSI_SCHEMA_LOCATION:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			// Element features are single entries in the mixed map, so detaching one means writing
			// null through the chain-based setter rather than removing from a list.
			case FEATURE__ACKNOWLEDGE_ACTIVITY:
				return basicSetAcknowledgeActivity(null, msgs);
			case FEATURE__ACKNOWLEDGE_CAMPAIGN:
				return basicSetAcknowledgeCampaign(null, msgs);
			case FEATURE__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE:
				return basicSetAcknowledgeCampaignElementTemplate(null, msgs);
			case FEATURE__ACKNOWLEDGE_MARKETING_CONTENT:
				return basicSetAcknowledgeMarketingContent(null, msgs);
			case FEATURE__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE:
				return basicSetAcknowledgeMarketingEmailTemplate(null, msgs);
			case FEATURE__ACKNOWLEDGE_MARKETING_SPOT:
				return basicSetAcknowledgeMarketingSpot(null, msgs);
			case FEATURE__ACKNOWLEDGE_MARKETING_TRIGGER:
				return basicSetAcknowledgeMarketingTrigger(null, msgs);
			case FEATURE__ACTIVITY:
				return basicSetActivity(null, msgs);
			case FEATURE__BASE_MARKETING_SPOT_ACTIVITY_DATA:
				return basicSetBaseMarketingSpotActivityData(null, msgs);
			case FEATURE__CAMPAIGN:
				return basicSetCampaign(null, msgs);
			case FEATURE__CAMPAIGN_ELEMENT:
				return basicSetCampaignElement(null, msgs);
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE:
				return basicSetCampaignElementTemplate(null, msgs);
			case FEATURE__CHANGE_ACTIVITY:
				return basicSetChangeActivity(null, msgs);
			case FEATURE__CHANGE_CAMPAIGN:
				return basicSetChangeCampaign(null, msgs);
			case FEATURE__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE:
				return basicSetChangeCampaignElementTemplate(null, msgs);
			case FEATURE__CHANGE_MARKETING_CONTENT:
				return basicSetChangeMarketingContent(null, msgs);
			case FEATURE__CHANGE_MARKETING_EMAIL_TEMPLATE:
				return basicSetChangeMarketingEmailTemplate(null, msgs);
			case FEATURE__CHANGE_MARKETING_SPOT:
				return basicSetChangeMarketingSpot(null, msgs);
			case FEATURE__CONTENT_SPOT_DATA:
				return basicSetContentSpotData(null, msgs);
			case FEATURE__GET_ACTIVITY:
				return basicSetGetActivity(null, msgs);
			case FEATURE__GET_CAMPAIGN:
				return basicSetGetCampaign(null, msgs);
			case FEATURE__GET_CAMPAIGN_ELEMENT_TEMPLATE:
				return basicSetGetCampaignElementTemplate(null, msgs);
			case FEATURE__GET_CONTENT_SPOT_DATA:
				return basicSetGetContentSpotData(null, msgs);
			case FEATURE__GET_MARKETING_CONTENT:
				return basicSetGetMarketingContent(null, msgs);
			case FEATURE__GET_MARKETING_EMAIL_TEMPLATE:
				return basicSetGetMarketingEmailTemplate(null, msgs);
			case FEATURE__GET_MARKETING_SPOT:
				return basicSetGetMarketingSpot(null, msgs);
			case FEATURE__GET_MARKETING_SPOT_DATA:
				return basicSetGetMarketingSpotData(null, msgs);
			case FEATURE__GET_MARKETING_TRIGGER_FILTER:
				return basicSetGetMarketingTriggerFilter(null, msgs);
			case FEATURE__MARKETING_CONTENT:
				return basicSetMarketingContent(null, msgs);
			case FEATURE__MARKETING_CONTENT_DESCRIPTION:
				return basicSetMarketingContentDescription(null, msgs);
			case FEATURE__MARKETING_EMAIL_TEMPLATE:
				return basicSetMarketingEmailTemplate(null, msgs);
			case FEATURE__MARKETING_SPOT:
				return basicSetMarketingSpot(null, msgs);
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA:
				return basicSetMarketingSpotActivityCatalogEntryData(null, msgs);
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA:
				return basicSetMarketingSpotActivityCatalogGroupData(null, msgs);
			case FEATURE__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA:
				return basicSetMarketingSpotActivityMarketingContentData(null, msgs);
			case FEATURE__MARKETING_SPOT_DATA:
				return basicSetMarketingSpotData(null, msgs);
			case FEATURE__MARKETING_TRIGGER:
				return basicSetMarketingTrigger(null, msgs);
			case FEATURE__MARKETING_TRIGGER_FILTER:
				return basicSetMarketingTriggerFilter(null, msgs);
			case FEATURE__PROCESS_ACTIVITY:
				return basicSetProcessActivity(null, msgs);
			case FEATURE__PROCESS_CAMPAIGN:
				return basicSetProcessCampaign(null, msgs);
			case FEATURE__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE:
				return basicSetProcessCampaignElementTemplate(null, msgs);
			case FEATURE__PROCESS_MARKETING_CONTENT:
				return basicSetProcessMarketingContent(null, msgs);
			case FEATURE__PROCESS_MARKETING_EMAIL_TEMPLATE:
				return basicSetProcessMarketingEmailTemplate(null, msgs);
			case FEATURE__PROCESS_MARKETING_SPOT:
				return basicSetProcessMarketingSpot(null, msgs);
			case FEATURE__PROCESS_MARKETING_TRIGGER:
				return basicSetProcessMarketingTrigger(null, msgs);
			case FEATURE__RESPOND_ACTIVITY:
				return basicSetRespondActivity(null, msgs);
			case FEATURE__RESPOND_CAMPAIGN:
				return basicSetRespondCampaign(null, msgs);
			case FEATURE__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE:
				return basicSetRespondCampaignElementTemplate(null, msgs);
			case FEATURE__RESPOND_MARKETING_CONTENT:
				return basicSetRespondMarketingContent(null, msgs);
			case FEATURE__RESPOND_MARKETING_EMAIL_TEMPLATE:
				return basicSetRespondMarketingEmailTemplate(null, msgs);
			case FEATURE__RESPOND_MARKETING_SPOT:
				return basicSetRespondMarketingSpot(null, msgs);
			case FEATURE__SHOW_ACTIVITY:
				return basicSetShowActivity(null, msgs);
			case FEATURE__SHOW_CAMPAIGN:
				return basicSetShowCampaign(null, msgs);
			case FEATURE__SHOW_CAMPAIGN_ELEMENT_TEMPLATE:
				return basicSetShowCampaignElementTemplate(null, msgs);
			case FEATURE__SHOW_CONTENT_SPOT_DATA:
				return basicSetShowContentSpotData(null, msgs);
			case FEATURE__SHOW_MARKETING_CONTENT:
				return basicSetShowMarketingContent(null, msgs);
			case FEATURE__SHOW_MARKETING_EMAIL_TEMPLATE:
				return basicSetShowMarketingEmailTemplate(null, msgs);
			case FEATURE__SHOW_MARKETING_SPOT:
				return basicSetShowMarketingSpot(null, msgs);
			case FEATURE__SHOW_MARKETING_SPOT_DATA:
				return basicSetShowMarketingSpotData(null, msgs);
			case FEATURE__SHOW_MARKETING_TRIGGER_FILTER:
				return basicSetShowMarketingTriggerFilter(null, msgs);
		}
		// Reached for IDs not in the switch, including the ten String BOD version numbers, which
		// never hold contained objects. EDataObjectImpl handles them.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read that maps a feature number to its typed getter. The resolve flag is
	 * forwarded only to the superclass, because each element getter always asks the map to
	 * resolve. For features 0 to 2, coreType chooses between the SDO or java.util views and the
	 * EMF structures behind them.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FEATURE__MIXED:
				// With coreType true the raw FeatureMap is returned instead of the Sequence
				// wrapper; both read the same entries.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case FEATURE__XMLNS_PREFIX_MAP:
				// With coreType true this returns the EMap itself; otherwise it returns the Map
				// view that the public getter hands out.
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case FEATURE__XSI_SCHEMA_LOCATION:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			// Every element case delegates to its getter, which reads the mixed feature map, so
			// none of them reads a dedicated field.
			case FEATURE__ACKNOWLEDGE_ACTIVITY:
				return getAcknowledgeActivity();
			case FEATURE__ACKNOWLEDGE_CAMPAIGN:
				return getAcknowledgeCampaign();
			case FEATURE__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE:
				return getAcknowledgeCampaignElementTemplate();
			case FEATURE__ACKNOWLEDGE_MARKETING_CONTENT:
				return getAcknowledgeMarketingContent();
			case FEATURE__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE:
				return getAcknowledgeMarketingEmailTemplate();
			case FEATURE__ACKNOWLEDGE_MARKETING_SPOT:
				return getAcknowledgeMarketingSpot();
			case FEATURE__ACKNOWLEDGE_MARKETING_TRIGGER:
				return getAcknowledgeMarketingTrigger();
			case FEATURE__ACTIVITY:
				return getActivity();
			// String cases return the getter's value as it is; eGet adds no defaulting on top of
			// the getter.
			case FEATURE__ACTIVITY_BOD_VERSION:
				return getActivityBODVersion();
			case FEATURE__BASE_MARKETING_SPOT_ACTIVITY_DATA:
				return getBaseMarketingSpotActivityData();
			case FEATURE__CAMPAIGN:
				return getCampaign();
			case FEATURE__CAMPAIGN_BOD_VERSION:
				return getCampaignBODVersion();
			case FEATURE__CAMPAIGN_ELEMENT:
				return getCampaignElement();
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE:
				return getCampaignElementTemplate();
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION:
				return getCampaignElementTemplateBODVersion();
			case FEATURE__CHANGE_ACTIVITY:
				return getChangeActivity();
			case FEATURE__CHANGE_CAMPAIGN:
				return getChangeCampaign();
			case FEATURE__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE:
				return getChangeCampaignElementTemplate();
			case FEATURE__CHANGE_MARKETING_CONTENT:
				return getChangeMarketingContent();
			case FEATURE__CHANGE_MARKETING_EMAIL_TEMPLATE:
				return getChangeMarketingEmailTemplate();
			case FEATURE__CHANGE_MARKETING_SPOT:
				return getChangeMarketingSpot();
			case FEATURE__CONTENT_SPOT_DATA:
				return getContentSpotData();
			case FEATURE__CONTENT_SPOT_DATA_BOD_VERSION:
				return getContentSpotDataBODVersion();
			case FEATURE__GET_ACTIVITY:
				return getGetActivity();
			case FEATURE__GET_CAMPAIGN:
				return getGetCampaign();
			case FEATURE__GET_CAMPAIGN_ELEMENT_TEMPLATE:
				return getGetCampaignElementTemplate();
			case FEATURE__GET_CONTENT_SPOT_DATA:
				return getGetContentSpotData();
			case FEATURE__GET_MARKETING_CONTENT:
				return getGetMarketingContent();
			case FEATURE__GET_MARKETING_EMAIL_TEMPLATE:
				return getGetMarketingEmailTemplate();
			case FEATURE__GET_MARKETING_SPOT:
				return getGetMarketingSpot();
			case FEATURE__GET_MARKETING_SPOT_DATA:
				return getGetMarketingSpotData();
			case FEATURE__GET_MARKETING_TRIGGER_FILTER:
				return getGetMarketingTriggerFilter();
			case FEATURE__MARKETING_CONTENT:
				return getMarketingContent();
			case FEATURE__MARKETING_CONTENT_BOD_VERSION:
				return getMarketingContentBODVersion();
			case FEATURE__MARKETING_CONTENT_DESCRIPTION:
				return getMarketingContentDescription();
			case FEATURE__MARKETING_EMAIL_TEMPLATE:
				return getMarketingEmailTemplate();
			case FEATURE__MARKETING_EMAIL_TEMPLATE_BOD_VERSION:
				return getMarketingEmailTemplateBODVersion();
			case FEATURE__MARKETING_SPOT:
				return getMarketingSpot();
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA:
				return getMarketingSpotActivityCatalogEntryData();
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA:
				return getMarketingSpotActivityCatalogGroupData();
			case FEATURE__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA:
				return getMarketingSpotActivityMarketingContentData();
			case FEATURE__MARKETING_SPOT_BOD_VERSION:
				return getMarketingSpotBODVersion();
			case FEATURE__MARKETING_SPOT_DATA:
				return getMarketingSpotData();
			case FEATURE__MARKETING_SPOT_DATA_BOD_VERSION:
				return getMarketingSpotDataBODVersion();
			case FEATURE__MARKETING_TRIGGER:
				return getMarketingTrigger();
			case FEATURE__MARKETING_TRIGGER_BOD_VERSION:
				return getMarketingTriggerBODVersion();
			case FEATURE__MARKETING_TRIGGER_FILTER:
				return getMarketingTriggerFilter();
			case FEATURE__MARKETING_TRIGGER_FILTER_BOD_VERSION:
				return getMarketingTriggerFilterBODVersion();
			case FEATURE__PROCESS_ACTIVITY:
				return getProcessActivity();
			case FEATURE__PROCESS_CAMPAIGN:
				return getProcessCampaign();
			case FEATURE__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE:
				return getProcessCampaignElementTemplate();
			case FEATURE__PROCESS_MARKETING_CONTENT:
				return getProcessMarketingContent();
			case FEATURE__PROCESS_MARKETING_EMAIL_TEMPLATE:
				return getProcessMarketingEmailTemplate();
			case FEATURE__PROCESS_MARKETING_SPOT:
				return getProcessMarketingSpot();
			case FEATURE__PROCESS_MARKETING_TRIGGER:
				return getProcessMarketingTrigger();
			case FEATURE__RESPOND_ACTIVITY:
				return getRespondActivity();
			case FEATURE__RESPOND_CAMPAIGN:
				return getRespondCampaign();
			case FEATURE__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE:
				return getRespondCampaignElementTemplate();
			case FEATURE__RESPOND_MARKETING_CONTENT:
				return getRespondMarketingContent();
			case FEATURE__RESPOND_MARKETING_EMAIL_TEMPLATE:
				return getRespondMarketingEmailTemplate();
			case FEATURE__RESPOND_MARKETING_SPOT:
				return getRespondMarketingSpot();
			case FEATURE__SHOW_ACTIVITY:
				return getShowActivity();
			case FEATURE__SHOW_CAMPAIGN:
				return getShowCampaign();
			case FEATURE__SHOW_CAMPAIGN_ELEMENT_TEMPLATE:
				return getShowCampaignElementTemplate();
			case FEATURE__SHOW_CONTENT_SPOT_DATA:
				return getShowContentSpotData();
			case FEATURE__SHOW_MARKETING_CONTENT:
				return getShowMarketingContent();
			case FEATURE__SHOW_MARKETING_EMAIL_TEMPLATE:
				return getShowMarketingEmailTemplate();
			case FEATURE__SHOW_MARKETING_SPOT:
				return getShowMarketingSpot();
			case FEATURE__SHOW_MARKETING_SPOT_DATA:
				return getShowMarketingSpotData();
			case FEATURE__SHOW_MARKETING_TRIGGER_FILTER:
				return getShowMarketingTriggerFilter();
		}
		// Numbers outside 0 to 72 are left to EDataObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Each element and version case casts newValue to the feature's declared
	 * type and calls its setter, so a mismatched value fails with ClassCastException before the
	 * map is touched. Numbers 0 to 2 instead hand the whole value to the underlying structure's
	 * set, replacing its current contents.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// For feature 0, newValue goes whole to the raw feature map's set(Object). Because
			// every element and version is an entry in that map, this replaces all of them
			// together.
			case FEATURE__MIXED:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			// The prefix map is set through its EMap viewed as an EStructuralFeature.Setting, so
			// newValue replaces all current prefix entries rather than being merged with them.
			case FEATURE__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case FEATURE__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			// From here on each case casts and delegates. A null newValue passes the cast and
			// reaches the setter as null, just as eUnset does for elements.
			case FEATURE__ACKNOWLEDGE_ACTIVITY:
				setAcknowledgeActivity((AcknowledgeActivityType)newValue);
				return;
			case FEATURE__ACKNOWLEDGE_CAMPAIGN:
				setAcknowledgeCampaign((AcknowledgeCampaignType)newValue);
				return;
			case FEATURE__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE:
				setAcknowledgeCampaignElementTemplate((AcknowledgeCampaignElementTemplateType)newValue);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_CONTENT:
				setAcknowledgeMarketingContent((AcknowledgeMarketingContentType)newValue);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE:
				setAcknowledgeMarketingEmailTemplate((AcknowledgeMarketingEmailTemplateType)newValue);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_SPOT:
				setAcknowledgeMarketingSpot((AcknowledgeMarketingSpotType)newValue);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_TRIGGER:
				setAcknowledgeMarketingTrigger((AcknowledgeMarketingTriggerType)newValue);
				return;
			case FEATURE__ACTIVITY:
				setActivity((ActivityType)newValue);
				return;
			// BOD version cases cast to String. Passing the default string here stores it, and
			// eIsSet then reports the feature as unset because it compares against the default.
			case FEATURE__ACTIVITY_BOD_VERSION:
				setActivityBODVersion((String)newValue);
				return;
			case FEATURE__BASE_MARKETING_SPOT_ACTIVITY_DATA:
				setBaseMarketingSpotActivityData((BaseMarketingSpotActivityDataType)newValue);
				return;
			case FEATURE__CAMPAIGN:
				setCampaign((CampaignType)newValue);
				return;
			case FEATURE__CAMPAIGN_BOD_VERSION:
				setCampaignBODVersion((String)newValue);
				return;
			case FEATURE__CAMPAIGN_ELEMENT:
				setCampaignElement((CampaignElementType)newValue);
				return;
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE:
				setCampaignElementTemplate((CampaignElementTemplateType)newValue);
				return;
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION:
				setCampaignElementTemplateBODVersion((String)newValue);
				return;
			case FEATURE__CHANGE_ACTIVITY:
				setChangeActivity((ChangeActivityType)newValue);
				return;
			case FEATURE__CHANGE_CAMPAIGN:
				setChangeCampaign((ChangeCampaignType)newValue);
				return;
			case FEATURE__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE:
				setChangeCampaignElementTemplate((ChangeCampaignElementTemplateType)newValue);
				return;
			case FEATURE__CHANGE_MARKETING_CONTENT:
				setChangeMarketingContent((ChangeMarketingContentType)newValue);
				return;
			case FEATURE__CHANGE_MARKETING_EMAIL_TEMPLATE:
				setChangeMarketingEmailTemplate((ChangeMarketingEmailTemplateType)newValue);
				return;
			case FEATURE__CHANGE_MARKETING_SPOT:
				setChangeMarketingSpot((ChangeMarketingSpotType)newValue);
				return;
			case FEATURE__CONTENT_SPOT_DATA:
				setContentSpotData((ContentSpotDataType)newValue);
				return;
			case FEATURE__CONTENT_SPOT_DATA_BOD_VERSION:
				setContentSpotDataBODVersion((String)newValue);
				return;
			case FEATURE__GET_ACTIVITY:
				setGetActivity((GetActivityType)newValue);
				return;
			case FEATURE__GET_CAMPAIGN:
				setGetCampaign((GetCampaignType)newValue);
				return;
			case FEATURE__GET_CAMPAIGN_ELEMENT_TEMPLATE:
				setGetCampaignElementTemplate((GetCampaignElementTemplateType)newValue);
				return;
			case FEATURE__GET_CONTENT_SPOT_DATA:
				setGetContentSpotData((GetContentSpotDataType)newValue);
				return;
			case FEATURE__GET_MARKETING_CONTENT:
				setGetMarketingContent((GetMarketingContentType)newValue);
				return;
			case FEATURE__GET_MARKETING_EMAIL_TEMPLATE:
				setGetMarketingEmailTemplate((GetMarketingEmailTemplateType)newValue);
				return;
			case FEATURE__GET_MARKETING_SPOT:
				setGetMarketingSpot((GetMarketingSpotType)newValue);
				return;
			case FEATURE__GET_MARKETING_SPOT_DATA:
				setGetMarketingSpotData((GetMarketingSpotDataType)newValue);
				return;
			case FEATURE__GET_MARKETING_TRIGGER_FILTER:
				setGetMarketingTriggerFilter((GetMarketingTriggerFilterType)newValue);
				return;
			case FEATURE__MARKETING_CONTENT:
				setMarketingContent((MarketingContentType)newValue);
				return;
			case FEATURE__MARKETING_CONTENT_BOD_VERSION:
				setMarketingContentBODVersion((String)newValue);
				return;
			case FEATURE__MARKETING_CONTENT_DESCRIPTION:
				setMarketingContentDescription((MarketingContentDescriptionType)newValue);
				return;
			case FEATURE__MARKETING_EMAIL_TEMPLATE:
				setMarketingEmailTemplate((MarketingEmailTemplateType)newValue);
				return;
			case FEATURE__MARKETING_EMAIL_TEMPLATE_BOD_VERSION:
				setMarketingEmailTemplateBODVersion((String)newValue);
				return;
			case FEATURE__MARKETING_SPOT:
				setMarketingSpot((MarketingSpotType)newValue);
				return;
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA:
				setMarketingSpotActivityCatalogEntryData((MarketingSpotActivityCatalogEntryDataType)newValue);
				return;
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA:
				setMarketingSpotActivityCatalogGroupData((MarketingSpotActivityCatalogGroupDataType)newValue);
				return;
			case FEATURE__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA:
				setMarketingSpotActivityMarketingContentData((MarketingSpotActivityMarketingContentDataType)newValue);
				return;
			case FEATURE__MARKETING_SPOT_BOD_VERSION:
				setMarketingSpotBODVersion((String)newValue);
				return;
			case FEATURE__MARKETING_SPOT_DATA:
				setMarketingSpotData((MarketingSpotDataType)newValue);
				return;
			case FEATURE__MARKETING_SPOT_DATA_BOD_VERSION:
				setMarketingSpotDataBODVersion((String)newValue);
				return;
			case FEATURE__MARKETING_TRIGGER:
				setMarketingTrigger((MarketingTriggerType)newValue);
				return;
			case FEATURE__MARKETING_TRIGGER_BOD_VERSION:
				setMarketingTriggerBODVersion((String)newValue);
				return;
			case FEATURE__MARKETING_TRIGGER_FILTER:
				setMarketingTriggerFilter((MarketingTriggerFilterType)newValue);
				return;
			case FEATURE__MARKETING_TRIGGER_FILTER_BOD_VERSION:
				setMarketingTriggerFilterBODVersion((String)newValue);
				return;
			case FEATURE__PROCESS_ACTIVITY:
				setProcessActivity((ProcessActivityType)newValue);
				return;
			case FEATURE__PROCESS_CAMPAIGN:
				setProcessCampaign((ProcessCampaignType)newValue);
				return;
			case FEATURE__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE:
				setProcessCampaignElementTemplate((ProcessCampaignElementTemplateType)newValue);
				return;
			case FEATURE__PROCESS_MARKETING_CONTENT:
				setProcessMarketingContent((ProcessMarketingContentType)newValue);
				return;
			case FEATURE__PROCESS_MARKETING_EMAIL_TEMPLATE:
				setProcessMarketingEmailTemplate((ProcessMarketingEmailTemplateType)newValue);
				return;
			case FEATURE__PROCESS_MARKETING_SPOT:
				setProcessMarketingSpot((ProcessMarketingSpotType)newValue);
				return;
			case FEATURE__PROCESS_MARKETING_TRIGGER:
				setProcessMarketingTrigger((ProcessMarketingTriggerType)newValue);
				return;
			case FEATURE__RESPOND_ACTIVITY:
				setRespondActivity((RespondActivityType)newValue);
				return;
			case FEATURE__RESPOND_CAMPAIGN:
				setRespondCampaign((RespondCampaignType)newValue);
				return;
			case FEATURE__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE:
				setRespondCampaignElementTemplate((RespondCampaignElementTemplateType)newValue);
				return;
			case FEATURE__RESPOND_MARKETING_CONTENT:
				setRespondMarketingContent((RespondMarketingContentType)newValue);
				return;
			case FEATURE__RESPOND_MARKETING_EMAIL_TEMPLATE:
				setRespondMarketingEmailTemplate((RespondMarketingEmailTemplateType)newValue);
				return;
			case FEATURE__RESPOND_MARKETING_SPOT:
				setRespondMarketingSpot((RespondMarketingSpotType)newValue);
				return;
			case FEATURE__SHOW_ACTIVITY:
				setShowActivity((ShowActivityType)newValue);
				return;
			case FEATURE__SHOW_CAMPAIGN:
				setShowCampaign((ShowCampaignType)newValue);
				return;
			case FEATURE__SHOW_CAMPAIGN_ELEMENT_TEMPLATE:
				setShowCampaignElementTemplate((ShowCampaignElementTemplateType)newValue);
				return;
			case FEATURE__SHOW_CONTENT_SPOT_DATA:
				setShowContentSpotData((ShowContentSpotDataType)newValue);
				return;
			case FEATURE__SHOW_MARKETING_CONTENT:
				setShowMarketingContent((ShowMarketingContentType)newValue);
				return;
			case FEATURE__SHOW_MARKETING_EMAIL_TEMPLATE:
				setShowMarketingEmailTemplate((ShowMarketingEmailTemplateType)newValue);
				return;
			case FEATURE__SHOW_MARKETING_SPOT:
				setShowMarketingSpot((ShowMarketingSpotType)newValue);
				return;
			case FEATURE__SHOW_MARKETING_SPOT_DATA:
				setShowMarketingSpotData((ShowMarketingSpotDataType)newValue);
				return;
			case FEATURE__SHOW_MARKETING_TRIGGER_FILTER:
				setShowMarketingTriggerFilter((ShowMarketingTriggerFilterType)newValue);
				return;
		}
		// Numbers not matched above are left to EDataObjectImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset. It clears the mixed map and the two string maps, writes null for each
	 * element feature, and writes the declared default for each BOD version. Unsetting an element
	 * still goes through its public setter, so it uses the feature map's notifying set.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			// Clearing feature 0 empties the feature map itself. That removes every element and
			// version entry at once, not only text content.
			case FEATURE__MIXED:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			// clear() on the Map view empties the underlying EMap's entries. The field stays
			// non-null, so eIsSet falls back to its emptiness check.
			case FEATURE__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case FEATURE__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			// Element features are unset by storing a typed null. The cast only picks the setter's
			// parameter type and has no effect at run time.
			case FEATURE__ACKNOWLEDGE_ACTIVITY:
				setAcknowledgeActivity((AcknowledgeActivityType)null);
				return;
			case FEATURE__ACKNOWLEDGE_CAMPAIGN:
				setAcknowledgeCampaign((AcknowledgeCampaignType)null);
				return;
			case FEATURE__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE:
				setAcknowledgeCampaignElementTemplate((AcknowledgeCampaignElementTemplateType)null);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_CONTENT:
				setAcknowledgeMarketingContent((AcknowledgeMarketingContentType)null);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE:
				setAcknowledgeMarketingEmailTemplate((AcknowledgeMarketingEmailTemplateType)null);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_SPOT:
				setAcknowledgeMarketingSpot((AcknowledgeMarketingSpotType)null);
				return;
			case FEATURE__ACKNOWLEDGE_MARKETING_TRIGGER:
				setAcknowledgeMarketingTrigger((AcknowledgeMarketingTriggerType)null);
				return;
			case FEATURE__ACTIVITY:
				setActivity((ActivityType)null);
				return;
			case FEATURE__ACTIVITY_BOD_VERSION:
				setActivityBODVersion(ACTIVITY_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__BASE_MARKETING_SPOT_ACTIVITY_DATA:
				setBaseMarketingSpotActivityData((BaseMarketingSpotActivityDataType)null);
				return;
			case FEATURE__CAMPAIGN:
				setCampaign((CampaignType)null);
				return;
			case FEATURE__CAMPAIGN_BOD_VERSION:
				setCampaignBODVersion(CAMPAIGN_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__CAMPAIGN_ELEMENT:
				setCampaignElement((CampaignElementType)null);
				return;
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE:
				setCampaignElementTemplate((CampaignElementTemplateType)null);
				return;
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION:
				setCampaignElementTemplateBODVersion(CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__CHANGE_ACTIVITY:
				setChangeActivity((ChangeActivityType)null);
				return;
			case FEATURE__CHANGE_CAMPAIGN:
				setChangeCampaign((ChangeCampaignType)null);
				return;
			case FEATURE__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE:
				setChangeCampaignElementTemplate((ChangeCampaignElementTemplateType)null);
				return;
			case FEATURE__CHANGE_MARKETING_CONTENT:
				setChangeMarketingContent((ChangeMarketingContentType)null);
				return;
			case FEATURE__CHANGE_MARKETING_EMAIL_TEMPLATE:
				setChangeMarketingEmailTemplate((ChangeMarketingEmailTemplateType)null);
				return;
			case FEATURE__CHANGE_MARKETING_SPOT:
				setChangeMarketingSpot((ChangeMarketingSpotType)null);
				return;
			case FEATURE__CONTENT_SPOT_DATA:
				setContentSpotData((ContentSpotDataType)null);
				return;
			case FEATURE__CONTENT_SPOT_DATA_BOD_VERSION:
				setContentSpotDataBODVersion(CONTENT_SPOT_DATA_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__GET_ACTIVITY:
				setGetActivity((GetActivityType)null);
				return;
			case FEATURE__GET_CAMPAIGN:
				setGetCampaign((GetCampaignType)null);
				return;
			case FEATURE__GET_CAMPAIGN_ELEMENT_TEMPLATE:
				setGetCampaignElementTemplate((GetCampaignElementTemplateType)null);
				return;
			case FEATURE__GET_CONTENT_SPOT_DATA:
				setGetContentSpotData((GetContentSpotDataType)null);
				return;
			case FEATURE__GET_MARKETING_CONTENT:
				setGetMarketingContent((GetMarketingContentType)null);
				return;
			case FEATURE__GET_MARKETING_EMAIL_TEMPLATE:
				setGetMarketingEmailTemplate((GetMarketingEmailTemplateType)null);
				return;
			case FEATURE__GET_MARKETING_SPOT:
				setGetMarketingSpot((GetMarketingSpotType)null);
				return;
			case FEATURE__GET_MARKETING_SPOT_DATA:
				setGetMarketingSpotData((GetMarketingSpotDataType)null);
				return;
			case FEATURE__GET_MARKETING_TRIGGER_FILTER:
				setGetMarketingTriggerFilter((GetMarketingTriggerFilterType)null);
				return;
			case FEATURE__MARKETING_CONTENT:
				setMarketingContent((MarketingContentType)null);
				return;
			case FEATURE__MARKETING_CONTENT_BOD_VERSION:
				setMarketingContentBODVersion(MARKETING_CONTENT_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__MARKETING_CONTENT_DESCRIPTION:
				setMarketingContentDescription((MarketingContentDescriptionType)null);
				return;
			case FEATURE__MARKETING_EMAIL_TEMPLATE:
				setMarketingEmailTemplate((MarketingEmailTemplateType)null);
				return;
			case FEATURE__MARKETING_EMAIL_TEMPLATE_BOD_VERSION:
				setMarketingEmailTemplateBODVersion(MARKETING_EMAIL_TEMPLATE_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__MARKETING_SPOT:
				setMarketingSpot((MarketingSpotType)null);
				return;
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA:
				setMarketingSpotActivityCatalogEntryData((MarketingSpotActivityCatalogEntryDataType)null);
				return;
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA:
				setMarketingSpotActivityCatalogGroupData((MarketingSpotActivityCatalogGroupDataType)null);
				return;
			case FEATURE__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA:
				setMarketingSpotActivityMarketingContentData((MarketingSpotActivityMarketingContentDataType)null);
				return;
			case FEATURE__MARKETING_SPOT_BOD_VERSION:
				setMarketingSpotBODVersion(MARKETING_SPOT_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__MARKETING_SPOT_DATA:
				setMarketingSpotData((MarketingSpotDataType)null);
				return;
			case FEATURE__MARKETING_SPOT_DATA_BOD_VERSION:
				setMarketingSpotDataBODVersion(MARKETING_SPOT_DATA_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__MARKETING_TRIGGER:
				setMarketingTrigger((MarketingTriggerType)null);
				return;
			case FEATURE__MARKETING_TRIGGER_BOD_VERSION:
				setMarketingTriggerBODVersion(MARKETING_TRIGGER_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__MARKETING_TRIGGER_FILTER:
				setMarketingTriggerFilter((MarketingTriggerFilterType)null);
				return;
			case FEATURE__MARKETING_TRIGGER_FILTER_BOD_VERSION:
				setMarketingTriggerFilterBODVersion(MARKETING_TRIGGER_FILTER_BOD_VERSION_EDEFAULT);
				return;
			case FEATURE__PROCESS_ACTIVITY:
				setProcessActivity((ProcessActivityType)null);
				return;
			case FEATURE__PROCESS_CAMPAIGN:
				setProcessCampaign((ProcessCampaignType)null);
				return;
			case FEATURE__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE:
				setProcessCampaignElementTemplate((ProcessCampaignElementTemplateType)null);
				return;
			case FEATURE__PROCESS_MARKETING_CONTENT:
				setProcessMarketingContent((ProcessMarketingContentType)null);
				return;
			case FEATURE__PROCESS_MARKETING_EMAIL_TEMPLATE:
				setProcessMarketingEmailTemplate((ProcessMarketingEmailTemplateType)null);
				return;
			case FEATURE__PROCESS_MARKETING_SPOT:
				setProcessMarketingSpot((ProcessMarketingSpotType)null);
				return;
			case FEATURE__PROCESS_MARKETING_TRIGGER:
				setProcessMarketingTrigger((ProcessMarketingTriggerType)null);
				return;
			case FEATURE__RESPOND_ACTIVITY:
				setRespondActivity((RespondActivityType)null);
				return;
			case FEATURE__RESPOND_CAMPAIGN:
				setRespondCampaign((RespondCampaignType)null);
				return;
			case FEATURE__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE:
				setRespondCampaignElementTemplate((RespondCampaignElementTemplateType)null);
				return;
			case FEATURE__RESPOND_MARKETING_CONTENT:
				setRespondMarketingContent((RespondMarketingContentType)null);
				return;
			case FEATURE__RESPOND_MARKETING_EMAIL_TEMPLATE:
				setRespondMarketingEmailTemplate((RespondMarketingEmailTemplateType)null);
				return;
			case FEATURE__RESPOND_MARKETING_SPOT:
				setRespondMarketingSpot((RespondMarketingSpotType)null);
				return;
			case FEATURE__SHOW_ACTIVITY:
				setShowActivity((ShowActivityType)null);
				return;
			case FEATURE__SHOW_CAMPAIGN:
				setShowCampaign((ShowCampaignType)null);
				return;
			case FEATURE__SHOW_CAMPAIGN_ELEMENT_TEMPLATE:
				setShowCampaignElementTemplate((ShowCampaignElementTemplateType)null);
				return;
			case FEATURE__SHOW_CONTENT_SPOT_DATA:
				setShowContentSpotData((ShowContentSpotDataType)null);
				return;
			case FEATURE__SHOW_MARKETING_CONTENT:
				setShowMarketingContent((ShowMarketingContentType)null);
				return;
			case FEATURE__SHOW_MARKETING_EMAIL_TEMPLATE:
				setShowMarketingEmailTemplate((ShowMarketingEmailTemplateType)null);
				return;
			case FEATURE__SHOW_MARKETING_SPOT:
				setShowMarketingSpot((ShowMarketingSpotType)null);
				return;
			case FEATURE__SHOW_MARKETING_SPOT_DATA:
				setShowMarketingSpotData((ShowMarketingSpotDataType)null);
				return;
			case FEATURE__SHOW_MARKETING_TRIGGER_FILTER:
				setShowMarketingTriggerFilter((ShowMarketingTriggerFilterType)null);
				return;
		}
		// Numbers not matched above are left to EDataObjectImpl.
		super.eUnset(featureID);
	}

	/**
	 * Reflective is-set test. Features 0 to 2 read their fields directly, so asking does not
	 * create them. Every other case calls a getter, which goes through getMixed() and so builds
	 * the mixed sequence on a fresh root.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FEATURE__MIXED:
				// A root whose mixed field was never touched reports false without allocating.
				// Once built, it counts as set while the map holds any entry, including element
				// and version entries.
				return mixed != null && !mixed.featureMap().isEmpty();
			case FEATURE__XMLNS_PREFIX_MAP:
				// Checks the EMap field itself, not the Map view, so a prefix map that was never
				// requested reports false without being created.
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case FEATURE__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			// An element feature counts as set whenever its getter returns non-null; there is no
			// separate set flag.
			case FEATURE__ACKNOWLEDGE_ACTIVITY:
				return getAcknowledgeActivity() != null;
			case FEATURE__ACKNOWLEDGE_CAMPAIGN:
				return getAcknowledgeCampaign() != null;
			case FEATURE__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE:
				return getAcknowledgeCampaignElementTemplate() != null;
			case FEATURE__ACKNOWLEDGE_MARKETING_CONTENT:
				return getAcknowledgeMarketingContent() != null;
			case FEATURE__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE:
				return getAcknowledgeMarketingEmailTemplate() != null;
			case FEATURE__ACKNOWLEDGE_MARKETING_SPOT:
				return getAcknowledgeMarketingSpot() != null;
			case FEATURE__ACKNOWLEDGE_MARKETING_TRIGGER:
				return getAcknowledgeMarketingTrigger() != null;
			case FEATURE__ACTIVITY:
				return getActivity() != null;
			case FEATURE__ACTIVITY_BOD_VERSION:
				return ACTIVITY_BOD_VERSION_EDEFAULT == null ? getActivityBODVersion() != null : !ACTIVITY_BOD_VERSION_EDEFAULT.equals(getActivityBODVersion());
			case FEATURE__BASE_MARKETING_SPOT_ACTIVITY_DATA:
				return getBaseMarketingSpotActivityData() != null;
			case FEATURE__CAMPAIGN:
				return getCampaign() != null;
			case FEATURE__CAMPAIGN_BOD_VERSION:
				return CAMPAIGN_BOD_VERSION_EDEFAULT == null ? getCampaignBODVersion() != null : !CAMPAIGN_BOD_VERSION_EDEFAULT.equals(getCampaignBODVersion());
			case FEATURE__CAMPAIGN_ELEMENT:
				return getCampaignElement() != null;
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE:
				return getCampaignElementTemplate() != null;
			case FEATURE__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION:
				return CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION_EDEFAULT == null ? getCampaignElementTemplateBODVersion() != null : !CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION_EDEFAULT.equals(getCampaignElementTemplateBODVersion());
			case FEATURE__CHANGE_ACTIVITY:
				return getChangeActivity() != null;
			case FEATURE__CHANGE_CAMPAIGN:
				return getChangeCampaign() != null;
			case FEATURE__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE:
				return getChangeCampaignElementTemplate() != null;
			case FEATURE__CHANGE_MARKETING_CONTENT:
				return getChangeMarketingContent() != null;
			case FEATURE__CHANGE_MARKETING_EMAIL_TEMPLATE:
				return getChangeMarketingEmailTemplate() != null;
			case FEATURE__CHANGE_MARKETING_SPOT:
				return getChangeMarketingSpot() != null;
			case FEATURE__CONTENT_SPOT_DATA:
				return getContentSpotData() != null;
			case FEATURE__CONTENT_SPOT_DATA_BOD_VERSION:
				return CONTENT_SPOT_DATA_BOD_VERSION_EDEFAULT == null ? getContentSpotDataBODVersion() != null : !CONTENT_SPOT_DATA_BOD_VERSION_EDEFAULT.equals(getContentSpotDataBODVersion());
			case FEATURE__GET_ACTIVITY:
				return getGetActivity() != null;
			case FEATURE__GET_CAMPAIGN:
				return getGetCampaign() != null;
			case FEATURE__GET_CAMPAIGN_ELEMENT_TEMPLATE:
				return getGetCampaignElementTemplate() != null;
			case FEATURE__GET_CONTENT_SPOT_DATA:
				return getGetContentSpotData() != null;
			case FEATURE__GET_MARKETING_CONTENT:
				return getGetMarketingContent() != null;
			case FEATURE__GET_MARKETING_EMAIL_TEMPLATE:
				return getGetMarketingEmailTemplate() != null;
			case FEATURE__GET_MARKETING_SPOT:
				return getGetMarketingSpot() != null;
			case FEATURE__GET_MARKETING_SPOT_DATA:
				return getGetMarketingSpotData() != null;
			case FEATURE__GET_MARKETING_TRIGGER_FILTER:
				return getGetMarketingTriggerFilter() != null;
			case FEATURE__MARKETING_CONTENT:
				return getMarketingContent() != null;
			case FEATURE__MARKETING_CONTENT_BOD_VERSION:
				return MARKETING_CONTENT_BOD_VERSION_EDEFAULT == null ? getMarketingContentBODVersion() != null : !MARKETING_CONTENT_BOD_VERSION_EDEFAULT.equals(getMarketingContentBODVersion());
			case FEATURE__MARKETING_CONTENT_DESCRIPTION:
				return getMarketingContentDescription() != null;
			case FEATURE__MARKETING_EMAIL_TEMPLATE:
				return getMarketingEmailTemplate() != null;
			case FEATURE__MARKETING_EMAIL_TEMPLATE_BOD_VERSION:
				return MARKETING_EMAIL_TEMPLATE_BOD_VERSION_EDEFAULT == null ? getMarketingEmailTemplateBODVersion() != null : !MARKETING_EMAIL_TEMPLATE_BOD_VERSION_EDEFAULT.equals(getMarketingEmailTemplateBODVersion());
			case FEATURE__MARKETING_SPOT:
				return getMarketingSpot() != null;
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA:
				return getMarketingSpotActivityCatalogEntryData() != null;
			case FEATURE__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA:
				return getMarketingSpotActivityCatalogGroupData() != null;
			case FEATURE__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA:
				return getMarketingSpotActivityMarketingContentData() != null;
			case FEATURE__MARKETING_SPOT_BOD_VERSION:
				return MARKETING_SPOT_BOD_VERSION_EDEFAULT == null ? getMarketingSpotBODVersion() != null : !MARKETING_SPOT_BOD_VERSION_EDEFAULT.equals(getMarketingSpotBODVersion());
			case FEATURE__MARKETING_SPOT_DATA:
				return getMarketingSpotData() != null;
			case FEATURE__MARKETING_SPOT_DATA_BOD_VERSION:
				return MARKETING_SPOT_DATA_BOD_VERSION_EDEFAULT == null ? getMarketingSpotDataBODVersion() != null : !MARKETING_SPOT_DATA_BOD_VERSION_EDEFAULT.equals(getMarketingSpotDataBODVersion());
			case FEATURE__MARKETING_TRIGGER:
				return getMarketingTrigger() != null;
			case FEATURE__MARKETING_TRIGGER_BOD_VERSION:
				return MARKETING_TRIGGER_BOD_VERSION_EDEFAULT == null ? getMarketingTriggerBODVersion() != null : !MARKETING_TRIGGER_BOD_VERSION_EDEFAULT.equals(getMarketingTriggerBODVersion());
			case FEATURE__MARKETING_TRIGGER_FILTER:
				return getMarketingTriggerFilter() != null;
			case FEATURE__MARKETING_TRIGGER_FILTER_BOD_VERSION:
				return MARKETING_TRIGGER_FILTER_BOD_VERSION_EDEFAULT == null ? getMarketingTriggerFilterBODVersion() != null : !MARKETING_TRIGGER_FILTER_BOD_VERSION_EDEFAULT.equals(getMarketingTriggerFilterBODVersion());
			case FEATURE__PROCESS_ACTIVITY:
				return getProcessActivity() != null;
			case FEATURE__PROCESS_CAMPAIGN:
				return getProcessCampaign() != null;
			case FEATURE__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE:
				return getProcessCampaignElementTemplate() != null;
			case FEATURE__PROCESS_MARKETING_CONTENT:
				return getProcessMarketingContent() != null;
			case FEATURE__PROCESS_MARKETING_EMAIL_TEMPLATE:
				return getProcessMarketingEmailTemplate() != null;
			case FEATURE__PROCESS_MARKETING_SPOT:
				return getProcessMarketingSpot() != null;
			case FEATURE__PROCESS_MARKETING_TRIGGER:
				return getProcessMarketingTrigger() != null;
			case FEATURE__RESPOND_ACTIVITY:
				return getRespondActivity() != null;
			case FEATURE__RESPOND_CAMPAIGN:
				return getRespondCampaign() != null;
			case FEATURE__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE:
				return getRespondCampaignElementTemplate() != null;
			case FEATURE__RESPOND_MARKETING_CONTENT:
				return getRespondMarketingContent() != null;
			case FEATURE__RESPOND_MARKETING_EMAIL_TEMPLATE:
				return getRespondMarketingEmailTemplate() != null;
			case FEATURE__RESPOND_MARKETING_SPOT:
				return getRespondMarketingSpot() != null;
			case FEATURE__SHOW_ACTIVITY:
				return getShowActivity() != null;
			case FEATURE__SHOW_CAMPAIGN:
				return getShowCampaign() != null;
			case FEATURE__SHOW_CAMPAIGN_ELEMENT_TEMPLATE:
				return getShowCampaignElementTemplate() != null;
			case FEATURE__SHOW_CONTENT_SPOT_DATA:
				return getShowContentSpotData() != null;
			case FEATURE__SHOW_MARKETING_CONTENT:
				return getShowMarketingContent() != null;
			case FEATURE__SHOW_MARKETING_EMAIL_TEMPLATE:
				return getShowMarketingEmailTemplate() != null;
			case FEATURE__SHOW_MARKETING_SPOT:
				return getShowMarketingSpot() != null;
			case FEATURE__SHOW_MARKETING_SPOT_DATA:
				return getShowMarketingSpotData() != null;
			case FEATURE__SHOW_MARKETING_TRIGGER_FILTER:
				return getShowMarketingTriggerFilter() != null;
		}
		// Numbers not matched above are left to EDataObjectImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy object prints only the base description. Otherwise the base text is followed by the
	 * string form of the mixed sequence.
	 */
	public String toString() {
		// For a proxy, the mixed field is not read at all.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// mixed is read from the field rather than through getMixed(), so toString never allocates
		// it; a root whose mixed sequence was never built ends with " (mixed: null)".
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
