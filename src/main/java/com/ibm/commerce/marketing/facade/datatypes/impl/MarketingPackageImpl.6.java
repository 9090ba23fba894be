/*
 * Builds the XML-mapping metadata for the marketing model's EMF package. Every EClass,
 * enumeration, data type and structural feature gets an extended-metadata annotation giving the
 * XML element or attribute name, its namespace and the content kind the EMF XML layer uses to read
 * and write instances. createExtendedMetaDataAnnotations does this in one long fixed sequence that
 * walks the types alphabetically. createNullAnnotations attaches one source-less documentation
 * note. Both methods only read the EClass fields declared at the top and the getX_Y() feature
 * accessors, so those must already hold their metaobjects when either method runs. Each details
 * array is a flat list of key/value pairs.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MarketingPackageImpl extends EPackageImpl implements MarketingPackage {
	/**
	 * Metaclass for the acknowledge-activity data area. Like every EClass field in this list, it
	 * starts as null and is only read, never assigned, by the methods shown. It must therefore
	 * hold its EClass before createExtendedMetaDataAnnotations runs; otherwise the very first
	 * addAnnotation call would receive null as its target.
	 */
	private EClass acknowledgeActivityDataAreaTypeEClass = null;
	/**
	 * Metaclass for the acknowledge-activity message itself. The only feature mapped on it is
	 * DataArea. A message therefore nests as AcknowledgeActivity, then DataArea, then the
	 * Acknowledge and Activity children mapped on the data-area metaclass above. Every verb and
	 * noun pair in this list repeats that two-level shape.
	 */
	private EClass acknowledgeActivityTypeEClass = null;
	private EClass acknowledgeCampaignDataAreaTypeEClass = null;
	/**
	 * Data area for acknowledging a campaign element template. Its verb child is still Acknowledge
	 * in the shared verb namespace, exactly as for activities and campaigns. Only the payload
	 * changes, to an element named CampaignElementTemplate.
	 */
	private EClass acknowledgeCampaignElementTemplateDataAreaTypeEClass = null;
	private EClass acknowledgeCampaignElementTemplateTypeEClass = null;
	private EClass acknowledgeCampaignTypeEClass = null;
	private EClass acknowledgeMarketingContentDataAreaTypeEClass = null;
	private EClass acknowledgeMarketingContentTypeEClass = null;
	private EClass acknowledgeMarketingEmailTemplateDataAreaTypeEClass = null;
	private EClass acknowledgeMarketingEmailTemplateTypeEClass = null;
	private EClass acknowledgeMarketingSpotDataAreaTypeEClass = null;
	private EClass acknowledgeMarketingSpotTypeEClass = null;
	/**
	 * Acknowledge data area for marketing triggers. In the annotations below, triggers get only
	 * acknowledge and process message forms. No change, get, respond or show mapping names
	 * MarketingTrigger as its payload, so a document root entry such as ChangeMarketingTrigger is
	 * never mapped here.
	 */
	private EClass acknowledgeMarketingTriggerDataAreaTypeEClass = null;
	private EClass acknowledgeMarketingTriggerTypeEClass = null;
	/**
	 * Metaclass for the activity noun. The annotation method maps 26 child elements on it, the
	 * largest set in this package. All of them sit in this package's own namespace except
	 * UserData, which is qualified with the foundation namespace.
	 */
	private EClass activityTypeEClass = null;
	/**
	 * Metaclass for one area of a content image map. Seven of its features map to child elements,
	 * plus UserData in the foundation namespace. DisplaySequence, however, maps to an XML
	 * attribute named displaySequence. Anyone adding a feature must choose element or attribute
	 * deliberately rather than copying the neighbouring call.
	 */
	private EClass areaTypeEClass = null;
	/**
	 * Metaclass for BaseMarketingSpotActivityData. Three other global elements on the document
	 * root name this element as their affiliation, and MarketingSpotDataType reaches them through
	 * a group feature. Changing this element's XML name would therefore detach all three from that
	 * group.
	 */
	private EClass baseMarketingSpotActivityDataTypeEClass = null;
	/**
	 * Identifier for a campaign element. It is mapped with exactly two child elements, UniqueID
	 * and Name, both resolved to this package's namespace.
	 */
	private EClass campaignElementIdentifierTypeEClass = null;
	/**
	 * External identifier for a campaign element template, mapped as three children: Name,
	 * CampaignElementFormat and StoreIdentifier. The identifier metaclass on the next line maps
	 * UniqueID next to a child named ExternalIdentifier.
	 */
	private EClass campaignElementTemplateExternalIdentifierTypeEClass = null;
	private EClass campaignElementTemplateIdentifierTypeEClass = null;
	/**
	 * Metaclass for a campaign element template. Its CampaignElementTemplateIdentifier feature is
	 * the only feature that also receives a source-less appinfo note in createNullAnnotations. It
	 * therefore ends up carrying two annotations, one from each method.
	 */
	private EClass campaignElementTemplateTypeEClass = null;
	private EClass campaignElementTypeEClass = null;
	private EClass campaignElementVariableTypeEClass = null;
	/**
	 * Campaign noun, mapped with 14 children ending in UserData. Its ActivityIdentifier child uses
	 * the same XML name that ActivityType, BaseMarketingSpotActivityDataType, MarketingSpotType
	 * and MarketingTriggerFilterType also map. Each of those mappings is separate, so a rename
	 * must touch all of them.
	 */
	private EClass campaignTypeEClass = null;
	private EClass changeActivityDataAreaTypeEClass = null;
	private EClass changeActivityTypeEClass = null;
	private EClass changeCampaignDataAreaTypeEClass = null;
	private EClass changeCampaignElementTemplateDataAreaTypeEClass = null;
	private EClass changeCampaignElementTemplateTypeEClass = null;
	private EClass changeCampaignTypeEClass = null;
	private EClass changeMarketingContentDataAreaTypeEClass = null;
	private EClass changeMarketingContentTypeEClass = null;
	private EClass changeMarketingEmailTemplateDataAreaTypeEClass = null;
	private EClass changeMarketingEmailTemplateTypeEClass = null;
	private EClass changeMarketingSpotDataAreaTypeEClass = null;
	private EClass changeMarketingSpotTypeEClass = null;
	/**
	 * Content spot data, mapped with MarketingContent, ContentSpotIdentifier and UserData
	 * children. Among the message types annotated below, it is wrapped only by the get and show
	 * data areas; no acknowledge, change, process or respond form names ContentSpotData.
	 */
	private EClass contentSpotDataTypeEClass = null;
	/**
	 * Maps DisplaySequence as an upper-case child element. AreaType and
	 * DefaultMarketingSpotTitleType instead use a displaySequence attribute, and
	 * DefaultContentType uses a lower-case displaySequence element. XML names are compared
	 * case-sensitively, so these are three distinct XML names.
	 */
	private EClass defaultContentDisplaySequenceTypeEClass = null;
	private EClass defaultContentTypeEClass = null;
	private EClass defaultMarketingSpotTitleTypeEClass = null;
	/**
	 * Metaclass standing in for the XML document itself. It has an empty XML name and mixed
	 * content. Each of its element features corresponds to one top-level element a document may
	 * start with, such as ChangeActivity or ShowMarketingSpot.
	 */
	private EClass documentRootEClass = null;
	private EClass experimentResultTypeEClass = null;
	private EClass experimentStatisticsTypeEClass = null;
	/**
	 * Filtered result entry, mapped with only two children, UniqueID and Format.
	 * MarketingSpotDataType carries it under the FilteredResult element.
	 */
	private EClass filteredResultTypeEClass = null;
	/**
	 * The field name begins with get only because the XML type is GetActivityDataAreaType. For the
	 * same reason, the feature accessors used below carry a doubled prefix, for example
	 * getGetActivityDataAreaType_Get for the Get verb child.
	 */
	private EClass getActivityDataAreaTypeEClass = null;
	private EClass getActivityTypeEClass = null;
	private EClass getCampaignDataAreaTypeEClass = null;
	private EClass getCampaignElementTemplateDataAreaTypeEClass = null;
	private EClass getCampaignElementTemplateTypeEClass = null;
	private EClass getCampaignTypeEClass = null;
	/**
	 * The doubled Data comes from joining the noun ContentSpotData with the DataArea suffix. The
	 * XML name GetContentSpotDataDataAreaType keeps the doubling, so any lookup by name must use
	 * it verbatim.
	 */
	private EClass getContentSpotDataDataAreaTypeEClass = null;
	private EClass getContentSpotDataTypeEClass = null;
	private EClass getMarketingContentDataAreaTypeEClass = null;
	private EClass getMarketingContentTypeEClass = null;
	private EClass getMarketingEmailTemplateDataAreaTypeEClass = null;
	private EClass getMarketingEmailTemplateTypeEClass = null;
	private EClass getMarketingSpotDataAreaTypeEClass = null;
	private EClass getMarketingSpotDataDataAreaTypeEClass = null;
	private EClass getMarketingSpotDataTypeEClass = null;
	private EClass getMarketingSpotTypeEClass = null;
	private EClass getMarketingTriggerFilterDataAreaTypeEClass = null;
	private EClass getMarketingTriggerFilterTypeEClass = null;
	/**
	 * Localized description of marketing content. Location, MarketingText and UserData map to
	 * child elements, while language maps to an attribute. The language code therefore travels on
	 * the description's start tag rather than in a child element.
	 */
	private EClass marketingContentDescriptionTypeEClass = null;
	/**
	 * Metaclass for MarketingContentFormatType. It differs only by one letter from the data type
	 * MarketingContentFormatsType annotated further down, which is a union of an enumeration and
	 * an extension type, not a class with UniqueID and Name children.
	 */
	private EClass marketingContentFormatTypeEClass = null;
	/**
	 * Image map for marketing content. It maps Name, a list-capable Area child, Source and
	 * UserData as elements, and language as an attribute, the same split as the description type.
	 */
	private EClass marketingContentImageMapTypeEClass = null;
	private EClass marketingContentTypeEClass = null;
	private EClass marketingEmailContentTypeEClass = null;
	/**
	 * Email statistics, mapped as eleven count and percentage children plus UserData. Nothing in
	 * this package computes the percentages; they are carried as values read from or written to
	 * the document.
	 */
	private EClass marketingEmailStatisticsTypeEClass = null;
	private EClass marketingEmailTemplateTypeEClass = null;
	/**
	 * Spot activity data for catalog entries. Its only mapped child, CatalogEntry, lives in the
	 * catalog namespace, not in this package's namespace, so its namespace key is a literal value
	 * rather than the target namespace placeholder.
	 */
	private EClass marketingSpotActivityCatalogEntryDataTypeEClass = null;
	private EClass marketingSpotActivityCatalogGroupDataTypeEClass = null;
	private EClass marketingSpotActivityMarketingContentDataTypeEClass = null;
	/**
	 * Metaclass for marketing spot data. It is the one type here whose features include a group:
	 * BaseMarketingSpotActivityDataGroup holds entries of every element affiliated with
	 * BaseMarketingSpotActivityData. The BaseMarketingSpotActivityData feature is declared as a
	 * member of that group.
	 */
	private EClass marketingSpotDataTypeEClass = null;
	private EClass marketingSpotOrderExternalIdentifierTypeEClass = null;
	/**
	 * Identifier for a marketing spot order, mapped with UniqueID and ExternalIdentifier children.
	 * It is the last EClass field in this list.
	 */
	private EClass marketingSpotOrderIdentifierTypeEClass = null;

	/**
	 * Creates the extended meta-data for the model.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every extended-metadata annotation in this method shares this exact source string. It is
		// the source key under which EMF's extended metadata support looks these annotations up.
		// If it were misspelled, the names and kinds set below would not be found by that lookup.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// The details array is read two strings at a time. Here, name gives the XML complex type
		// name, and kind elementOnly says an instance holds child elements but no character text
		// between them. The array must keep an even length, since a trailing key would have no
		// value.
		addAnnotation(
			this.acknowledgeActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeActivityDataAreaType", "kind", "elementOnly" });
		// Verb children such as Acknowledge give their namespace as a literal URI because they
		// belong to the shared verb schema, not to this package. A document therefore carries
		// Acknowledge in that namespace, and Activity from the next call in this package's own
		// namespace.
		addAnnotation(
			getAcknowledgeActivityDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		// ##targetNamespace is a placeholder that the metadata support resolves to this package's
		// namespace URI. Marketing elements thus need no literal URI and follow the package if its
		// namespace changes.
		addAnnotation(
			getAcknowledgeActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		// Message types map only the DataArea child. The verb is not a feature of the message
		// type; it appears in the type name and as the verb element inside the data area annotated
		// just above.
		addAnnotation(
			this.acknowledgeActivityTypeEClass,
			source,
			new String[] { "name", "AcknowledgeActivityType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		// The payload name is the bare noun CampaignElementTemplate. The same XML name is reused
		// inside the acknowledge, change, get, process, respond and show data areas and again as a
		// top-level element on the document root.
		addAnnotation(
			getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingContentDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingContentTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingSpotDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingSpotTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingTriggerDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingTriggerDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingTriggerDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		// Payload for the trigger acknowledge data area. The same MarketingTrigger name is mapped
		// again only in the process data area and on the document root.
		addAnnotation(
			getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "MarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingTriggerTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingTriggerType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingTriggerType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// Enumerations are annotated with a name only and no kind. An enumeration has no content
		// model of its own; its literal values are written as the text of whichever element or
		// attribute uses it.
		addAnnotation(
			this.activityExperimentFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "ActivityExperimentFormatEnumerationType" });
		// The :Object companion wraps the enumeration so that a feature can hold it as an object
		// and leave it unset. The baseType key ties the wrapper to the enumeration by name, so
		// renaming one without the other would break that link.
		addAnnotation(
			this.activityExperimentFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ActivityExperimentFormatEnumerationType:Object", "baseType",
				"ActivityExperimentFormatEnumerationType" });
		// Union type whose memberTypes value is a single space-separated string. The first member
		// is resolved in this package. The second carries namespace#name because
		// EnumerationExtensionType lives in the foundation package. Following XML Schema union
		// rules, a value matching an enumeration literal fits the first member, and other values
		// are left to the extension type.
		addAnnotation(
			this.activityExperimentFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"ActivityExperimentFormatType",
				"memberTypes",
				"ActivityExperimentFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		// The same enumeration, :Object wrapper and union triple repeats for each format-like
		// type. The union names the enumeration as text, so each triple has to be kept complete
		// and consistently named.
		addAnnotation(this.activityFormatEnumerationTypeEEnum, source, new String[] {
			"name", "ActivityFormatEnumerationType" });
		addAnnotation(
			this.activityFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ActivityFormatEnumerationType:Object", "baseType",
				"ActivityFormatEnumerationType" });
		addAnnotation(
			this.activityFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"ActivityFormatType",
				"memberTypes",
				"ActivityFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(this.activityTemplateFormatEnumerationTypeEEnum, source, new String[] {
			"name", "ActivityTemplateFormatEnumerationType" });
		addAnnotation(
			this.activityTemplateFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ActivityTemplateFormatEnumerationType:Object", "baseType",
				"ActivityTemplateFormatEnumerationType" });
		addAnnotation(
			this.activityTemplateFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"ActivityTemplateFormatType",
				"memberTypes",
				"ActivityTemplateFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.activityTypeEClass,
			source,
			new String[] { "name", "ActivityType", "kind", "elementOnly" });
		addAnnotation(
			getActivityType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		// CampaignElement is mapped here as a child of the activity and again as a top-level
		// element on the document root. Both mappings use the same name in this package's
		// namespace.
		addAnnotation(
			getActivityType_CampaignElement(),
			source,
			new String[] { "kind", "element", "name", "CampaignElement", "namespace", "##targetNamespace" });
		// Version and PublishedVersion are two separate child elements. Nothing in this mapping
		// links them; each is read and written independently.
		addAnnotation(
			getActivityType_Version(),
			source,
			new String[] { "kind", "element", "name", "Version", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_PublishedVersion(),
			source,
			new String[] { "kind", "element", "name", "PublishedVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_State(),
			source,
			new String[] { "kind", "element", "name", "State", "namespace", "##targetNamespace" });
		// StartDate and EndDate use the same XML names as the matching children of CampaignType.
		// They remain separate features on each class, each annotated on its own.
		addAnnotation(
			getActivityType_StartDate(),
			source,
			new String[] { "kind", "element", "name", "StartDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_EndDate(),
			source,
			new String[] { "kind", "element", "name", "EndDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Priority(),
			source,
			new String[] { "kind", "element", "name", "Priority", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Repeatable(),
			source,
			new String[] { "kind", "element", "name", "Repeatable", "namespace", "##targetNamespace" });
		// Format, TemplateFormat and ExperimentFormat are three separate child elements. By name
		// they match the three enumeration families annotated just above: ActivityFormat,
		// ActivityTemplateFormat and ActivityExperimentFormat.
		addAnnotation(
			getActivityType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_TemplateFormat(),
			source,
			new String[] { "kind", "element", "name", "TemplateFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_ExperimentFormat(),
			source,
			new String[] { "kind", "element", "name", "ExperimentFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Created(),
			source,
			new String[] { "kind", "element", "name", "Created", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_LastUpdate(),
			source,
			new String[] { "kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_LastUpdatedBy(),
			source,
			new String[] { "kind", "element", "name", "LastUpdatedBy", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_CampaignIdentifier(),
			source,
			new String[] { "kind", "element", "name", "CampaignIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_RuntimeXMLDefinition(),
			source,
			new String[] { "kind", "element", "name", "RuntimeXMLDefinition", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_MarketingSpotStatistics(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotStatistics", "namespace", "##targetNamespace" });
		// This XML name spells EMail with a capital M, while the statistics type itself is named
		// MarketingEmailStatisticsType. XML names are matched case-sensitively, so documents must
		// use MarketingEMailStatistics for this child.
		addAnnotation(
			getActivityType_MarketingEMailStatistics(),
			source,
			new String[] { "kind", "element", "name", "MarketingEMailStatistics", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_ActivitySequence(),
			source,
			new String[] { "kind", "element", "name", "ActivitySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_FamilyIdentifier(),
			source,
			new String[] { "kind", "element", "name", "FamilyIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_MarketingSpotBehavior(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotBehavior", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_UIDisplayable(),
			source,
			new String[] { "kind", "element", "name", "UIDisplayable", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_ManagingTool(),
			source,
			new String[] { "kind", "element", "name", "ManagingTool", "namespace", "##targetNamespace" });
		// UserData is the one child whose namespace is the foundation namespace rather than the
		// placeholder. The same pattern recurs on every type that maps UserData, and each
		// occurrence spells the namespace out in full.
		addAnnotation(
			getActivityType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// AreaShape gets only the enumeration and its :Object wrapper, with no union type
		// accepting extension values. A shape value therefore has to be one of the enumeration's
		// literals.
		addAnnotation(
			this.areaShapeEnumerationTypeEEnum,
			source,
			new String[] { "name", "AreaShapeEnumerationType" });
		addAnnotation(
			this.areaShapeEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "AreaShapeEnumerationType:Object", "baseType", "AreaShapeEnumerationType" });
		addAnnotation(
			this.areaTypeEClass,
			source,
			new String[] { "name", "AreaType", "kind", "elementOnly" });
		addAnnotation(
			getAreaType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Shape(),
			source,
			new String[] { "kind", "element", "name", "Shape", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Coordinates(),
			source,
			new String[] { "kind", "element", "name", "Coordinates", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Url(),
			source,
			new String[] { "kind", "element", "name", "Url", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Target(),
			source,
			new String[] { "kind", "element", "name", "Target", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Title(),
			source,
			new String[] { "kind", "element", "name", "Title", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_AlternateText(),
			source,
			new String[] { "kind", "element", "name", "AlternateText", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// An attribute mapping has no namespace key, so displaySequence is an unqualified
		// attribute on the Area element, for example displaySequence="2", rather than a child
		// element.
		addAnnotation(
			getAreaType_DisplaySequence(),
			source,
			new String[] { "kind", "attribute", "name", "displaySequence" });
		addAnnotation(
			this.baseMarketingSpotActivityDataTypeEClass,
			source,
			new String[] { "name", "BaseMarketingSpotActivityDataType", "kind", "elementOnly" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_DataType(),
			source,
			new String[] { "kind", "element", "name", "DataType", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_CampaignName(),
			source,
			new String[] { "kind", "element", "name", "CampaignName", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ActivityFormat(),
			source,
			new String[] { "kind", "element", "name", "ActivityFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ActivityPriority(),
			source,
			new String[] { "kind", "element", "name", "ActivityPriority", "namespace", "##targetNamespace" });
		// ExperimentResult and Properties are children of the base spot activity data. The three
		// affiliated data types inherit them only if their classes extend this one, which the
		// mapping here neither states nor requires.
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ExperimentResult(),
			source,
			new String[] { "kind", "element", "name", "ExperimentResult", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_Properties(),
			source,
			new String[] { "kind", "element", "name", "Properties", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// The campaign element format triple follows the same enumeration, wrapper and union shape
		// as the activity formats. The CampaignElementFormat child elements annotated later are
		// named after it.
		addAnnotation(
			this.campaignElementFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "CampaignElementFormatEnumerationType" });
		addAnnotation(
			this.campaignElementFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "CampaignElementFormatEnumerationType:Object", "baseType",
				"CampaignElementFormatEnumerationType" });
		addAnnotation(
			this.campaignElementFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"CampaignElementFormatType",
				"memberTypes",
				"CampaignElementFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.campaignElementIdentifierTypeEClass,
			source,
			new String[] { "name", "CampaignElementIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementIdentifierType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			this.campaignElementTemplateExternalIdentifierTypeEClass,
			source,
			new String[] { "name", "CampaignElementTemplateExternalIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementTemplateExternalIdentifierType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		// CampaignElementFormat appears as a child here and again on MarketingTriggerFilterType.
		// Both mappings use the same XML name in this package's namespace.
		addAnnotation(
			getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateExternalIdentifierType_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.campaignElementTemplateIdentifierTypeEClass,
			source,
			new String[] { "name", "CampaignElementTemplateIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementTemplateIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateIdentifierType_ExternalIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.campaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "CampaignElementTemplateType", "kind", "elementOnly" });
		// The template's identifier child is annotated here for XML mapping. createNullAnnotations
		// later adds a second, source-less annotation with an appinfo text to the same feature.
		addAnnotation(
			getCampaignElementTemplateType_CampaignElementTemplateIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplateIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		// DisplayXML, ImplementationXML, BehaviorRuleXML and RelatedCampaignElementXML are mapped
		// as ordinary child elements. Nothing here marks them as mixed or wildcard content, so
		// their values are read as the element's text.
		addAnnotation(
			getCampaignElementTemplateType_DisplayXML(),
			source,
			new String[] { "kind", "element", "name", "DisplayXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_ImplementationXML(),
			source,
			new String[] { "kind", "element", "name", "ImplementationXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_BehaviorRuleXML(),
			source,
			new String[] { "kind", "element", "name", "BehaviorRuleXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_RelatedCampaignElementXML(),
			source,
			new String[] {
				"kind", "element", "name", "RelatedCampaignElementXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.campaignElementTypeEClass,
			source,
			new String[] { "name", "CampaignElementType", "kind", "elementOnly" });
		// Campaign element mapping, ten children in all. It has identifiers for itself, its
		// template, a related element and a parent, plus variables, priority, sequence, count,
		// experiment statistics and UserData.
		addAnnotation(
			getCampaignElementType_CampaignElementIdentifier(),
			source,
			new String[] { "kind", "element", "name", "CampaignElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_CampaignElementTemplateIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplateIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_CampaignElementVariable(),
			source,
			new String[] { "kind", "element", "name", "CampaignElementVariable", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_RelatedCampaignElementIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "RelatedCampaignElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_Priority(),
			source,
			new String[] { "kind", "element", "name", "Priority", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_ElementSequence(),
			source,
			new String[] { "kind", "element", "name", "ElementSequence", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_ParentElementIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ParentElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_Count(),
			source,
			new String[] { "kind", "element", "name", "Count", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_ExperimentStatistics(),
			source,
			new String[] { "kind", "element", "name", "ExperimentStatistics", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Campaign element variable, mapped with Name, Value, SequenceOrder, Properties,
		// TriggerMatch and UserData children. CampaignElementType holds it under the
		// CampaignElementVariable element.
		addAnnotation(
			this.campaignElementVariableTypeEClass,
			source,
			new String[] { "name", "CampaignElementVariableType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementVariableType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_Value(),
			source,
			new String[] { "kind", "element", "name", "Value", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_SequenceOrder(),
			source,
			new String[] { "kind", "element", "name", "SequenceOrder", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_Properties(),
			source,
			new String[] { "kind", "element", "name", "Properties", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_TriggerMatch(),
			source,
			new String[] { "kind", "element", "name", "TriggerMatch", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// The campaign's own identifier child is CampaignIdentifier. ActivityType maps a child
		// with the same XML name, annotated separately on that class.
		addAnnotation(
			this.campaignTypeEClass,
			source,
			new String[] { "name", "CampaignType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignType_CampaignIdentifier(),
			source,
			new String[] { "kind", "element", "name", "CampaignIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_State(),
			source,
			new String[] { "kind", "element", "name", "State", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Season(),
			source,
			new String[] { "kind", "element", "name", "Season", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_StartDate(),
			source,
			new String[] { "kind", "element", "name", "StartDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_EndDate(),
			source,
			new String[] { "kind", "element", "name", "EndDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Created(),
			source,
			new String[] { "kind", "element", "name", "Created", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_LastUpdate(),
			source,
			new String[] { "kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_LastUpdatedBy(),
			source,
			new String[] { "kind", "element", "name", "LastUpdatedBy", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Owner(),
			source,
			new String[] { "kind", "element", "name", "Owner", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Objective(),
			source,
			new String[] { "kind", "element", "name", "Objective", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Change data areas follow the acknowledge pattern. The verb child is Change in the shared
		// verb namespace, and the payload is the bare noun in this package's namespace.
		addAnnotation(
			this.changeActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeActivityDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeActivityTypeEClass,
			source,
			new String[] { "name", "ChangeActivityType", "kind", "elementOnly" });
		addAnnotation(
			getChangeActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignElementTemplateDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingContentDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingContentTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingEmailTemplateDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingSpotDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingSpotTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// ClickAction, like AreaShape and InputOption, has an enumeration and wrapper but no union
		// with the extension type. Only its defined literals fit.
		addAnnotation(
			this.clickActionEnumerationTypeEEnum,
			source,
			new String[] { "name", "ClickActionEnumerationType" });
		addAnnotation(
			this.clickActionEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ClickActionEnumerationType:Object", "baseType", "ClickActionEnumerationType" });
		// Content spot data as a type. Its MarketingContent child reuses the XML name mapped on
		// the marketing content data areas and on the document root.
		addAnnotation(
			this.contentSpotDataTypeEClass,
			source,
			new String[] { "name", "ContentSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getContentSpotDataType_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getContentSpotDataType_ContentSpotIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ContentSpotIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getContentSpotDataType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.defaultContentDisplaySequenceTypeEClass,
			source,
			new String[] { "name", "DefaultContentDisplaySequenceType", "kind", "elementOnly" });
		addAnnotation(
			getDefaultContentDisplaySequenceType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentDisplaySequenceType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		// Here DisplaySequence is an upper-case child element. This differs from the attribute
		// form on AreaType and DefaultMarketingSpotTitleType.
		addAnnotation(
			getDefaultContentDisplaySequenceType_DisplaySequence(),
			source,
			new String[] { "kind", "element", "name", "DisplaySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			this.defaultContentTypeEClass,
			source,
			new String[] { "name", "DefaultContentType", "kind", "elementOnly" });
		addAnnotation(
			getDefaultContentType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentType_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentType_ContentUniqueID(),
			source,
			new String[] { "kind", "element", "name", "ContentUniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		// This feature maps to a lower-case displaySequence child element, not an attribute. A
		// document writing DisplaySequence or an attribute named displaySequence on DefaultContent
		// would not match it.
		addAnnotation(
			getDefaultContentType_DisplaySequence(),
			source,
			new String[] { "kind", "element", "name", "displaySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			this.defaultMarketingSpotTitleTypeEClass,
			source,
			new String[] { "name", "DefaultMarketingSpotTitleType", "kind", "elementOnly" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_ContentUniqueID(),
			source,
			new String[] { "kind", "element", "name", "ContentUniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// On the default spot title, displaySequence is an unqualified attribute, unlike the
		// element form used by DefaultContentType a few lines above.
		addAnnotation(
			getDefaultMarketingSpotTitleType_DisplaySequence(),
			source,
			new String[] { "kind", "attribute", "name", "displaySequence" });
		// The document root has an empty XML name because it represents the document, not an
		// element. Kind mixed lets it hold the top-level element together with any surrounding
		// text.
		addAnnotation(this.documentRootEClass, source, new String[] {
			"name", "", "kind", "mixed" });
		// The :mixed feature map records text and elements in document order. The leading colon
		// marks it as an internal name rather than an XML element name that could collide with a
		// real one.
		addAnnotation(
			getDocumentRoot_Mixed(),
			source,
			new String[] { "kind", "elementWildcard", "name", ":mixed" });
		// The xmlns:prefix feature collects namespace prefix declarations found on the root, so
		// prefixes read from a document can be kept for output.
		addAnnotation(
			getDocumentRoot_XMLNSPrefixMap(),
			source,
			new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		// The xsi:schemaLocation feature keeps the namespace-to-location pairs declared on the
		// root element.
		addAnnotation(
			getDocumentRoot_XSISchemaLocation(),
			source,
			new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// From here on, each root feature maps one allowed top-level element, listed
		// alphabetically. A document starting with AcknowledgeActivity is stored through this
		// feature.
		addAnnotation(
			getDocumentRoot_AcknowledgeActivity(),
			source,
			new String[] { "kind", "element", "name", "AcknowledgeActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeCampaign(),
			source,
			new String[] { "kind", "element", "name", "AcknowledgeCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "AcknowledgeMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingTrigger(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeMarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		// BODVersion elements are separate top-level elements, one per noun. Nothing in this
		// method ties them to the matching noun element.
		addAnnotation(
			getDocumentRoot_ActivityBODVersion(),
			source,
			new String[] { "kind", "element", "name", "ActivityBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_BaseMarketingSpotActivityData(),
			source,
			new String[] {
				"kind", "element", "name", "BaseMarketingSpotActivityData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignBODVersion(),
			source,
			new String[] { "kind", "element", "name", "CampaignBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignElement(),
			source,
			new String[] { "kind", "element", "name", "CampaignElement", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignElementTemplate(),
			source,
			new String[] { "kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignElementTemplateBODVersion(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplateBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeActivity(),
			source,
			new String[] { "kind", "element", "name", "ChangeActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeCampaign(),
			source,
			new String[] { "kind", "element", "name", "ChangeCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ChangeCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "ChangeMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ChangeMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "ChangeMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ContentSpotData(),
			source,
			new String[] { "kind", "element", "name", "ContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ContentSpotDataBODVersion(),
			source,
			new String[] { "kind", "element", "name", "ContentSpotDataBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetActivity(),
			source,
			new String[] { "kind", "element", "name", "GetActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetCampaign(),
			source,
			new String[] { "kind", "element", "name", "GetCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetCampaignElementTemplate(),
			source,
			new String[] { "kind", "element", "name", "GetCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetContentSpotData(),
			source,
			new String[] { "kind", "element", "name", "GetContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingEmailTemplate(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "GetMarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingContentBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingContentBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingContentDescription(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentDescription", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingEmailTemplate(),
			source,
			new String[] { "kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingEmailTemplateBODVersion(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplateBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		// The affiliation key places this top-level element in the substitution group headed by
		// BaseMarketingSpotActivityData. It may then appear wherever that head is allowed, such as
		// inside MarketingSpotData.
		addAnnotation(
			getDocumentRoot_MarketingSpotActivityCatalogEntryData(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityCatalogEntryData", "namespace",
				"##targetNamespace", "affiliation", "BaseMarketingSpotActivityData" });
		// Second member of the BaseMarketingSpotActivityData substitution group, for catalog
		// groups. Its affiliation value must match the head's XML name exactly.
		addAnnotation(
			getDocumentRoot_MarketingSpotActivityCatalogGroupData(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityCatalogGroupData", "namespace",
				"##targetNamespace", "affiliation", "BaseMarketingSpotActivityData" });
		// Third member of the group, for marketing content. Adding a fourth spot data kind would
		// need its own root feature with the same affiliation value.
		addAnnotation(
			getDocumentRoot_MarketingSpotActivityMarketingContentData(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityMarketingContentData", "namespace",
				"##targetNamespace", "affiliation", "BaseMarketingSpotActivityData" });
		addAnnotation(
			getDocumentRoot_MarketingSpotBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingSpotDataBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotDataBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "MarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTriggerBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingTriggerBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTriggerFilter(),
			source,
			new String[] { "kind", "element", "name", "MarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTriggerFilterBODVersion(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingTriggerFilterBODVersion", "namespace", "##targetNamespace" });
		// Process messages, listed alphabetically. They cover activities, campaigns, templates,
		// content, email templates, spots and triggers.
		addAnnotation(
			getDocumentRoot_ProcessActivity(),
			source,
			new String[] { "kind", "element", "name", "ProcessActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessCampaign(),
			source,
			new String[] { "kind", "element", "name", "ProcessCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ProcessCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "ProcessMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ProcessMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "ProcessMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "ProcessMarketingTrigger", "namespace", "##targetNamespace" });
		// Respond messages cover the same nouns as change messages. No respond form is mapped for
		// triggers or content spot data.
		addAnnotation(
			getDocumentRoot_RespondActivity(),
			source,
			new String[] { "kind", "element", "name", "RespondActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondCampaign(),
			source,
			new String[] { "kind", "element", "name", "RespondCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "RespondCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "RespondMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "RespondMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "RespondMarketingSpot", "namespace", "##targetNamespace" });
		// Show messages also include content spot data, spot data and trigger filters, matching
		// the get messages that request them.
		addAnnotation(
			getDocumentRoot_ShowActivity(),
			source,
			new String[] { "kind", "element", "name", "ShowActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowCampaign(),
			source,
			new String[] { "kind", "element", "name", "ShowCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowCampaignElementTemplate(),
			source,
			new String[] { "kind", "element", "name", "ShowCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowContentSpotData(),
			source,
			new String[] { "kind", "element", "name", "ShowContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingEmailTemplate(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "ShowMarketingTriggerFilter", "namespace", "##targetNamespace" });
		// Experiment result mapped with TestElement, Experiment and ControlElement children.
		// BaseMarketingSpotActivityDataType carries it under ExperimentResult.
		addAnnotation(
			this.experimentResultTypeEClass,
			source,
			new String[] { "name", "ExperimentResultType", "kind", "elementOnly" });
		addAnnotation(
			getExperimentResultType_TestElement(),
			source,
			new String[] { "kind", "element", "name", "TestElement", "namespace", "##targetNamespace" });
		addAnnotation(
			getExperimentResultType_Experiment(),
			source,
			new String[] { "kind", "element", "name", "Experiment", "namespace", "##targetNamespace" });
		addAnnotation(
			getExperimentResultType_ControlElement(),
			source,
			new String[] { "kind", "element", "name", "ControlElement", "namespace", "##targetNamespace" });
		// Experiment statistics mapped with CustomersParticipated and TestElementStatistics.
		// CampaignElementType carries it under ExperimentStatistics.
		addAnnotation(
			this.experimentStatisticsTypeEClass,
			source,
			new String[] { "name", "ExperimentStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getExperimentStatisticsType_CustomersParticipated(),
			source,
			new String[] { "kind", "element", "name", "CustomersParticipated", "namespace", "##targetNamespace" });
		addAnnotation(
			getExperimentStatisticsType_TestElementStatistics(),
			source,
			new String[] { "kind", "element", "name", "TestElementStatistics", "namespace", "##targetNamespace" });
		addAnnotation(
			this.filteredResultTypeEClass,
			source,
			new String[] { "name", "FilteredResultType", "kind", "elementOnly" });
		addAnnotation(
			getFilteredResultType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getFilteredResultType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		// Get data areas pair the verb Get, from the shared verb namespace, with the noun being
		// requested. The matching Show data areas further down return the noun.
		addAnnotation(
			this.getActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "GetActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetActivityDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getActivityTypeEClass,
			source,
			new String[] { "name", "GetActivityType", "kind", "elementOnly" });
		addAnnotation(
			getGetActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "GetCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "GetCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignElementTemplateDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "GetCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignTypeEClass,
			source,
			new String[] { "name", "GetCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// The content spot get data area names its payload ContentSpotData, the same XML name used
		// as a top-level element on the document root.
		addAnnotation(
			this.getContentSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "GetContentSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetContentSpotDataDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetContentSpotDataDataAreaType_ContentSpotData(),
			source,
			new String[] {
				"kind", "element", "name", "ContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getContentSpotDataTypeEClass,
			source,
			new String[] { "name", "GetContentSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getGetContentSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingContentDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingContentTypeEClass,
			source,
			new String[] { "name", "GetMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingEmailTemplateDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "GetMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotDataDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingSpotDataDataAreaType_MarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotDataTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// The trigger filter get data area names its payload MarketingTriggerFilter. The show data
		// area for trigger filters returns the same element name.
		addAnnotation(
			this.getMarketingTriggerFilterDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingTriggerFilterDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingTriggerFilterDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingTriggerFilterTypeEClass,
			source,
			new String[] { "name", "GetMarketingTriggerFilterType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingTriggerFilterType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// InputOption is a closed enumeration: it has a wrapper but no union type, the same as
		// ClickAction.
		addAnnotation(
			this.inputOptionEnumerationTypeEEnum,
			source,
			new String[] { "name", "InputOptionEnumerationType" });
		addAnnotation(
			this.inputOptionEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "InputOptionEnumerationType:Object", "baseType", "InputOptionEnumerationType" });
		addAnnotation(
			this.marketingContentDescriptionTypeEClass,
			source,
			new String[] { "name", "MarketingContentDescriptionType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentDescriptionType_Location(),
			source,
			new String[] { "kind", "element", "name", "Location", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentDescriptionType_MarketingText(),
			source,
			new String[] { "kind", "element", "name", "MarketingText", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentDescriptionType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// The language attribute is unqualified. A description is written as, for example, a
		// MarketingContentDescription element with language="en" on its start tag.
		addAnnotation(
			getMarketingContentDescriptionType_Language(),
			source,
			new String[] { "kind", "attribute", "name", "language" });
		addAnnotation(
			this.marketingContentFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingContentFormatEnumerationType" });
		addAnnotation(
			this.marketingContentFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingContentFormatEnumerationType:Object", "baseType",
				"MarketingContentFormatEnumerationType" });
		// The data type is named MarketingContentFormatsType, with an s, while its member
		// enumeration is MarketingContentFormatEnumerationType, without one. Both spellings must
		// be kept exactly as written, since the union refers to the enumeration by name.
		addAnnotation(
			this.marketingContentFormatsTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingContentFormatsType",
				"memberTypes",
				"MarketingContentFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		// MarketingContentFormatType is a class with UniqueID and Name children. It is separate
		// from the plural-named union data type annotated just above.
		addAnnotation(
			this.marketingContentFormatTypeEClass,
			source,
			new String[] { "name", "MarketingContentFormatType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentFormatType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentFormatType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingContentImageMapTypeEClass,
			source,
			new String[] { "name", "MarketingContentImageMapType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentImageMapType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentImageMapType_Area(),
			source,
			new String[] { "kind", "element", "name", "Area", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentImageMapType_Source(),
			source,
			new String[] { "kind", "element", "name", "Source", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentImageMapType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			getMarketingContentImageMapType_Language(),
			source,
			new String[] { "kind", "attribute", "name", "language" });
		// Marketing content mapping, fourteen children. These include identifier, descriptions,
		// format, click action, input option, URL, image map, MIME type, attachment, spot
		// behaviour, UI flags, OvrMktLimit and UserData.
		addAnnotation(
			this.marketingContentTypeEClass,
			source,
			new String[] { "name", "MarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentType_MarketingContentIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingContentDescription(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentDescription", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingContentFormat(),
			source,
			new String[] { "kind", "element", "name", "MarketingContentFormat", "namespace", "##targetNamespace" });
		// ClickAction and InputOption are ordinary child elements here. Their allowed text values
		// come from the closed enumerations annotated earlier.
		addAnnotation(
			getMarketingContentType_ClickAction(),
			source,
			new String[] { "kind", "element", "name", "ClickAction", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_InputOption(),
			source,
			new String[] { "kind", "element", "name", "InputOption", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_Url(),
			source,
			new String[] { "kind", "element", "name", "Url", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingContentImageMap(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentImageMap", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MimeType(),
			source,
			new String[] { "kind", "element", "name", "MimeType", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_Attachment(),
			source,
			new String[] { "kind", "element", "name", "Attachment", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingSpotBehavior(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotBehavior", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_UIDisplayable(),
			source,
			new String[] { "kind", "element", "name", "UIDisplayable", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_ManagingTool(),
			source,
			new String[] { "kind", "element", "name", "ManagingTool", "namespace", "##targetNamespace" });
		// OvrMktLimit is kept as the XML element name exactly as spelled. Documents must use the
		// same name to set this feature.
		addAnnotation(
			getMarketingContentType_OvrMktLimit(),
			source,
			new String[] { "kind", "element", "name", "OvrMktLimit", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Email content mapped with LastModification, RecordEmailOpenRate, Subject, Body and
		// UserData children. MarketingEmailTemplateType holds it under MarketingEmailContent.
		addAnnotation(
			this.marketingEmailContentTypeEClass,
			source,
			new String[] { "name", "MarketingEmailContentType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingEmailContentType_LastModification(),
			source,
			new String[] { "kind", "element", "name", "LastModification", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_RecordEmailOpenRate(),
			source,
			new String[] {
				"kind", "element", "name", "RecordEmailOpenRate", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_Subject(),
			source,
			new String[] { "kind", "element", "name", "Subject", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_Body(),
			source,
			new String[] { "kind", "element", "name", "Body", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Email statistics children are listed one by one. Percentage fields are plain elements,
		// so a value and its percentage are independent in the document and nothing here keeps
		// them consistent.
		addAnnotation(
			this.marketingEmailStatisticsTypeEClass,
			source,
			new String[] { "name", "MarketingEmailStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingEmailStatisticsType_Open(),
			source,
			new String[] { "kind", "element", "name", "Open", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Clicked(),
			source,
			new String[] { "kind", "element", "name", "Clicked", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Bounced(),
			source,
			new String[] { "kind", "element", "name", "Bounced", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_TotalRecipients(),
			source,
			new String[] { "kind", "element", "name", "TotalRecipients", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Sent(),
			source,
			new String[] { "kind", "element", "name", "Sent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Received(),
			source,
			new String[] { "kind", "element", "name", "Received", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageReceived(),
			source,
			new String[] { "kind", "element", "name", "PercentageReceived", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageOpened(),
			source,
			new String[] { "kind", "element", "name", "PercentageOpened", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageClicked(),
			source,
			new String[] { "kind", "element", "name", "PercentageClicked", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageClickedOverOpened(),
			source,
			new String[] {
				"kind", "element", "name", "PercentageClickedOverOpened", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageBounced(),
			source,
			new String[] { "kind", "element", "name", "PercentageBounced", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Body type triple for email templates. Its union admits either a known body enumeration
		// literal or an extension value.
		addAnnotation(
			this.marketingEmailTemplateBodyEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingEmailTemplateBodyEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateBodyEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingEmailTemplateBodyEnumerationType:Object", "baseType",
				"MarketingEmailTemplateBodyEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateBodyTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingEmailTemplateBodyType",
				"memberTypes",
				"MarketingEmailTemplateBodyEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		// Status triple for email templates, following the same union shape as the body type
		// above.
		addAnnotation(
			this.marketingEmailTemplateStatusEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingEmailTemplateStatusEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateStatusEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingEmailTemplateStatusEnumerationType:Object", "baseType",
				"MarketingEmailTemplateStatusEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateStatusTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingEmailTemplateStatusType",
				"memberTypes",
				"MarketingEmailTemplateStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		// Email template mapping. Besides identifier, description, status and body type, it has
		// JspPath and PropertyFile children, plus MarketingEmailContent and UserData.
		addAnnotation(
			this.marketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "MarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplateIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_JspPath(),
			source,
			new String[] { "kind", "element", "name", "JspPath", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_PropertyFile(),
			source,
			new String[] { "kind", "element", "name", "PropertyFile", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_Status(),
			source,
			new String[] { "kind", "element", "name", "Status", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_BodyType(),
			source,
			new String[] { "kind", "element", "name", "BodyType", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_MarketingEmailContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotActivityCatalogEntryDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotActivityCatalogEntryDataType", "kind", "elementOnly" });
		// CatalogEntry is qualified with the catalog namespace, so the element is defined by the
		// catalog schema. The next type's CatalogGroup uses the same namespace.
		addAnnotation(
			getMarketingSpotActivityCatalogEntryDataType_CatalogEntry(),
			source,
			new String[] {
				"kind", "element", "name", "CatalogEntry", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/catalog" });
		addAnnotation(
			this.marketingSpotActivityCatalogGroupDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotActivityCatalogGroupDataType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotActivityCatalogGroupDataType_CatalogGroup(),
			source,
			new String[] {
				"kind", "element", "name", "CatalogGroup", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/catalog" });
		// Activity data enumeration and wrapper. The MarketingSpotActivityDataFormatType union on
		// the next entry combines this enumeration with the extension type.
		addAnnotation(
			this.marketingSpotActivityDataEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingSpotActivityDataEnumerationType" });
		addAnnotation(
			this.marketingSpotActivityDataEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingSpotActivityDataEnumerationType:Object", "baseType",
				"MarketingSpotActivityDataEnumerationType" });
		addAnnotation(
			this.marketingSpotActivityDataFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingSpotActivityDataFormatType",
				"memberTypes",
				"MarketingSpotActivityDataEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingSpotActivityMarketingContentDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotActivityMarketingContentDataType", "kind", "elementOnly" });
		// The marketing content variant of spot activity data carries a MarketingContent child. It
		// reuses the XML name mapped on the content data areas.
		addAnnotation(
			getMarketingSpotActivityMarketingContentDataType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotDataType_MarketingSpotIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotIdentifier", "namespace", "##targetNamespace" });
		// A group feature collects every element in the BaseMarketingSpotActivityData substitution
		// group. Its name ends in :group by EMF convention, which keeps it from colliding with a
		// real element name.
		addAnnotation(
			getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup(),
			source,
			new String[] {
				"kind", "group", "name", "BaseMarketingSpotActivityData:group", "namespace", "##targetNamespace" });
		// The group key makes this feature a view over the group above. Reading it yields the
		// entries whose element is the head or one of the three affiliated data elements.
		addAnnotation(
			getMarketingSpotDataType_BaseMarketingSpotActivityData(),
			source,
			new String[] {
				"kind", "element", "name", "BaseMarketingSpotActivityData", "namespace", "##targetNamespace", "group",
				"BaseMarketingSpotActivityData:group" });
		addAnnotation(
			getMarketingSpotDataType_PreviewReport(),
			source,
			new String[] { "kind", "element", "name", "PreviewReport", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_FilteredResult(),
			source,
			new String[] { "kind", "element", "name", "FilteredResult", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_MarketingSpotDataTitle(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotDataTitle", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_Behavior(),
			source,
			new String[] { "kind", "element", "name", "Behavior", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_NextTimeLimit(),
			source,
			new String[] { "kind", "element", "name", "NextTimeLimit", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_DefaultContentDisplaySequence(),
			source,
			new String[] {
				"kind", "element", "name", "DefaultContentDisplaySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotOrderExternalIdentifierTypeEClass,
			source,
			new String[] { "name", "MarketingSpotOrderExternalIdentifierType", "kind", "elementOnly" });
		// External identifier for a spot order, built from two format children. Their names match
		// the activity data format and order format unions annotated nearby.
		addAnnotation(
			getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityDataFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotOrderFormat", "namespace", "##targetNamespace" });
		// Order format triple, with enumeration, wrapper and union, used by the spot order
		// external identifier's MarketingSpotOrderFormat child.
		addAnnotation(
			this.marketingSpotOrderFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingSpotOrderFormatEnumerationType" });
		addAnnotation(
			this.marketingSpotOrderFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingSpotOrderFormatEnumerationType:Object", "baseType",
				"MarketingSpotOrderFormatEnumerationType" });
		addAnnotation(
			this.marketingSpotOrderFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingSpotOrderFormatType",
				"memberTypes",
				"MarketingSpotOrderFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingSpotOrderIdentifierTypeEClass,
			source,
			new String[] { "name", "MarketingSpotOrderIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotOrderIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderIdentifierType_ExternalIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotOrderTypeEClass,
			source,
			new String[] { "name", "MarketingSpotOrderType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotOrderType_MarketingSpotOrderIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotOrderIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderType_MarketingSpotOrderInterfaceName(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotOrderInterfaceName", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// This type name lacks the Type suffix used elsewhere. The XML name
		// MarketingSpotPageExternalIdentifier matches it exactly and must stay that way for
		// lookups.
		addAnnotation(
			this.marketingSpotPageExternalIdentifierEClass,
			source,
			new String[] { "name", "MarketingSpotPageExternalIdentifier", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotPageExternalIdentifier_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageExternalIdentifier_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotPageIdentifierTypeEClass,
			source,
			new String[] { "name", "MarketingSpotPageIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotPageIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageIdentifierType_ExternalIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotPageTypeEClass,
			source,
			new String[] { "name", "MarketingSpotPageType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotPageType_MarketingSpotPageIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotPageIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageType_Path(),
			source,
			new String[] { "kind", "element", "name", "Path", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Spot statistics mapped with MarketingSpotIdentifier, Views, Clicks, ClickRatio and
		// UserData. ActivityType carries them under MarketingSpotStatistics.
		addAnnotation(
			this.marketingSpotStatisticsTypeEClass,
			source,
			new String[] { "name", "MarketingSpotStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotStatisticsType_MarketingSpotIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_Views(),
			source,
			new String[] { "kind", "element", "name", "Views", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_Clicks(),
			source,
			new String[] { "kind", "element", "name", "Clicks", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_ClickRatio(),
			source,
			new String[] { "kind", "element", "name", "ClickRatio", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Marketing spot mapping, eighteen children. These include separate
		// SupportsMarketingContent, SupportsCatalogGroup, SupportsCatalogEntry and SupportsWidget
		// elements, plus default content and a default title.
		addAnnotation(
			this.marketingSpotTypeEClass,
			source,
			new String[] { "name", "MarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotType_MarketingSpotIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_Usage(),
			source,
			new String[] { "kind", "element", "name", "Usage", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_LastUpdate(),
			source,
			new String[] { "kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_LastUpdatedBy(),
			source,
			new String[] { "kind", "element", "name", "LastUpdatedBy", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportedType(),
			source,
			new String[] { "kind", "element", "name", "SupportedType", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_MarketingSpotPage(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotPage", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_MarketingSpotOrder(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotOrder", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsMarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "SupportsMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsCatalogGroup(),
			source,
			new String[] { "kind", "element", "name", "SupportsCatalogGroup", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsCatalogEntry(),
			source,
			new String[] { "kind", "element", "name", "SupportsCatalogEntry", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsWidget(),
			source,
			new String[] { "kind", "element", "name", "SupportsWidget", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_DefaultContent(),
			source,
			new String[] { "kind", "element", "name", "DefaultContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_DefaultMarketingSpotTitle(),
			source,
			new String[] {
				"kind", "element", "name", "DefaultMarketingSpotTitle", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_UIDisplayable(),
			source,
			new String[] { "kind", "element", "name", "UIDisplayable", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_ManagingTool(),
			source,
			new String[] { "kind", "element", "name", "ManagingTool", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Usage triple for marketing spots. The Usage child of MarketingSpotType is named after
		// it.
		addAnnotation(
			this.marketingSpotUsageEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingSpotUsageEnumerationType" });
		addAnnotation(
			this.marketingSpotUsageEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingSpotUsageEnumerationType:Object", "baseType",
				"MarketingSpotUsageEnumerationType" });
		addAnnotation(
			this.marketingSpotUsageTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingSpotUsageType",
				"memberTypes",
				"MarketingSpotUsageEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		// State triple. Both ActivityType and CampaignType map a child named State.
		addAnnotation(
			this.marketingStateEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingStateEnumerationType" });
		addAnnotation(
			this.marketingStateEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingStateEnumerationType:Object", "baseType",
				"MarketingStateEnumerationType" });
		addAnnotation(
			this.marketingStateTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingStateType",
				"memberTypes",
				"MarketingStateEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingTriggerFilterTypeEClass,
			source,
			new String[] { "name", "MarketingTriggerFilterType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingTriggerFilterType_BehaviorRuleXML(),
			source,
			new String[] { "kind", "element", "name", "BehaviorRuleXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerFilterType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		// The XML name here is spelled CamapignElementIdentifier. Because names match exactly,
		// documents must use this spelling for the trigger filter's identifier child.
		addAnnotation(
			getMarketingTriggerFilterType_CamapignElementIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "CamapignElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerFilterType_CampaignElementFormat(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerFilterType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Trigger mapped with TriggerEvent, TriggerParameter and UserData children. The process
		// and acknowledge data areas carry it under MarketingTrigger.
		addAnnotation(
			this.marketingTriggerTypeEClass,
			source,
			new String[] { "name", "MarketingTriggerType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingTriggerType_TriggerEvent(),
			source,
			new String[] { "kind", "element", "name", "TriggerEvent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerType_TriggerParameter(),
			source,
			new String[] { "kind", "element", "name", "TriggerParameter", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		// Process data areas use the verb Process from the shared verb namespace, with the noun
		// payload in this package's namespace.
		addAnnotation(
			this.processActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessActivityDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processActivityTypeEClass,
			source,
			new String[] { "name", "ProcessActivityType", "kind", "elementOnly" });
		addAnnotation(
			getProcessActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignElementTemplateDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingContentDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingContentTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingEmailTemplateDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingSpotDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingSpotTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingTriggerDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingTriggerDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingTriggerDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingTriggerDataAreaType_MarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "MarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingTriggerTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingTriggerType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingTriggerType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// Respond data areas, same shape. The verb is Respond, and the payload is the noun being
		// answered.
		addAnnotation(
			this.respondActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondActivityDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondActivityTypeEClass,
			source,
			new String[] { "name", "RespondActivityType", "kind", "elementOnly" });
		addAnnotation(
			getRespondActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignElementTemplateDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "RespondCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignTypeEClass,
			source,
			new String[] { "name", "RespondCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingContentDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingContentTypeEClass,
			source,
			new String[] { "name", "RespondMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingEmailTemplateDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "RespondMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingSpotDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingSpotTypeEClass,
			source,
			new String[] { "name", "RespondMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// Show data areas pair the verb Show with the returned noun. They mirror the get data
		// areas earlier in the method.
		addAnnotation(
			this.showActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowActivityDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showActivityTypeEClass,
			source,
			new String[] { "name", "ShowActivityType", "kind", "elementOnly" });
		addAnnotation(
			getShowActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignElementTemplateDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "ShowCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignTypeEClass,
			source,
			new String[] { "name", "ShowCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showContentSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowContentSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowContentSpotDataDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowContentSpotDataDataAreaType_ContentSpotData(),
			source,
			new String[] {
				"kind", "element", "name", "ContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showContentSpotDataTypeEClass,
			source,
			new String[] { "name", "ShowContentSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getShowContentSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingContentDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingContentTypeEClass,
			source,
			new String[] { "name", "ShowMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingEmailTemplateDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "ShowMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		// The spot data show data area names its payload MarketingSpotData, the same name the get
		// data area used.
		addAnnotation(
			this.showMarketingSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotDataDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingSpotDataDataAreaType_MarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingSpotDataTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingSpotTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingTriggerFilterDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingTriggerFilterDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingTriggerFilterDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingTriggerFilterTypeEClass,
			source,
			new String[] { "name", "ShowMarketingTriggerFilterType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingTriggerFilterType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		// Per-test-element statistics mapped with views, orders, revenue, clicks, currency and
		// derived rates. All are plain child elements, so none are calculated here.
		addAnnotation(
			this.testElementStatisticsTypeEClass,
			source,
			new String[] { "name", "TestElementStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getTestElementStatisticsType_TestElement(),
			source,
			new String[] { "kind", "element", "name", "TestElement", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_Views(),
			source,
			new String[] { "kind", "element", "name", "Views", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewOrders(),
			source,
			new String[] { "kind", "element", "name", "ViewOrders", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewRevenue(),
			source,
			new String[] { "kind", "element", "name", "ViewRevenue", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_Clicks(),
			source,
			new String[] { "kind", "element", "name", "Clicks", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickOrders(),
			source,
			new String[] { "kind", "element", "name", "ClickOrders", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickRevenue(),
			source,
			new String[] { "kind", "element", "name", "ClickRevenue", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_Currency(),
			source,
			new String[] { "kind", "element", "name", "Currency", "namespace", "##targetNamespace" });
		// Rate and average fields such as ViewConversionRate are mapped as values to carry. No
		// code in this package derives them from Views or ViewOrders.
		addAnnotation(
			getTestElementStatisticsType_ViewConversionRate(),
			source,
			new String[] { "kind", "element", "name", "ViewConversionRate", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewAverageOrderAmount(),
			source,
			new String[] {
				"kind", "element", "name", "ViewAverageOrderAmount", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewClickRatio(),
			source,
			new String[] { "kind", "element", "name", "ViewClickRatio", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickConversionRate(),
			source,
			new String[] { "kind", "element", "name", "ClickConversionRate", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickAverageOrderAmount(),
			source,
			new String[] {
				"kind", "element", "name", "ClickAverageOrderAmount", "namespace", "##targetNamespace" });
		// Last mapping in the sequence. A type added to the package would need its own annotations
		// here, or it would keep no XML name or kind from this method.
		addAnnotation(
			getTestElementStatisticsType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
	}

	/**
	 * Initializes the annotations that have no source.
	 */
	protected void createNullAnnotations() {
		// These annotations carry no source at all, so lookups keyed on the extended metadata
		// source do not see them. They hold only descriptive details.
		String source = null;
		// Attaches an appinfo note to the template identifier feature. Its text keeps the CR, LF
		// and tab characters from the schema, so a consumer showing it may need to trim that
		// whitespace.
		addAnnotation(getCampaignElementTemplateType_CampaignElementTemplateIdentifier(), source,
			new String[] { "appinfo", "\r\n\t\t\t\t\t\tThe unique identifier of a campaign element\r\n\t\t\t\t\t\ttemplate.\r\n\t\t\t\t\t" });
	}

} // MarketingPackageImpl
