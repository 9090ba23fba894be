/*
 * Works on whole campaign element template nouns against DMELETEMPLATE rows held in a physical
 * data container. initializePhysicalDataContainer loads, in one query, the rows for every numeric
 * unique ID in the request. findPhysicalEntity then matches nouns to those rows by ID, which
 * validateChange, validateDelete and delete depend on. create takes a new primary key from the
 * container, writes it back into the noun, and fills the row. create relies on validateCreate
 * having accepted the name and campaign element format, because it does not check them again.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Change business object mediator for campaign element templates (DMELETEMPLATE): creates a template
 * from its noun (name, campaign element format, store, description and XML), deletes one, and loads
 * the templates that a request names by their unique IDs for its changes, which the base part mediator
 * makes. A change or delete of a template that is not there, and a create without a name or with an
 * unknown campaign element format, are refused.
 */
public class ChangeCampaignElementTemplateMediator extends AbstractChangeBusinessObjectMediatorImpl {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangeCampaignElementTemplateMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeCampaignElementTemplateMediator.class);

	/** The update access profile's query of templates by their unique IDs. */
	private static final String FIND_TEMPLATES_BY_ID_XPATH = "/CampaignElementTemplate[CampaignElementTemplateIdentifier[(UniqueID=)]]";

	/**
	 * Expects validateCreate to have passed. The external identifier is dereferenced without a
	 * null check, and the mapped element type must not be null.
	 */
	public void create(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aNoun);
		}
		CampaignElementTemplateType template = (CampaignElementTemplateType) aNoun;
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		Dmeletemplate newTemplate = (Dmeletemplate) pdc.createPhysicalObject(null, Dmeletemplate.class);
		Long templateId = pdc.getNextPrimaryKey(Dmeletemplate.class);
		newTemplate.setDmeletemplate_id(templateId.intValue());
		// Writes the new key back into the noun as its unique ID, so after the create the caller's
		// noun names the new row.
		template.getCampaignElementTemplateIdentifier().setUniqueID(String.valueOf(templateId));
		CampaignElementTemplateExternalIdentifierType external = template.getCampaignElementTemplateIdentifier().getExternalIdentifier();
		newTemplate.setName(external.getName());
		newTemplate.setDmelementtype_id(getElementTypeId(external).intValue());
		// A store unique ID given on the noun wins, parsed with Integer.valueOf. Without one, the
		// store ID from MarketingMetadata is used.
		if (external.getStoreIdentifier() != null && external.getStoreIdentifier().getUniqueID() != null) {
			newTemplate.setStoreent_id(Integer.valueOf(external.getStoreIdentifier().getUniqueID()));
		} else {
			newTemplate.setStoreent_id(MarketingMetadata.getStoreId());
		}
		// Unlike the base part mediator's update, create copies these fields even when they are
		// null. Fields the noun leaves out therefore stay null on the new row.
		newTemplate.setDescription(template.getDescription());
		newTemplate.setDisplayxml(template.getDisplayXML());
		newTemplate.setImplxml(template.getImplementationXML());
		newTemplate.setBehaviorxml(template.getBehaviorRuleXML());
		newTemplate.setRelatedxml(template.getRelatedCampaignElementXML());
		if (template.getUserData() != null) {
			updateNameValuePairType(template.getUserData().getUserDataField(), template, newTemplate);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, templateId);
		}
	}

	/**
	 * Removes the loaded row matching the noun. A noun without a matching row is passed over here;
	 * validateDelete is where that case is reported.
	 */
	public void delete(Object aNoun) throws AbstractApplicationException {
		Dmeletemplate template = (Dmeletemplate) findPhysicalEntity(aNoun);
		if (template != null) {
			getPhysicalDataContainer().removePhysicalObject(template);
		}
	}

	/**
	 * Scans the container for a Dmeletemplate whose int ID equals the noun's parsed unique ID. A
	 * missing or non-numeric ID, or no container yet, gives null. Because the ID is parsed first,
	 * " 010001" matches row 10001 here, unlike the string comparison in the base part mediator.
	 */
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
		Integer templateId = getUniqueId((CampaignElementTemplateType) aNoun);
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		if (templateId != null && pdc != null) {
			for (Iterator i = pdc.getPhysicalObjects().iterator(); i.hasNext();) {
				Object physical = i.next();
				if (physical instanceof Dmeletemplate && ((Dmeletemplate) physical).getDmeletemplate_id() == templateId.intValue()) {
					return physical;
				}
			}
		}
		return null;
	}

	/**
	 * Gathers the parsable unique IDs of all nouns and fetches their rows in a single query
	 * through the update access profile. Nouns without a usable ID add nothing. If none remain, an
	 * empty container is returned and no query runs.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {
		List templateIds = new ArrayList(aListNoun.size());
		for (Iterator i = aListNoun.iterator(); i.hasNext();) {
			Integer templateId = getUniqueId((CampaignElementTemplateType) i.next());
			if (templateId != null) {
				templateIds.add(templateId.toString());
			}
		}
		if (templateIds.isEmpty()) {
			return MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());
		selectionCriteria.setXPathKey(FIND_TEMPLATES_BY_ID_XPATH);
		// The ID strings become the UniqueID parameter of the XPath key. For example, nouns with
		// unique IDs "1", "2" and "abc" give the list [1, 2].
		selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", templateIds));
		return MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
	}

	/** Templates are named by their unique IDs only. */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
		return false;
	}

	/**
	 * Reports at most one error. A missing or blank name, or one that invalidStringLength rejects
	 * for STRING_LENGTH_254, takes precedence. The format is checked only when the name is
	 * acceptable. An empty list means the noun can be created.
	 */
	public List validateCreate(Object aNoun) throws DataMediatorException {
		List errors = new ArrayList();
		CampaignElementTemplateIdentifierType identifier = ((CampaignElementTemplateType) aNoun).getCampaignElementTemplateIdentifier();
		CampaignElementTemplateExternalIdentifierType external = identifier == null ? null : identifier.getExternalIdentifier();
		if (external == null || external.getName() == null || external.getName().trim().length() == 0
				|| MarketingMetadata.invalidStringLength(external.getName(), MarketingMetadata.STRING_LENGTH_254)) {
			errors.add(new ApplicationError((short) 0, "_APP_CAMPAIGN_ELEMENT_TEMPLATE_NAME_INVALID", null, LOGGER.getResourceBundleName()));
		} else if (getElementTypeId(external) == null) {
			errors.add(new ApplicationError((short) 0, "_APP_CAMPAIGN_ELEMENT_TEMPLATE_FORMAT_INVALID",
					new Object[] { external.getCampaignElementFormat() }, LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	/**
	 * A change needs only the row to exist; the new field values are not checked here.
	 */
	public List validateChange(Object aNoun) throws DataMediatorException {
		return validateExists(aNoun);
	}

	public List validateDelete(Object aNoun) throws DataMediatorException {
		return validateExists(aNoun);
	}

	/** A change or delete needs a template that is there. */
	private List validateExists(Object aNoun) throws DataMediatorException {
		List errors = new ArrayList();
		// Depends on initializePhysicalDataContainer having loaded the row. The error carries the
		// noun's raw unique ID, which may be null.
		if (findPhysicalEntity(aNoun) == null) {
			CampaignElementTemplateIdentifierType identifier = ((CampaignElementTemplateType) aNoun).getCampaignElementTemplateIdentifier();
			errors.add(new ApplicationError((short) 0, "_APP_CAMPAIGN_ELEMENT_TEMPLATE_NOT_FOUND",
					new Object[] { identifier == null ? null : identifier.getUniqueID() }, LOGGER.getResourceBundleName()));
		}
		return errors;
	}

	/** The template's unique ID, or null when the noun has none or not a number. */
	private static Integer getUniqueId(CampaignElementTemplateType aTemplate) {
		CampaignElementTemplateIdentifierType identifier = aTemplate.getCampaignElementTemplateIdentifier();
		try {
			// Trims before parsing, so " 42 " gives 42. A non-numeric ID such as "abc" gives null
			// through the caught exception.
			return identifier == null || identifier.getUniqueID() == null ? null : Integer.valueOf(identifier.getUniqueID().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The element type (DMELEMENTTYPE) that the campaign element format names, or null. */
	private static Integer getElementTypeId(CampaignElementTemplateExternalIdentifierType external) {
		// The format's toString() is looked up in the campaign element enumeration of the
		// marketing component's value mapping, and the internal value found must parse as an
		// integer. A missing format, an unmapped format or a non-numeric mapping all yield null,
		// which validateCreate reports as an invalid format.
		Object format = external.getCampaignElementFormat();
		Object internal = format == null ? null
				: ValueMappingService.getInstance(MarketingMetadata.COMPONENT_NAME).getInternalValue(MarketingMetadata.CAMPAIGN_ELEMENT_ENUMERATION, format.toString());
		try {
			return internal == null ? null : Integer.valueOf(internal.toString());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
