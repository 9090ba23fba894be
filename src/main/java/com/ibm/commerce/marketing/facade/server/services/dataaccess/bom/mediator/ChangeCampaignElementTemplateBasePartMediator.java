/*
 * Applies a Change to the row of an existing campaign element template. findPhysicalEntity finds
 * the Dmeletemplate in the parent mediator's container by the noun's unique ID. update then copies
 * onto that row only the noun fields that are non-null. The part covers the whole noun, and its
 * create, delete and validation hooks do nothing, leaving those steps to the business object
 * mediator.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Change part mediator of a campaign element template's own fields (DMELETEMPLATE): a Change of the
 * template writes the name, description and XML that the noun carries; what it leaves out stays.
 */
public class ChangeCampaignElementTemplateBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The single part XPath "/" makes this part apply to the noun's root, so every Change of a
	 * template passes through update.
	 */
	private static final String[] NOUN_PART_XPATHS = { "/" };

	public String[] getNounPartXPaths() {
		return NOUN_PART_XPATHS;
	}

	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		return false;
	}

	protected PhysicalDataContainer initializePhysicalDataContainer(Map amapNounParts) {
		return null;
	}

	public List validateCreate(Object aNoun, Object aNounPart) {
		return null;
	}

	public List validateChange(Object aNoun, Object aNounPart) {
		return null;
	}

	public List validateDelete(Object aNoun, Object aNounPart) {
		return null;
	}

	public void create(Object aNoun, Object aNounPart) {
	}

	/**
	 * Expects a matching row, since the setters are called on whatever findPhysicalEntity returns.
	 * Null noun fields are skipped, so a Change can set a column but never clear it. For example,
	 * a noun carrying only a description rewrites that column and keeps the stored name and XML.
	 */
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		Dmeletemplate physicalEntity = (Dmeletemplate) findPhysicalEntity(aNoun, aNounPart);
		CampaignElementTemplateType template = (CampaignElementTemplateType) aNoun;
		CampaignElementTemplateExternalIdentifierType external = template.getCampaignElementTemplateIdentifier().getExternalIdentifier();
		if (external != null && external.getName() != null) {
			physicalEntity.setName(external.getName());
		}
		if (template.getDescription() != null) {
			physicalEntity.setDescription(template.getDescription());
		}
		if (template.getDisplayXML() != null) {
			physicalEntity.setDisplayxml(template.getDisplayXML());
		}
		if (template.getImplementationXML() != null) {
			physicalEntity.setImplxml(template.getImplementationXML());
		}
		if (template.getBehaviorRuleXML() != null) {
			physicalEntity.setBehaviorxml(template.getBehaviorRuleXML());
		}
		if (template.getRelatedCampaignElementXML() != null) {
			physicalEntity.setRelatedxml(template.getRelatedCampaignElementXML());
		}
		if (template.getUserData() != null) {
			// User data fields go to the inherited name-value helper together with the noun and
			// the row. Fields not present in the user data are left as they are.
			updateNameValuePairType(template.getUserData().getUserDataField(), template, physicalEntity);
		}
	}

	public void delete(Object aNoun, Object aNounPart) {
	}

	/**
	 * Compares each Dmeletemplate's ID, turned into a decimal string, with the noun's trimmed
	 * unique ID. A null unique ID skips the loop and gives null. For example, " 10001 " matches
	 * the row with ID 10001, but "010001" matches nothing because the comparison is on strings.
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
		String uniqueId = ((CampaignElementTemplateType) aNoun).getCampaignElementTemplateIdentifier().getUniqueID();
		for (Iterator i = getParentPhysicalDataContainer().getPhysicalObjects().iterator(); uniqueId != null && i.hasNext();) {
			Object physical = i.next();
			if (physical instanceof Dmeletemplate && String.valueOf(((Dmeletemplate) physical).getDmeletemplate_id()).equals(uniqueId.trim())) {
				return physical;
			}
		}
		return null;
	}
}
