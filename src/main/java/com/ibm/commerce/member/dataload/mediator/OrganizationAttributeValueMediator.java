package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * Loads the attribute values of an organization.
 */
public class OrganizationAttributeValueMediator
	extends AbstractMemberMediator
{
	private static final String CLASSNAME = OrganizationAttributeValueMediator.class.getName();
	
	/**
	 * A Logger object to log
	 */
		private static final Logger LOGGER = LoggingHelper.getLogger(OrganizationAttributeValueMediator.class);

	/**
	 * @param dataObject
	 *            Data Object to be transformed. this DataObject is of the
	 *            type com.ibm.commerce.member.facade.datatypes.OrganizationType
	 * @param deleteFlag
	 *            whether the attribute values are to be deleted
	 * @throws DataLoadException
	 *             Any exception encountered during the transformation
	 */
	protected void transform(Object dataObject, boolean deleteFlag)
			throws DataLoadException
	{
		final String METHODNAME = "transform";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
						DataLoadHelper.printDataObject((DataObject) dataObject),deleteFlag });
			}
			// Do common transformations.
			setMemberNoun(dataObject);
			// The mode is read once, before the loop, and every attribute of this noun is handled
			// under it.
			String dataLoadMode = getDataLoadMode();
			OrganizationType organization = (OrganizationType) dataObject;
			List<AttributeType> attributeList = organization.getContextAttribute();
			// if missing then exit else continue.
			if (attributeList != null && attributeList.size() > 0) {
				String orgEntityId = resolveOrgId(organization);
				// get the attribute name and value set.
                for (AttributeType attribute : attributeList)
                {
                    // Only the first element of the returned array is used, as the attribute key
                    // for deletion.
                    String[] attributeAndTypeId = getAttributeAndTypeId(attribute
					.getName());
					// In replace mode, existing values are deleted before the new value is
					// written, so the attribute is overwritten rather than added to. A delete
					// request also removes them.
					if ("replace".equalsIgnoreCase(dataLoadMode) || deleteFlag) {
						List<TableDataObject> tableDataObjectList = deleteAttributeValue(orgEntityId,
								attributeAndTypeId[0]);
						// if its delete and we dont find any attribute value then
						// its error.
						if (deleteFlag && tableDataObjectList.isEmpty()) {
							throw new MemberDataLoadApplicationException(
									"_ERR_MEMBER_ATTRIBUTE_VALUE_NOT_FOUND",
									new Object[] { attribute.getName() }, CLASSNAME,
									METHODNAME);
						}
					}
					// For a delete request nothing is written back; otherwise the value is
					// populated after any replace-mode deletion.
					if (!deleteFlag) {
						populateMBRATTRVAL(orgEntityId, attribute);

					}
				}
			}

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
	}

}
