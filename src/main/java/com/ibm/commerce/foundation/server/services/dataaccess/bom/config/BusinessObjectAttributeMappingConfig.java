package com.ibm.commerce.foundation.server.services.dataaccess.bom.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Column;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Key;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Metadata;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Relationship;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class contains information that allow mapping between a physical entity and another entity that is public and 
 * curatable.
 * 
 */
public class BusinessObjectAttributeMappingConfig
{
	
	/**
     * The copyright statement.
     */
     private static final String COPYRIGHT = 
         "(c) Copyright Sample Vendor Group 1996,2008";

    /**
     * Class name used for logger.
     */
    private final static String CLASSNAME = BusinessObjectAttributeMappingConfig.class.getName();

   
    /**
     * Logger for this class.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(
            BusinessObjectAttributeMappingConfig.class);

	/**
	 * These sizes are only the initial capacities of the lazily created lists, not limits on how
	 * many entries they can hold.
	 */
	private static final int TYPICAL_ATTRIBUTE_LIST_SIZE = 6;
	private static final int TYPICAL_CHILD_ATTRIBUTE_LIST_SIZE = 6;

	private Class iLogicalEntityClass;
	private Class iPhysicalEntityClass;
	private List iListAttributes;
	private List iListChildAttributeMappings;
    private String iRelationShipName;
    private Method iGetRelationShipMethod;
    private Map iMapRelationShipMethods;
    private String istrComponentId;
    private String iParentPhysicalEntityName;
	private Method iSetRelationShipMethod;
	// BusinessObjectAttributeMappingConfig may be declared as a child of another map attribute.
	// The iParent object point to the parent of this map attribute.
    private BusinessObjectAttributeMappingConfig iParent;
    private String iCustomParentPhysicalEntityName;
	
	/**
	 * Creates a BusinessObjectAttributeMappingConfig with its default values.
	 */
	public BusinessObjectAttributeMappingConfig(BusinessObjectAttributeMappingConfig parent, String astrComponentId)
	{
		super();
		istrComponentId = astrComponentId;
		iParent = parent;
	}

	/**
	 * Get a list of the attributes present in this map. 
	 * 
	 * @return List of attributes
	 */
	public List getAttributes()
	{
		// The list is created on first access and the live list is returned, so callers add
		// attributes to it directly.
		if(iListAttributes == null) 
			iListAttributes = new ArrayList(TYPICAL_ATTRIBUTE_LIST_SIZE);
		
		return iListAttributes;
	}

	/**
	 * Gets a list of the attribute mappings that are declared in addition to this mapping.
	 * 
	 * @return List of child attribute mappings.
	 */
	public List getChildAttributeMappings()
	{
		if(iListChildAttributeMappings == null) 
			iListChildAttributeMappings = new ArrayList(TYPICAL_CHILD_ATTRIBUTE_LIST_SIZE);
		return iListChildAttributeMappings;
	}

	/**
	 * Sets the logical class of the object.
	 */
	public void setLogicalEntityClass(Class logicalEntityClass)
	{
		this.iLogicalEntityClass = logicalEntityClass;
	}
	
	/**
	 * Gets the physical class of the object that this map is used to store the relationship mapping
	 * to the parent entity.
	 * 
	 * @return The physical object class reference
	 */
	public Class getPhysicalEntityClass()
	{
		return iPhysicalEntityClass;
	}

	/**
	 * Ask this map whether the specified pair of Logical/Physical instances are compatible with it. 
	 * Both specified objects must matched the defined logical/physical class definitions.
	 * 
	 * @param aLogicalObject Logical object instance.
	 * @param aPhysicalObject Physical object instance.
	 * @return true if the specified objects are compatible type of objects with this map, false otherwise.
	 */
    public boolean isAssignable(Object aLogicalObject, Object aPhysicalObject)
	{
	 	boolean match = false;
	 	
		// aLogicalObject is dereferenced without a null check, so passing a null logical object
		// together with a non-null physical object throws NullPointerException.
		if(this.iLogicalEntityClass != null 
				&& aPhysicalObject != null 
				&& this.iLogicalEntityClass.isAssignableFrom(aLogicalObject.getClass())
				&& this.iPhysicalEntityClass != null 
				&& this.iPhysicalEntityClass.isAssignableFrom(aPhysicalObject.getClass())
				) 
		{
			match = true;
		}
		return match;
	}

	/**
	 * Gets the logical class of the object that this map is used to store the relationship mapping
	 * to the parent entity.
	 * 
	 * @return The logical object class reference
	 */
	public Class getLogicalEntityClass() 
	{
		return iLogicalEntityClass;
	}
	/**
	 * Sets the physical class of the object 
	 */
	public void setPhysicalEntityClass(Class physicalEntityClass)
	{
		iPhysicalEntityClass = physicalEntityClass;
	}

    /**
     * Sets the "get" method for the relationship associated with this map.
     * 
     * @param aGetRelationShipMethod get method
     */
    public void setAccessRelationShipMethod(Method aGetRelationShipMethod)
    {
    	iGetRelationShipMethod = aGetRelationShipMethod;
    }

    /**
     * Gets the "get" method for the relationship associated with this map.
     * This method define the absolute relationship name between the entity
     * that call this method and another entity.
     * 
     * @return The access relationship method.
     */
    public Method getAccessRelationShipMethod() 
    {
    	return iGetRelationShipMethod;
    }
    
    /**
     * Sets the "set" method for the relationship associated with this map.
     * 
     * @param aSetRelationShipMethod set method
     */
    public void setMutateRelationShipMethod(Method aSetRelationShipMethod)
    {
    	iSetRelationShipMethod = aSetRelationShipMethod;
    }

    /**
     * Gets the "set" method for the relationship associated with this map.
     * This method define the absolute relationship name between the entity
     * that call this method and another entity.
     * 
     * @return The mutate relationship method.
     */
    public Method getMutateRelationShipMethod() 
    {
    	return iSetRelationShipMethod;
    }

    /**
     * Specifies the name of the relationhip that get mapped with this map.
     * 
     * @param relationShipName The name of the relationship.
     */
    public void setRelationShipName(String relationShipName) 
    {
		this.iRelationShipName = relationShipName;
	}
    
    /**
     * Specifies the name of the parent physical entity that
     * contain the relationship get mapped with this map.
     * 
     * 
     * @param parentPhysicalEntityName parent physical entity name
     */
    public void setParentPhysicalEntityName(String parentPhysicalEntityName) {
		this.iParentPhysicalEntityName = parentPhysicalEntityName;
		// The custom name can only be derived when the parent's physical class is already set.
		// Call setPhysicalEntityClass on the parent before this method, or the custom mapping is
		// silently skipped.
		if (iParent != null &&  iParent.getPhysicalEntityClass() != null && istrComponentId != null) {
			String strTargetClassName = iParent.getPhysicalEntityClass().getName();
			Map aCustomClassNameMapping = DataServiceConfigHelper.instance().getCustomClassNameMapping(istrComponentId);
			if (aCustomClassNameMapping != null) {
			    String strCustomClass = (String) aCustomClassNameMapping.get(strTargetClassName);
			    if (strCustomClass != null) {
			       // Only the simple class name is kept, because it is compared with table
			       // property names in getRelationShipMethods.
			       iCustomParentPhysicalEntityName = getSimpleName(strCustomClass);
			    }
			}
		}
	}

    /**
     * Returns the methods used to copy key values inside the relationship between the entity and its parent.
     * For each key column of the matching relationship, the accessor on the parent entity is mapped
     * to the mutator on the related child entity.
     * 
     * @param aRootPhysicalEntity entity that is part of a relationship
     * @return Map of parent accessor methods to child mutator methods
     * @throws Exception if an error occur during key retrieval.
     */
    public Map getRelationShipMethods(Object aRootPhysicalEntity) throws Exception {
        final String METHODNAME = "getRelationShipMethods"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aRootPhysicalEntity });
        }
        // The map is built once and then cached. The aRootPhysicalEntity passed on later calls is
        // ignored, so its class must match the one used on the first call.
        if (iMapRelationShipMethods == null) {
            iMapRelationShipMethods = new HashMap();
            // A custom parent class name takes precedence over the configured parent physical
            // entity name.
            String physicalEntityName = iCustomParentPhysicalEntityName != null ? iCustomParentPhysicalEntityName : iParentPhysicalEntityName;
            if (istrComponentId != null && physicalEntityName != null) {
                // The child table is identified by the simple name of the relationship getter's
                // return type. iGetRelationShipMethod must therefore be set before this runs
                // whenever the component ID and entity name are set.
                String aChildTablePropertyName = getSimpleName(iGetRelationShipMethod.getReturnType());
                Metadata aMetadata = DataServiceConfigHelper.instance().getComponentMetadata(istrComponentId)
                        .getMetadata();
                List aListRelationShips = aMetadata.getRelationships();
                Iterator aRelationIter = aListRelationShips.iterator();
                while (aRelationIter.hasNext()) {
                    Relationship aRelation = (Relationship) aRelationIter.next();
                    Key aParentKey = aRelation.getParentKey();
                    Key aChildKey = aRelation.getChildKey();
                    // check that the current relation ship matched the current property relationship
                    if (aParentKey.getTable().getPropertyName().equals(physicalEntityName)
                            && aChildKey.getTable().getPropertyName().equals(aChildTablePropertyName)) {
                        // build mapping table
                        for (int i = 0; i < aParentKey.getColumns().size(); i++) {
                            Column aParentColumn = (Column) aParentKey.getColumns().get(i);
                            // getMethod throws NoSuchMethodException if the entity class has no
                            // matching public accessor, which aborts building the map. The
                            // partially filled map stays cached.
                            Method accessor = aRootPhysicalEntity.getClass().getMethod(
                                    getFormattedMethodName(aParentColumn.getPropertyName(), true), null);
                            Class aReturnTypeClass = accessor.getReturnType();
                            if (aChildKey.getColumns().size() > i) {
                                Column aChildColumn = (Column) aChildKey.getColumns().get(i);
                                Method mutator = iGetRelationShipMethod.getReturnType().getMethod(
                                        getFormattedMethodName(aChildColumn.getPropertyName(), false),
                                        aReturnTypeClass);
                                // The map is keyed by the parent accessor. If two matching
                                // relationships share a parent column, the later mutator replaces
                                // the earlier one.
                                iMapRelationShipMethods.put(accessor, mutator);
                            }
                        }
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { iMapRelationShipMethods });
        }
        return iMapRelationShipMethods;
    }

    /**
     * utility method to return formatted method name based on the specified prefix and property name.
     * 
     * @param aPropertyName property name
     * @param accessor true if getMethod, false otherwise
     * @return formatted method name
     */
    private String getFormattedMethodName(String aPropertyName, boolean accessor) {
        String aFormattedName = null;
        if (aPropertyName != null && aPropertyName.length() > 0) {
            // Only the first character is capitalised, so "storeId" becomes "getStoreId" or
            // "setStoreId". An empty or null name yields null.
            char firstLetter = aPropertyName.toUpperCase().charAt(0);
            aFormattedName = (accessor ? "get" : "set") + firstLetter + aPropertyName.substring(1);
        }
        return aFormattedName;
    }

    /**
     * Get the parent relationship.
     * 
     * @return the parent object
     */
    public BusinessObjectAttributeMappingConfig getParent() {
        return iParent;
    }
    
    /**
     * Utility method to remove the package part from the class name
     * 
     * @param aClass class where to extract the simple class name
     * @return simple name
     */
    private String getSimpleName(Class aClass) {
        String className = aClass.getName();
        return getSimpleName(className);
    }
    
    /**
     * Utility method to remove the package part from the class name
     * 
     * @param className class name where to extract the simple class name
     * @return simple name
     */
    private String getSimpleName(String className) {
        String aChildTablePropertyName = null;
        // For example, "a.b.Foo" gives "Foo". A name without a dot is returned unchanged.
        if (className.lastIndexOf('.') != -1) {
             aChildTablePropertyName = className.substring(className.lastIndexOf('.') + 1, className.length());
        }
        else {
            aChildTablePropertyName = className;
        }
        return aChildTablePropertyName;

    }

}
