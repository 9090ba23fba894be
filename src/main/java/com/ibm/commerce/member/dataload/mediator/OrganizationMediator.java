package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;
import com.ibm.commerce.member.dataload.helper.MemberDataLoadConstants;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.icu.text.MessageFormat;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mediator between wc object and data load table data objects.
 * This class uses the following database tables heavily: ORGENTITY, MEMBER, MBRREL.
 * 
 */
public class OrganizationMediator extends AbstractMemberMediator
{
    // ------------------------------------------------------ //
    // Technical details                                      //
    // ------------------------------------------------------ //
    
    /** The copyright statement. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /* ----------------------------------------------------------------------- */
    
    /** The class name. */
    private static final String CLASSNAME = OrganizationMediator.class.getName();
    
    /** The logger. */
    private static final Logger LOGGER = LoggingHelper.getLogger(OrganizationMediator.class);    
    
    // ------------------------------------------------------ //
    // Other constants used by this class                     //
    // ------------------------------------------------------ //
    
    /** Organizational entity type. */
    private static final String EXTERNAL_NAME_ORGENTITYTYPE = "OrganizationalEntityType";
    
    /** Organizational entity status to member status. */
    private static final String EXTERNAL_NAME_ORGENTITYSTATUS = "OrganizationStatus";
    
    /** The name starts with #. */
    private static final String POUND = "#";
    
    /** The invalid name characters. */
    private static final String INVALID_ORGENTITYNAME_CHARACTERS = "+=,;<>\"\\";
    
    // ------------------------------------------------------ //
    // Other object variables                                 //
    // ------------------------------------------------------ //
    
    /** The default parent organization ID. */
    private String iDefaultParentOrgId = null;
    
    // ------------------------------------------------------ //
    // Methods overriding                                     //
    // ------------------------------------------------------ //
    
    /**
     * Returns if physical object sort required.
     * 
     * @see AbstractMediator#isPhysicalObjectSortRequired()
     * 
     * @return <code>true</code> if physical object sort required, otherwise return <code>false</code>
     */
    protected boolean isPhysicalObjectSortRequired()
    {
        // Returning true asks the base mediator to sort the physical table objects, so ORGENTITY,
        // MEMBER, MBRREL, ADDRBOOK and ADDRESS rows for one organization are written in a
        // dependency-safe order rather than the order they were produced.
        return true; 
    }    
    
    // ------------------------------------------------------ //
    // Local helper methods                                   //
    // ------------------------------------------------------ //
    
    /**
     * Gets the parent organization ID based on the given organization noun.
     * 
     * @param organization The organization noun.
     * 
     * @return The parent organization ID based on the given organization noun.
     * 
     * @throws DataLoadException If some error occurs.
     */
    private String getParentOrgIdFromNoun(OrganizationType organization) throws DataLoadException {
        final String METHODNAME = "getParentOrgIdFromNoun";

        // Null is returned when the noun gives neither a unique ID nor a non-empty DN, which tells
        // getParentOrgId to fall back to the default parent.
        String parentOrgId = null;
        OrganizationIdentifierType parentOrgIdentifier = organization.getParentOrganizationIdentifier();        
        if (parentOrgIdentifier != null)
        {
            parentOrgId = parentOrgIdentifier.getUniqueID();
            // An empty unique ID is treated like a missing one, so the DN gets a chance to
            // identify the parent.
            if (parentOrgId==null || parentOrgId.isEmpty()) 
            { 
                parentOrgId = null;
                String parentOrgDN = parentOrgIdentifier.getDistinguishedName();
                if (parentOrgDN != null && !parentOrgDN.isEmpty())
                {
                    parentOrgId = resolveOrgId(parentOrgDN);
                    // A DN that was given but cannot be resolved is an error rather than a silent
                    // fallback to the default parent, so a typo in the parent DN cannot attach the
                    // organization to the wrong place.
                    if (parentOrgId == null) // DN can't be resolved into an ID
                    {
                        throw new MemberDataLoadApplicationException("_ERR_ORG_NOT_FOUND", 
                                new Object[] {parentOrgDN}, CLASSNAME, METHODNAME);
                    }
                    else
                    {
                        // The resolved ID is written back onto the noun so later calls in this
                        // same transform reuse it instead of resolving the DN again.
                        parentOrgIdentifier.setUniqueID(parentOrgId);
                    } // DN resolved into an ID
                } // Not empty DN
            }
        }
        else 
        {
            // An empty identifier is attached so callers such as getParentOrgId and generateDN can
            // call getParentOrganizationIdentifier() without a null check.
            parentOrgIdentifier = CommerceFoundationFactory.eINSTANCE.createOrganizationIdentifierType();
            organization.setParentOrganizationIdentifier(parentOrgIdentifier);
        } // No parent organization identifier specified
        
        return parentOrgId;
    } // End of the method getParentOrgIdFromNoun
    
    /**
     * Gets the parent organization ID based on the given organization noun,
     * falling back to the default parent organization ID.
     * 
     * @param organization The organization noun.
     * 
     * @return The parent organization ID based on the given organization noun.
     * 
     * @throws DataLoadException If some error occurs.
     */
    private String getParentOrgId(OrganizationType organization) throws DataLoadException {
        // This runs more than once per transform, from populateMBRREL and from the cache step; the
        // noun is updated on the first call, so later calls return the same ID.
        String parentOrgId = getParentOrgIdFromNoun(organization);
        if (parentOrgId == null)
        {
            parentOrgId = iDefaultParentOrgId;
            // Safe only because getParentOrgIdFromNoun always leaves a non-null parent identifier
            // on the noun.
            organization.getParentOrganizationIdentifier().setUniqueID(parentOrgId);
        }
        
        return parentOrgId;
    } // End of the method getParentOrgId
    
    /**
     * Generates the distinguished name based on the given organization noun.
     * 
     * @param organization The organization noun.
     * 
     * @return The distinguished name based on the given organization noun.
     * 
     * @throws DataLoadException If some error occurs.
     */
    private String generateDN(OrganizationType organization) throws DataLoadException {
        final String METHODNAME = "generateDN";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {organization});
        }
        
        // The parent DN is resolved from the noun's parent identifier, falling back to the
        // configured default parent ID.
        String parentOrgDN = resolveOrgDN(organization.getParentOrganizationIdentifier(), iDefaultParentOrgId);
        
        StringBuffer dn = new StringBuffer(getOrgEntityType(organization));
        dn.append("=").append(organization.getOrganizationName()).append(",").append(parentOrgDN);
        // The whole DN is lowercased, matching how a supplied DN is lowercased in
        // populateORGENTITY, so DN lookups and the duplicate check compare like with like.
        // Example: type "O", name "Acme", parent "o=root" gives "o=acme,o=root".
        String dnString = dn.toString().toLowerCase();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, dnString);
        }
        
        return dnString;
    } // End of the method generateDN
    
    /**
     * Gets the organizational entity type of the given organization noun.
     * 
     * @param organization The organization noun.
     * 
     * @return The organizational entity type of the given organization noun.
     * 
     * @throws DataLoadException If some error occurs.
     */
    private String getOrgEntityType(OrganizationType organization) throws DataLoadException {
        String orgEntityType = null;
        // Returns null when no type is set; transform rejects that case before any caller gets
        // here.
        if (organization.isSetType())
        {
            ValueMappingService service = getValueMappingService();
            orgEntityType = (String)service.getInternalValue(EXTERNAL_NAME_ORGENTITYTYPE, 
                    organization.getType_().getLiteral());
        }
        
        return orgEntityType;
    } // End of the method getOrgEntityType
    
    /**
     * Gets the organizational entity status of the given organization noun.
     * 
     * @param organization The organization noun.
     * 
     * @return The organizational entity status of the given organization noun.
     * 
     * @throws DataLoadException If some error occurs.
     */
    private Integer getOrgEntityStatus(OrganizationType organization) throws DataLoadException {        
        return getInternalIntegerValue(EXTERNAL_NAME_ORGENTITYSTATUS, organization.getStatus());  
    } // End of the method getOrgEntityStatus
    
    // ------------------------------------------------------ //
    // Local abstract methods implementation                  //
    // ------------------------------------------------------ //
    
    /**
     * Initialize the mediator object for transform.
     * 
     * @throws DataLoadException If some error occurs.
     * 
     * @see AbstractMediator#init()
     */
    @Override
    public void init() throws DataLoadException {
        super.init();

        final String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Initialize default parent organization ID
        iDefaultParentOrgId = getConfigProperties().getProperty("parentMemberId");
        // An absent or empty parentMemberId property falls back to "-2001".
        if (iDefaultParentOrgId == null || iDefaultParentOrgId.isEmpty())
        {
            iDefaultParentOrgId = "-2001";
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return;
    }    
    
    /**
     * Transform Organization object into the ORGENTITY, MEMBER, MBRREL, ADDRBOOK
     * and ADDRESS table data objects.
     * <pre>
     *      The organization is identified by either:
     *          -Organization UniqueID                                       (mapping to ORGENTITY_ID)
     *          -Organization DN                                             (mapping to DN)
     *      The organization name is mandatory and the delete operation is not supported.
     * </pre>
     * 
     * @see AbstractMediator#transform(Object, boolean)
     */
    protected void transform(Object organizationNoun, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {DataLoadHelper.printDataObject((DataObject)organizationNoun), deleteFlag});
        }
        
        // 0. Assign the organization noun
        setMemberNoun(organizationNoun);
        
        // 1. Assign one instance member for this method
        if (deleteFlag==true)
        {
            // NOTE: The delete operation is not supported.
            throw new MemberDataLoadApplicationException("_ERR_DATALOAD_DELETE_OPERATION_NOT_SUPPORTED",
                    new String[] {"organization"}, CLASSNAME, METHODNAME);
        }        
        OrganizationType organization = (OrganizationType)organizationNoun;
        
        // 2.1 Validate orgEntityName is set properly
        String orgEntityName = organization.getOrganizationName();
        // An empty name is rejected the same way as a missing one.
        if (orgEntityName == null || orgEntityName.isEmpty())
        {
            throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                    new String[] {"OrgEntityName", "OrganizationType", "OrganizationName"},
                    CLASSNAME, METHODNAME);
        }
        
        // 2.2 Validate orgEntityName
        orgEntityName = orgEntityName.trim();
        // A leading '#' is rejected here; only the trimmed form is checked, so leading spaces
        // before '#' do not get around it.
        if (orgEntityName.startsWith(POUND))
        {
            throw new MemberDataLoadApplicationException("_ERR_FIELD_VALUE_INVALID",
                    new String[] {orgEntityName, "ORGENTITYNAME"}, CLASSNAME, METHODNAME);
        }
        // Any one of + = , ; < > " \ anywhere in the name fails the load. These characters carry
        // meaning in a DN, and the name becomes part of the generated DN.
        for (int i = 0; i < orgEntityName.length(); i++) {
          if (-1 != INVALID_ORGENTITYNAME_CHARACTERS.indexOf(orgEntityName.substring(i, i + 1))) {
              throw new MemberDataLoadApplicationException("_ERR_FIELD_VALUE_INVALID",
                      new String[] {orgEntityName, "ORGENTITYNAME"}, CLASSNAME, METHODNAME);
          }
        }
        
        // 2.3 Validate OrganizationType/type is specified
        if (!organization.isSetType())
        {
            String[] parameter = new String[] {"OrgEntityType", "OrganizationType", "type"};
            throw new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", parameter, CLASSNAME, METHODNAME);
        }
        
        // 3.1 Create the instance for the ORGENTITY table
        TableDataObject orgentityDO = populateORGENTITY(organization, deleteFlag);
        
        // 3.2 Get ORGENTITY record primary Id and operation mode
        String orgEntityId = orgentityDO.getColumnValue("ORGENTITY_ID");
        // The ORGENTITY insert or update decision is captured here so MEMBER can be forced to the
        // same mode below.
        char opMode = orgentityDO.getOpMode();
        
        // 5. Create the instance for the MEMBER table
        TableDataObject memberDO = populateMEMBER(organization, orgEntityId, deleteFlag);

        // 5.1 Set operation mode for MEMBER table
        // NOTE: MEMBER table operation should be same as the ORGENTITY
        memberDO.setOpMode(opMode);
        
        // 6. Populate MBRREL table for the ancestor organizations of current organization
        // NOTE: This method populate the parent Member IDs including Organization IDs
        populateMBRREL(organization, orgEntityId, deleteFlag);
        
        // 7.1 Populate ADDRBOOK table for current organization level
        Long addrBookId = populateADDRBOOK(orgEntityId, deleteFlag);
        
        // 7.2 Populate ADDRESS table for current organization level
        populateADDRESS(organization, orgEntityId, addrBookId, deleteFlag);
        
        // 8. Add generated values to cache for possible constants and dependencies
        String dn = orgentityDO.getColumnValue("DN");
        String orgEntityType = orgentityDO.getColumnValue("ORGENTITYTYPE");
        // The cache entry holds the parent ID, DN, entity type and trimmed name, in that order, so
        // later records in the same load can resolve this organization before it reaches the
        // database.
        putOrgMap(orgEntityId, new String[] {getParentOrgId(organization), dn, orgEntityType, orgEntityName});
        
        // 9. Trace exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return;
    }
    
    /**
     * Clear the unique ID from the noun.
     * 
     * @see AbstractMemberMediator#clearUniqueID()
     */
    @Override
    protected void clearUniqueID() {
        super.clearUniqueID();
        
        // The noun can be null if this runs before any transform has assigned one.
        OrganizationType organization = (OrganizationType)getMemberNoun();
        if (organization != null)
        {
            OrganizationIdentifierType parentOrganizationIdentifier = 
                organization.getParentOrganizationIdentifier();
            if (parentOrganizationIdentifier != null)
            {
                // This clears the parent unique ID that getParentOrgIdFromNoun or getParentOrgId
                // stored on the noun, so a retry resolves the parent again.
                parentOrganizationIdentifier.setUniqueID(null);
            }
        }
    }
    
    // ------------------------------------------------------ //
    // Protected helper methods                               //
    // ------------------------------------------------------ //
    
    /**
     * Populate Member table.
     * 
     * @param organization The organization noun.
     * @param orgEntityId The ORGENTITY id.
     * @param deleteFlag The delete flag.
     * 
     * @return The populated <code>TableDataObject</code> instance.
     * 
     * @throws DataLoadException if some error occurs when populate MEMBER table.
     */
    protected TableDataObject populateMEMBER(OrganizationType organization, String orgEntityId, 
            boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateMEMBER";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                    new Object[] {organization, orgEntityId, deleteFlag});
        }
        
        // 1. Create the initial instance of the MEMBER
        TableDataObject memberDO = null;
         
        // 2. Retrieve member state
        Integer registrationApprovalState = getInternalIntegerValue
            ("RegistrationApprovalStatus", organization.getRegistrationApprovalStatus()); 
        // A null state, meaning the request did not specify a status, defaults to approved.
        if (registrationApprovalState == null)
        { // Inbound request doesn't specify the status, default to APPROVED.
            registrationApprovalState = MemberDataLoadConstants.MEMBER_STATE_APPROVED;
        }
        
        // 3. Populate MEMBER table
        // NOTE: MEMBERTYPE is set to 'O' which stands for Organization.
        memberDO = populateMEMBER(orgEntityId, "O", registrationApprovalState, 
                deleteFlag);

        // RETURN value
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, memberDO);
        }
        return memberDO;
    }    
    
    /**
     * Populate MBRREL table to keep organization hierarchical relationship.
     * 
     * @param organization The organization noun.
     * @param orgEntityId The ORGENTITY id.
     * @param deleteFlag The delete flag.
     * 
     * @return The populated <code>List<TableDataObject></code> instance.
     * 
     * @throws DataLoadException if some error occurs when populate MBRREL table.
     */
    protected List<TableDataObject> populateMBRREL(OrganizationType organization, String orgEntityId, 
            boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateMBRREL";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                    new Object[] {organization, orgEntityId, deleteFlag});
        }
        
        // 1. Create the initial instance of the MBRREL
        List<TableDataObject> mbrrelDOs = new ArrayList<TableDataObject>();
        
        // 2. Retrieve the internal value of the parent organization identifier
        String parentOrgId = getParentOrgId(organization);
        // An organization that already exists cannot be moved to a different parent; a null
        // existing parent means it is new and anything is accepted.
        String exParentOrgId = getParentOrgId(orgEntityId);
        if (exParentOrgId != null && !parentOrgId.equals(exParentOrgId))
        {
            throw new MemberDataLoadApplicationException("_ERR_PART_UPDATE_NOT_SUPPORTED", 
                new String[] {"parentMemberId", "organization"}, CLASSNAME, METHODNAME);
        }
        
        // 3. Populate MBRREL table, walking up the organization hierarchy
        int sequence = 0;
        // Each ancestor gets one MBRREL row, with sequence 1 for the direct parent, 2 for the
        // grandparent, and so on. Example: parent P under root R gives (P,1) and (R,2).
        while (parentOrgId != null)
        {
            sequence++;
            mbrrelDOs.add(populateMBRREL(parentOrgId, orgEntityId, sequence, deleteFlag));
            String nextParentOrgId = getParentOrgId(parentOrgId);
            // The root is the organization that is its own parent. Stopping here prevents an
            // endless loop at the top of the tree. A null parent also ends the walk.
            if (parentOrgId.equals(nextParentOrgId))
            {
                break;
            }
            parentOrgId = nextParentOrgId;
        }

        // RETURN value
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, mbrrelDOs);
        }
        return mbrrelDOs;
    }   
    
    /**
     * Populate ORGENTITY table.
     * 
     * @param organization The organization noun.
     * @param deleteFlag The delete flag.
     * 
     * @return The populated <code>TableDataObject</code> instance.
     * 
     * @throws DataLoadException if some error occurs when populate ORGENTITY table.
     */
    protected TableDataObject populateORGENTITY(OrganizationType organization, boolean deleteFlag) 
            throws DataLoadException {
        final String METHODNAME = "populateORGENTITY";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {organization, deleteFlag});
        }
        
        // 1. Create the initial instance of the ORGENTITY
        TableDataObject orgentityDO = null;
         
        // 2. Resolve the organization entity unique identifier from given organization identifier 
        String orgEntityId = null;
        String dn = null;
        OrganizationIdentifierType organizationIdentifier = organization.getOrganizationIdentifier();
        if (organizationIdentifier != null)
        {
            orgEntityId = organizationIdentifier.getUniqueID();
            dn = organizationIdentifier.getDistinguishedName();
        }
        // These flags record what the caller supplied, before DN resolution can fill in
        // orgEntityId.
        boolean isOrgEntityIdSpecified = (orgEntityId != null);
        boolean isDNSpecified = (dn != null);
        // An empty DN is treated as absent for lookup, but it still counts as specified in
        // isDNSpecified.
        if (orgEntityId == null && dn != null && !dn.isEmpty())
        {
            orgEntityId = resolveOrgId(dn);
        }
        if (orgEntityId == null)
        { // Create new organization with possible given DN and orgEntityName
            
            // 2.1 Populate DN - 'dn' cannot be null
            if (dn != null && !dn.isEmpty())
            {
                dn = dn.toLowerCase();
            }
            else
            {
                dn = generateDN(organization);
            }
            
            // 2.2 Populate ORGENTITY table - No uniqueID is specified
            Map uniqueIndexValueMap = new HashMap(1);
            uniqueIndexValueMap.put("DN", dn);
            // Without an ID, the lowercased DN is the unique index that decides insert versus
            // update and supplies ORGENTITY_ID.
            orgentityDO = createTableDataObjectWithUniqueIndex("ORGENTITY", uniqueIndexValueMap);
            orgEntityId = orgentityDO.getColumnValue("ORGENTITY_ID");
        }
        else
        { // orgEntityId is specified, may create new or update any organization with specified orgEntityId
            
            // 2.1 Populate ORGENTITY table - unique ID can NOT be changed
            Map primaryKeyValueMap = new HashMap(1);
            primaryKeyValueMap.put("ORGENTITY_ID", orgEntityId);
            orgentityDO = createTableDataObjectWithPrimary("ORGENTITY", primaryKeyValueMap);
            if ('I' == orgentityDO.getOpMode())
            { // Create organization with specified uniqueID
                // A new organization with a caller-chosen ID must fall inside the allowed key
                // range.
                validateOrgEntityIdKeyRange(orgEntityId);
            }
            else if ('U' == orgentityDO.getOpMode() && isDNSpecified && 
                    !getOrgDN(orgEntityId).equalsIgnoreCase(dn))
            { // Specified DN doesn't match the DN associated with the specified organization, partial update not supported
                throw new MemberDataLoadApplicationException("_ERR_PART_UPDATE_NOT_SUPPORTED", 
                    new String[] {"distinguishedName", "organization"}, CLASSNAME, METHODNAME);
            }
            // When both an ID and a DN are supplied, the ID wins and the DN is only reported in a
            // warning.
            if (isOrgEntityIdSpecified && isDNSpecified)
            {
                MessageFormat mf = new MessageFormat(getResourceBundle().getString("_WARN_DN_SPECIFIED"));
                String warning = mf.format(new String[] {orgEntityId, dn});
                if (LOGGER.isLoggable(Level.WARNING))
                {
                    LOGGER.log(Level.WARNING, warning);
                }
            }
            
            // 2.2 Populate DN
            dn = getOrgDN(orgEntityId);
            if (dn == null)
            {
                dn = generateDN(organization);
            }
            orgentityDO.addColumnData("DN", dn);
        } // end of else - orgEntityId is specified
        
        // 2.3 Further validation on DN
        String orgId = getOrgId(dn);
        // A DN that already belongs to a different organization ID is rejected, so two
        // organizations can never share one DN.
        if (orgId != null && !orgId.equals(orgEntityId))
        { // Fail if the DN is already associated with different organization
            throw new MemberDataLoadApplicationException("_ERR_DUPLICATE_DN", null, CLASSNAME, METHODNAME);
        }
        
        if (deleteFlag == false)
        { // Populate orgentityDO if not delete flag.
            
            // 3.1 Populate ORGENTITYNAME
            orgentityDO.addColumnData("ORGENTITYNAME", organization.getOrganizationName());
            
            // 3.2 Populate ORGENTITYTYPE
            //     Cannot alter the orgentity type for an organization
            String orgEntityType = getOrgEntityType(organization);
            if ('U' == orgentityDO.getOpMode())
            { // Partial update not supported
                // On update the entity type must stay the same. Changing it here would make the
                // stored DN prefix disagree with the type.
                if (!getOrgEntityType(orgEntityId).equals(orgEntityType))
                {
                    throw new MemberDataLoadApplicationException("_ERR_PART_UPDATE_NOT_SUPPORTED", 
                        new String[] {"OrgEntityType", "organization"}, CLASSNAME, METHODNAME);
                }
            }
            else if (orgEntityType.equals("OU") && getParentOrgIdFromNoun(organization) == null)
            { // In create mode, if organization is an organization unit (OU), then a parent is required
                throw new MemberDataLoadApplicationException("_ERR_PARENT_NOT_SPECIFIED_FOR_ORGUNIT", null,
                        CLASSNAME, METHODNAME);
            }
            orgentityDO.addColumnData("ORGENTITYTYPE", orgEntityType);
            
            // 3.3 Populate major attributes, include both create and update mode
            orgentityDO.addColumnData("LEGALID", organization.getLegalIdentifier());
            orgentityDO.addColumnData("BUSINESSCATEGORY", organization.getBusinessCategory());
            orgentityDO.addColumnData("DESCRIPTION", organization.getDescription()==null ? 
                    null : organization.getDescription().getValue());
            
            // 3.4 Populate organization status
            orgentityDO.addColumnData("STATUS", getOrgEntityStatus(organization));
            
            // 3.5 Populate major stuff from attributes
            Map orgAttributes = organization.getAttributes();
            // Attribute columns are written only when the noun has an attribute map; missing keys
            // give null column values.
            if (orgAttributes != null)
            {
                orgentityDO.addColumnData("FIELD1", orgAttributes.get("orgEntityField1"));
                orgentityDO.addColumnData("FIELD2", orgAttributes.get("orgEntityField2"));
                orgentityDO.addColumnData("FIELD3", orgAttributes.get("orgEntityField3"));
                orgentityDO.addColumnData("ADMINLASTNAME", orgAttributes.get("administratorLastName"));
                orgentityDO.addColumnData("ADMINFIRSTNAME", orgAttributes.get("administratorFirstName"));
                orgentityDO.addColumnData("ADMINMIDDLENAME", orgAttributes.get("administratorMiddleName"));
                orgentityDO.addColumnData("TAXPAYERID", orgAttributes.get("taxPayerId"));
            }            
        }

        // RETURN value
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, orgentityDO);
        }
        return orgentityDO;
    } 
    
    /**
     * Populate ADDRBOOK table.
     * 
     * @param orgEntityId The organizational entity ID.
     * @param deleteFlag The delete flag.
     * 
     * @return The populated address book ID.
     * 
     * @throws DataLoadException if some error occurs when populate ADDRBOOK table.
     */
    protected Long populateADDRBOOK(String orgEntityId, boolean deleteFlag) 
    throws DataLoadException {
        final String METHODNAME = "populateADDRBOOK";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {orgEntityId, deleteFlag});
        }
        
        // Re-use of an existing address book is requested only when not in insert mode. The third
        // argument is false here, while the person mediator passes true.
        Long addrBookId = populateADDRBOOK(orgEntityId, !isInsertMode(), false, deleteFlag);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, addrBookId);
        }
        
        return addrBookId;
    }
    
    /**
     * Populate Address table.
     * 
     * @param organization The organization noun.
     * @param orgEntityId The organizational entity ID.
     * @param addrBookId The address book ID.
     * @param deleteFlag The delete flag.
     * 
     * @return The populated address <code>List</code>.
     * 
     * @throws DataLoadException if some error occurs when populate address table.
     */
    protected List<TableDataObject> populateADDRESS(OrganizationType organization, String orgEntityId, 
            Long addrBookId, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateADDRESS";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                    new Object[] {organization, orgEntityId, addrBookId, deleteFlag});
        }
        
        // 1. Initialize all the variables
        List<TableDataObject> addressDOs = new ArrayList<TableDataObject>();
        TableDataObject addressDO = null;
        
        // 2. Populate the contact information
        ContactInfoType contactInfo = organization.getContactInfo();
        if (isSetContactInfo(contactInfo))
        { // Contact information is specified, populate contact information.
            // The single organization address uses the organization name as its nickname and 1 as
            // the last argument, which is fixed for every organization.
            addressDO = populateADDRESS(contactInfo, orgEntityId, addrBookId, 
                    organization.getOrganizationName(), 1, !isInsertMode(), deleteFlag);
            addressDOs.add(addressDO);
        }
                
        // RETURN value
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, addressDOs);
        }
        return addressDOs;
    }     
    
} // End of the class OrganizationMediator
