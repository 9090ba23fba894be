/*
 * Loads a business-object configuration XML document and turns each top-level object element into
 * a BusinessObjectMediatorConfig, collected in one list. loadConfig(File) first sets the base or
 * feature-pack flag from the file's directory name, then opens the file and passes the stream to
 * loadConfig(InputStream). That method walks the object elements, sending mediator children to
 * buildMediators and property-mapping children to buildAttributes. buildMediators picks the read,
 * change or generic path from the mediator's declared interface; each path also reads optional
 * mediator-properties and part-mediator children. buildAttributes builds nested attribute mappings
 * and finds getter and setter Methods by reflection, using the get/set name helpers. Every class
 * named in the XML is loaded with Class.forName, so an unknown name throws and stops the load.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config;

import com.ibm.commerce.foundation.common.config.AbstractConfigurationImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.XMLHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectPartMediator;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * This is an implementation for <code>BusinessObjectMediatorConfiguration</code>.
 * It is responsible for building up a list of BusinessObjectMediatorConfig based on the business object configuration XML.
 * 
 * 
 */

public class BusinessObjectMediatorConfigurationImpl extends AbstractConfigurationImpl implements BusinessObjectMediatorConfiguration{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = BusinessObjectMediatorConfigurationImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectMediatorConfigurationImpl.class);
	
	/**
	 * Stays null until the first object element is read, so a document with no object elements
	 * leaves the getter returning null rather than an empty list. Later loads on the same instance
	 * append to this same list.
	 */
	private List iListMediator = null;	// list of BusinessObjectMediatorConfig
	/**
	 * Set true by loadConfig(File) when the file's parent directory ends neither in "-fep" nor
	 * "-ext". Nothing in this class resets it to false.
	 */
	private boolean blnDefaultConfiguration;
	/**
	 * Set true only when the configuration file's parent directory ends with "-fep". Like the base
	 * flag, it is never cleared once set.
	 */
	private boolean blnFeaturePackConfiguration = false;
	
	/**
	 * These element names are compared with DOM local names, so the namespace prefix a document
	 * uses makes no difference to matching.
	 */
	private static final String ELM_MEDIATOR = "mediator"; //$NON-NLS-1$
	private static final String ELM_OBJECT = "object"; //$NON-NLS-1$
	private static final String ELM_PART_MEDIATOR = "part-mediator"; //$NON-NLS-1$
	private static final String ELM_PART_MEDIATOR_IMPLEMENTATION = "part-mediator-implementation"; //$NON-NLS-1$
	private static final String ELM_PROPERTY_MAPPING = "property-mapping"; //$NON-NLS-1$
	private static final String ELM_CHILD_PROPERTY_MAPPING = "child-property-mapping"; //$NON-NLS-1$
	private static final String ELM_USER_DATA_PROPERTY = "userDataProperty"; //$NON-NLS-1$
	private static final String ELM_PROPERTY = "property"; //$NON-NLS-1$
	
	/**
	 * Attribute names read from object, property-mapping, child-property-mapping, property,
	 * mediator and part-mediator elements.
	 */
	private static final String ATTR_LOGICAL_TYPE = "logicalType"; //$NON-NLS-1$
	private static final String ATTR_PHYSICAL_TYPE = "physicalType"; //$NON-NLS-1$
	private static final String ATTR_INTERFACE_NAME = "interfaceName"; //$NON-NLS-1$
	private static final String ATTR_CLASS_NAME = "className"; //$NON-NLS-1$
	private static final String ATTR_LOGICAL_PROPERTY_NAME = "logicalPropertyName"; //$NON-NLS-1$
	private static final String ATTR_PHYSICAL_PROPERTY_NAME = "physicalPropertyName"; //$NON-NLS-1$
	private static final String ATTR_RELATIONSHIP_NAME = "relationshipName"; //$NON-NLS-1$
	private static final String ATTR_UPDATE_ACCESS_PROFILE = "updateAccessProfile"; //$NON-NLS-1$
	
	/**
	 * A mediator-properties element wraps mediator-property elements. Each of these gives one
	 * name/value pair for the Map handed to a mediator or part mediator.
	 */
	private static final String ELM_MEDIATOR_PROPERTIES = "mediator-properties"; //$NON-NLS-1$
	private static final String ELM_MEDIATOR_PROPERTY = "mediator-property"; //$NON-NLS-1$
	
	private static final String ATTR_PROPERTY_NAME = "name"; //$NON-NLS-1$
	private static final String ATTR_PROPERTY_VALUE = "value"; //$NON-NLS-1$
	
	/**
	 * Returns the name of the configuration interface this implementation serves, not the name of
	 * this class.
	 */
	public String getInterfaceName() {
		return BusinessObjectMediatorConfiguration.class.getName();
	}

	/**
	 * Returns false unconditionally.
	 */
	public boolean isOverridable() {
		return false;
	}
	
  /**
   * Parse the business object configuration document and map the xml data to BusinessObjectMediatorConfig
   * 
   * @param aConfigFile is the business object configuration document
   * @throws Exception in the event of an error
   */
	protected void loadConfig(InputStream aConfigFile) throws Exception {
		final String METHODNAME = "loadConfig(InputStream)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, aConfigFile);
        
		//	Load the XML configuration file
		String systemId = getConfigurationFilePath();

		Document doc = XMLHelper.loadXMLFile(aConfigFile, systemId, getConfigurationFileName());

		// Only direct children of the root element are examined, so object elements nested deeper
		// are ignored. Text, whitespace and comment nodes have no local name, and the null check
		// skips them.
		NodeList configNodes = doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < configNodes.getLength(); i++) {
			Node node = configNodes.item(i);
	
			if (node.getLocalName() != null && ELM_OBJECT.equals(node.getLocalName())) {
				
				// Each object element gets its own config, tagged with this configuration's
				// component id. The config joins the list before its attributes and children are
				// parsed, so if parsing throws later, a partly built config is already in the
				// list.
				BusinessObjectMediatorConfig aMediatorConfig = new BusinessObjectMediatorConfig(getComponentId());
								
				if ( iListMediator == null) {
					iListMediator = new ArrayList();
				}
				
				iListMediator.add(aMediatorConfig);
				
				NamedNodeMap aAttributes = node.getAttributes();
				Node aLogicalType = aAttributes.getNamedItem(ATTR_LOGICAL_TYPE);
				// logicalType gives the noun interface class. If it is absent or empty, the class
				// stays unset. A name that cannot be loaded makes Class.forName throw
				// ClassNotFoundException, which ends the whole load.
				if (aLogicalType != null && aLogicalType.getNodeValue() != null && !"".equals(aLogicalType.getNodeValue())) { //$NON-NLS-1$
					Class nounInterfaceClass = Class.forName(aLogicalType.getNodeValue());
					aMediatorConfig.setNounInterfaceClass(nounInterfaceClass);
				}
					
				// physicalType works the same way and gives the physical entity interface. Both
				// object attributes are read before the children loop because
				// buildParentAttributeMapping compares each top-level mapping's types with these
				// two classes.
				Node aPhysicalType = aAttributes.getNamedItem(ATTR_PHYSICAL_TYPE);
				if (aPhysicalType != null && aPhysicalType.getNodeValue() != null && !"".equals(aPhysicalType.getNodeValue()) ) {		 			 //$NON-NLS-1$
					Class physicalEntityInterfaceClass = Class.forName(aPhysicalType.getNodeValue());
					aMediatorConfig.setPhysicalEntityInterfaceClass(physicalEntityInterfaceClass);
				}
				
				NodeList objectConfigNodes = node.getChildNodes();
				
				// Children are handled in document order. Only mediator and property-mapping
				// elements have an effect; any other child element is ignored.
				for (int j = 0; j < objectConfigNodes.getLength(); j++) {
					Node aNounConfigNode = objectConfigNodes.item(j);
					if (aNounConfigNode.getLocalName() != null) {
						
						if (ELM_MEDIATOR.equals(aNounConfigNode.getLocalName())) {
							buildMediators(aMediatorConfig, aNounConfigNode);						
						}
						else if (ELM_PROPERTY_MAPPING.equals(aNounConfigNode.getLocalName())) {						
							// A null parent marks this as a top-level mapping, which
							// buildAttributes sends to buildParentAttributeMapping.
							buildAttributes( aMediatorConfig, aNounConfigNode, null );
						}							
					}
				}
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}	
	
  /**
   * create BusinessObjectAttributeConfig for each property and user data field 
   * and add it to the BusinessObjectAttributeMappingConfig built for the mapping node
   * 
   * @throws Exception in an error occurs
   */
	private void buildAttributes( BusinessObjectMediatorConfig aMediatorConfig, Node attributeMappingNode, 
			BusinessObjectAttributeMappingConfig aParentMappingConfig ) throws Exception {		
		
		final String METHODNAME = "buildAttributes"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);		
		
		// DOM returns an attribute map only for element nodes. The callers pass elements that
		// matched by local name.
		NamedNodeMap aMediatorAttributes = attributeMappingNode.getAttributes();
		if (aMediatorAttributes != null) {
			
			// The new mapping is linked to its parent, which is null at top level. A top-level
			// mapping takes its types from its own logicalType and physicalType. A child mapping
			// is added to the parent's child list first, inherits the parent's logical class, and
			// then gets its physical class from a relationship getter.
			BusinessObjectAttributeMappingConfig aMappingConfig = new BusinessObjectAttributeMappingConfig(aParentMappingConfig, getComponentId());
			if ( aParentMappingConfig == null ) {
								
				LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"build the parent property mapping");					 //$NON-NLS-1$
				buildParentAttributeMapping(aMediatorAttributes, aMediatorConfig, aMappingConfig);
			} else {
				
				LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"build the child property mapping");					 //$NON-NLS-1$
				
				// The parent's physical class is read here because buildChildAttributeMapping
				// looks up the relationship getter and setter on it.
				Class physicalTypeInterfaceClass = aParentMappingConfig.getPhysicalEntityClass();				
				aParentMappingConfig.getChildAttributeMappings().add(aMappingConfig);
				aMappingConfig.setLogicalEntityClass(aParentMappingConfig.getLogicalEntityClass());
				buildChildAttributeMapping(aMediatorAttributes, physicalTypeInterfaceClass, aMappingConfig);
								
			}
			
			// If no physical class could be found, the mapping's properties and nested child
			// mappings are skipped entirely. That happens when a top-level mapping lacks a type,
			// or a child lacks relationshipName. A top-level mapping like that was never
			// registered. A child mapping like that is still in its parent's list.
			if (aMappingConfig.getPhysicalEntityClass() != null) {
								
				NodeList attributetNodes = attributeMappingNode.getChildNodes();
				for (int j = 0; j < attributetNodes.getLength(); j++) {
					Node attribNode = attributetNodes.item(j);
					if (attribNode.getLocalName() != null) {
						// userDataProperty builds an attribute config flagged false, and property
						// one flagged true. Each config is added to the mapping's attribute list
						// before buildAttribute fills in its names and Methods. The second test is
						// a plain if, but the names differ, so at most one branch matches a node.
						if ( ELM_USER_DATA_PROPERTY.equals(attribNode.getLocalName())) {
							LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"it is a userDataProperty."); //$NON-NLS-1$
							BusinessObjectAttributeConfig anAttributeConfiguration = new BusinessObjectAttributeConfig();
							anAttributeConfiguration.setAttribute(false);
							aMappingConfig.getAttributes().add(anAttributeConfiguration);
							buildAttribute(aMappingConfig.getPhysicalEntityClass(), attribNode, anAttributeConfiguration);							
						}
						if (ELM_PROPERTY.equals(attribNode.getLocalName())) {
							LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"it is a property."); //$NON-NLS-1$
							BusinessObjectAttributeConfig anAttributeConfiguration = new BusinessObjectAttributeConfig();
							anAttributeConfiguration.setAttribute(true);
							aMappingConfig.getAttributes().add(anAttributeConfiguration);
							buildAttribute(aMappingConfig.getPhysicalEntityClass(), attribNode, anAttributeConfiguration);
						}
						else if ( ELM_CHILD_PROPERTY_MAPPING.equals(attribNode.getLocalName())) {
							buildAttributes( aMediatorConfig, attribNode, aMappingConfig );
						}						
					}
				}
			}			
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Builds a BusinessObjectAttributeMappingConfig for the child table field.
	 * 
	 * @param aMediatorAttributes are the attributes from an object mapping that has a parent property mapping
	 * @param parentEntity is the physical entity class of the parent property mapping
	 * @param aMappingConfig is the BusinessObjectAttributeMappingConfig to build for
	 * @throws Exception in the event of error
	 */
	private void buildChildAttributeMapping(NamedNodeMap aMediatorAttributes, 
				Class parentEntity,	
				BusinessObjectAttributeMappingConfig aMappingConfig ) throws Exception {
		final String METHODNAME = "buildChildAttributeMapping"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		// relationshipName names the property on the parent physical class that leads to the
		// child. If it is missing or empty, no physical class is set, and buildAttributes then
		// skips this mapping's contents.
		Node aRelationshipNameNode = aMediatorAttributes.getNamedItem(ATTR_RELATIONSHIP_NAME);
		 
		if ( aRelationshipNameNode != null && !"".equals(aRelationshipNameNode.getNodeValue())  ) { //$NON-NLS-1$
			
			// Records the parent's class name without its package; getSimpleName turns
			// "a.b.Parent" into "Parent".
			String simpleName = getSimpleName(parentEntity);			
			aMappingConfig.setParentPhysicalEntityName(simpleName);
			
			String aRelationshipName = aRelationshipNameNode.getNodeValue();
			if (aRelationshipName != null && parentEntity != null) {
				
				LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"set the getter/setter Method class to the parent entity."); //$NON-NLS-1$				
				
				// Finds the public no-argument getter; Class.getMethod treats the null parameter
				// list as an empty one. For example, relationshipName "item" looks up getItem().
				// If no such method exists, getMethod throws NoSuchMethodException, which ends the
				// load.
				Method aGetMethod = parentEntity.getMethod(
						getFormattedAccessorMethodName(aRelationshipName), null);
				aMappingConfig.setAccessRelationShipMethod(aGetMethod);
				
				// The getter's declared return type becomes the child's physical class. The setter
				// must take exactly that type, for example setItem(X) when getItem() returns X;
				// otherwise getMethod throws.
				Class returnType = aGetMethod.getReturnType();
				aMappingConfig.setPhysicalEntityClass(returnType);
				
				Method aSetMethod = parentEntity.getMethod(
						getFormattedMutatorMethodName(aRelationshipName), returnType);
				aMappingConfig.setMutateRelationShipMethod(aSetMethod);				
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Builds a BusinessObjectAttributeMappingConfig for a parent table field.
	 * 
	 * @param aMediatorAttributes are the attributes from an object mapping
	 * @param aMediatorConfig is the BusinessObjectMediatorConfig
	 * @param aMappingConfig is the BusinessObjectAttributeMappingConfig to build for
	 * @throws Exception in the event of error
	 */
	private void buildParentAttributeMapping(NamedNodeMap aMediatorAttributes, 
			BusinessObjectMediatorConfig aMediatorConfig,
			BusinessObjectAttributeMappingConfig aMappingConfig ) throws Exception 
	{
		final String METHODNAME = "buildParentAttributeMapping"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
        
		// Both logicalType and physicalType must be present and non-empty. Otherwise nothing is
		// set or registered, and buildAttributes skips the mapping body because its physical class
		// stays null.
		Node aNounLogicalType = aMediatorAttributes.getNamedItem(ATTR_LOGICAL_TYPE);
		Node aNounPhysicalType = aMediatorAttributes.getNamedItem(ATTR_PHYSICAL_TYPE);
		if ( aNounLogicalType != null && aNounPhysicalType != null &&
			 aNounLogicalType.getNodeValue() != null && !"".equals(aNounLogicalType.getNodeValue()) && //$NON-NLS-1$
			 aNounPhysicalType.getNodeValue() != null && !"".equals(aNounPhysicalType.getNodeValue()) ) { //$NON-NLS-1$
			
			Class logicalTypeInterfaceClass = Class.forName(aNounLogicalType.getNodeValue());
			Class physicalTypeInterfaceClass = Class.forName(aNounPhysicalType.getNodeValue());
			
			aMappingConfig.setLogicalEntityClass(logicalTypeInterfaceClass);
			aMappingConfig.setPhysicalEntityClass(physicalTypeInterfaceClass);
			
			// A mapping belongs to the noun itself when its logical type is the object's noun
			// interface or a supertype of it, and the same holds for its physical type. For
			// example, object types A and P with mapping types A and P give a noun mapping;
			// mapping types B and Q unrelated to them give a part mapping. Both object-level
			// classes must already be set, because isAssignableFrom does not accept null.
			if ( logicalTypeInterfaceClass.isAssignableFrom(aMediatorConfig.getNounInterfaceClass()) &&
					physicalTypeInterfaceClass.isAssignableFrom(aMediatorConfig.getPhysicalEntityInterfaceClass()) ) {				
				
				LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"property mapping is for a noun."); //$NON-NLS-1$
				
				// Each noun-level mapping is passed to setNounAttributeMappingConfig, while part
				// mappings pile up in the noun-part list in document order.
				aMediatorConfig.setNounAttributeMappingConfig(aMappingConfig);				
			} else {
				
				LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"property mapping is for a noun part."); //$NON-NLS-1$
				
				aMediatorConfig.getNounPartAttributeMapping().add(aMappingConfig);				
			}			
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);		
	}
	
	/**
	 * Builds a BusinessObjectAttributeConfig for a field.
	 * 
	 * @param physicalTypeInterfaceClass contains the methods to access and mutate the field
	 * @param attribNode is the field mapping node
	 * @param anAttributeConfiguration is the BusinessObjectAttributeConfig to build
	 * @throws Exception in the event of error
	 */
	private void buildAttribute(Class physicalTypeInterfaceClass, Node attribNode,
			BusinessObjectAttributeConfig anAttributeConfiguration)
			throws Exception {
		final String METHODNAME = "buildAttribute"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
        
		NamedNodeMap aAttributeAttribs = attribNode.getAttributes();
		if (aAttributeAttribs != null) {
		
			// logicalPropertyName falls back to physicalPropertyName when it is missing or empty.
			// If both are missing, both names end up null and no Methods are looked up.
			String aLogicalName = null;
			Node aLogicalNameNode = aAttributeAttribs.getNamedItem(ATTR_LOGICAL_PROPERTY_NAME);
			if (aLogicalNameNode != null && !"".equals(aLogicalNameNode.getNodeValue()) ) { //$NON-NLS-1$
					aLogicalName = aLogicalNameNode.getNodeValue();
			} 
			
			String aPropertyName = null;
			Node aPropertyNameNode = aAttributeAttribs.getNamedItem(ATTR_PHYSICAL_PROPERTY_NAME);
			if (aPropertyNameNode != null && !"".equals(aPropertyNameNode.getNodeValue()) ) { //$NON-NLS-1$ 
				aPropertyName = aPropertyNameNode.getNodeValue();
			}
			
			if (aLogicalName == null) {
				aLogicalName = aPropertyName; 
			}
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "logical property name: " + aLogicalName + " physical property name: " + aPropertyName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
			// The getter must be a public no-argument method; for example, physicalPropertyName
			// "price" requires getPrice(). If it is absent, NoSuchMethodException stops the load.
			if (aPropertyName != null && physicalTypeInterfaceClass != null) {
				Method aGetMethod = physicalTypeInterfaceClass.getMethod(
						getFormattedAccessorMethodName(aPropertyName), null);
				anAttributeConfiguration.setAccessPropertyMethod(aGetMethod);					
				
				// The setter is matched by name alone, ignoring parameter types, across all public
				// methods including inherited ones. setMutatePropertyMethod is called for every
				// overload sharing the name, in getMethods() order, which the JDK does not
				// specify. If no method matches, the mutate method is left unset.
				String aSetMethodName = getFormattedMutatorMethodName(aPropertyName);								
				Method[] methods = physicalTypeInterfaceClass.getMethods();
				if (methods != null) {
					for (int i=0; i < methods.length; i++ ) {
						Method aMethod = methods[i];
						if ( aMethod.getName().equals(aSetMethodName) ) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "find the setter method for the physical property name"); //$NON-NLS-1$
							anAttributeConfiguration.setMutatePropertyMethod(aMethod);							
						}
					}
				}				
			}
			
			// The names are stored even when no physical class was available and no Methods were
			// looked up.
			anAttributeConfiguration.setLogicalName(aLogicalName);
			anAttributeConfiguration.setPhysicalPropertyName(aPropertyName);
		}			
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);		
	}
	
	/**
	 * Builds a mediator based on its interface type
	 * 
	 * @param aMediatorConfig is the BusinessObjectMediatorConfig
	 * @param mediatorNode is the mediator node for the BusinessObjectMediatorConfig
	 * @throws Exception in the event of error
	 */
	private void buildMediators(BusinessObjectMediatorConfig aMediatorConfig, Node mediatorNode ) throws Exception
	{
		final String METHODNAME = "buildMediators"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		NamedNodeMap aMediatorAttributes = mediatorNode.getAttributes();
	
		if ( aMediatorAttributes != null) {
			// interfaceName is required. A mediator element without it, or with an empty value, is
			// ignored entirely.
			Node aInterfaceType = aMediatorAttributes.getNamedItem(ATTR_INTERFACE_NAME);
			if (aInterfaceType != null && aInterfaceType.getNodeValue() != null && !"".equals(aInterfaceType.getNodeValue()) ) { //$NON-NLS-1$
				
				Class aMediatorInterfaceClass = Class.forName(aInterfaceType.getNodeValue());
				// The read check comes first, so a class that is both a read and a change mediator
				// goes down the read path. Any interface that is neither goes to the generic
				// buildOtherMediators path.
				if (ReadBusinessObjectMediator.class.isAssignableFrom(aMediatorInterfaceClass)) {
					buildReadMediators(aMediatorConfig, mediatorNode);
				}
				else if (ChangeBusinessObjectMediator.class.isAssignableFrom(aMediatorInterfaceClass)) {
					buildUpdateMediators(aMediatorConfig, mediatorNode);
				}
				else {
					buildOtherMediators(aMediatorConfig, mediatorNode);
				}
			}			
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);		
	}
	
	/**
	 * Builds a ReadBusinessObjectMediator
	 * 
	 * @param aMediatorConfig is the BusinessObjectMediatorConfig
	 * @param mediatorNode is the mediator node for the BusinessObjectMediatorConfig
	 * @throws Exception in the event of error
	 */
	private void buildReadMediators(BusinessObjectMediatorConfig aMediatorConfig, Node mediatorNode)
    	    	 throws Exception {
		final String METHODNAME = "buildReadMediators"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Stays null when there is no mediator-properties child. Each mediator-properties element
		// builds a new map, so with several of them only the last map is passed on.
		Map properties = null;
		NodeList mediatorPartNodes = mediatorNode.getChildNodes();
	    	
		
		for (int j = 0; j < mediatorPartNodes.getLength(); j++) {
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parse read part mediators"); //$NON-NLS-1$
			
			Node mediatorPartNode = mediatorPartNodes.item(j);
			
			if (mediatorPartNode.getLocalName() != null)
			{
				if (ELM_MEDIATOR_PROPERTIES.equals(mediatorPartNode.getLocalName())) {
					
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "mediator properties"); //$NON-NLS-1$
					}
						
					properties = new HashMap();
					for (Node mediatorProperty = mediatorPartNode.getFirstChild();
							mediatorProperty != null; mediatorProperty = mediatorProperty.getNextSibling())
					{
						if (ELM_MEDIATOR_PROPERTY.equals(mediatorProperty.getLocalName()))
						{
							// Among child nodes only elements have a local name, so the cast
							// holds. DOM getAttribute returns an empty string for a missing
							// attribute, so a property without a value maps to "". A repeated name
							// replaces the earlier value in the HashMap.
							Element mediatorPropertyElement = (Element)mediatorProperty;
							String name = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_NAME);
							String value = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_VALUE);
							properties.put(name, value);
						}
					}
				}
				else if (ELM_PART_MEDIATOR.equals(mediatorPartNode.getLocalName())) {
		
					NamedNodeMap aMediatorPartAttributes = mediatorPartNode.getAttributes();
					
					if ( aMediatorPartAttributes != null) {
						Node aInterfaceType = aMediatorPartAttributes.getNamedItem(ATTR_INTERFACE_NAME);
						if (aInterfaceType != null && aInterfaceType.getNodeValue() != null && !"".equals(aInterfaceType.getNodeValue()) ) { //$NON-NLS-1$
							
							Class aMediatorInterfaceClass = Class.forName(aInterfaceType.getNodeValue());
							// A part-mediator is built only if its interface is a
							// ReadBusinessObjectPartMediator. Other part mediators under a read
							// mediator are skipped.
							if (ReadBusinessObjectPartMediator.class.isAssignableFrom(aMediatorInterfaceClass)) {
								buildReadPartMediators(aMediatorConfig, mediatorPartNode);
							}						
						}			
					}
				}
			}
		}
		
		// className is read after the children loop so the properties collected above go along
		// with the class. A loaded class that does not implement ReadBusinessObjectMediator is
		// ignored.
		Node aReadClassNameType = mediatorNode.getAttributes().getNamedItem(ATTR_CLASS_NAME);
		if ( aReadClassNameType != null && aReadClassNameType.getNodeValue() != null && !"".equals(aReadClassNameType.getNodeValue()) ) { //$NON-NLS-1$
			
			Class readBusinessObjectMediator = Class.forName(aReadClassNameType.getNodeValue());
			if ( ReadBusinessObjectMediator.class.isAssignableFrom(readBusinessObjectMediator) ) {
				aMediatorConfig.setReadBusinessObjectMediatorClass(readBusinessObjectMediator, properties);
			}	
				
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Builds a ChangeBusinessObjectMediator
	 * 
	 * @param aMediatorConfig is the BusinessObjectMediatorConfig
	 * @param mediatorNode is the mediator node for the BusinessObjectMediatorConfig
	 * @throws Exception in the event of error
	 */
	private void buildUpdateMediators(BusinessObjectMediatorConfig aMediatorConfig, Node mediatorNode)
  			 throws Exception {
		final String METHODNAME = "buildUpdateMediators"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
	
        // A fresh map is installed on the config on each call. It gets at most one entry, which
        // maps the mediator class name to its updateAccessProfile.
        Map mapUpdateNounAccessProfile = new HashMap();
        aMediatorConfig.setChangeBusinessObjectNounMediatorAccessProfiles(mapUpdateNounAccessProfile);
		
		Node aUpdateClassNameType = mediatorNode.getAttributes().getNamedItem(ATTR_CLASS_NAME);
		final Node updateAccessProfileType = mediatorNode.getAttributes().getNamedItem(ATTR_UPDATE_ACCESS_PROFILE);
		// The class is first registered without properties. The access profile is recorded
		// whenever the attribute is present, even if the class fails the
		// ChangeBusinessObjectMediator check.
		if ( aUpdateClassNameType != null && aUpdateClassNameType.getNodeValue() != null && !"".equals(aUpdateClassNameType.getNodeValue()) ) { //$NON-NLS-1$
			
			Class updateBusinessObjectMediator = Class.forName(aUpdateClassNameType.getNodeValue());
			if ( ChangeBusinessObjectMediator.class.isAssignableFrom(updateBusinessObjectMediator) ) {
				aMediatorConfig.setUpdateBusinessObjectMediatorClass(updateBusinessObjectMediator);
			}
			if ( updateAccessProfileType != null )
			{
				final String accessProfileName = updateAccessProfileType.getNodeValue();
				mapUpdateNounAccessProfile.put(updateBusinessObjectMediator.getName(), accessProfileName);
			}
		}
		
		// The same properties and part-mediator handling as the read path, except that part
		// mediators must implement ChangeBusinessObjectPartMediator.
		Map properties = null;
		final NodeList mediatorPartNodes = mediatorNode.getChildNodes();
	    	
		
		for (int j = 0; j < mediatorPartNodes.getLength(); j++) {
			
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parse update part mediators"); //$NON-NLS-1$
			
			final Node mediatorPartNode = mediatorPartNodes.item(j);
			
			if (mediatorPartNode.getLocalName() != null)
			{
				if (ELM_MEDIATOR_PROPERTIES.equals(mediatorPartNode.getLocalName())) {
					
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "mediator properties"); //$NON-NLS-1$
					}
						
					properties = new HashMap();
					for (Node mediatorProperty = mediatorPartNode.getFirstChild();
							mediatorProperty != null; mediatorProperty = mediatorProperty.getNextSibling())
					{
						if (ELM_MEDIATOR_PROPERTY.equals(mediatorProperty.getLocalName()))
						{
							Element mediatorPropertyElement = (Element)mediatorProperty;
							String name = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_NAME);
							String value = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_VALUE);
							properties.put(name, value);
						}
					}
				}
				else if (ELM_PART_MEDIATOR.equals(mediatorPartNode.getLocalName())) {
		
					final NamedNodeMap aMediatorPartAttributes = mediatorPartNode.getAttributes();
					
					if ( aMediatorPartAttributes != null) {
						final Node aInterfaceType = aMediatorPartAttributes.getNamedItem(ATTR_INTERFACE_NAME);
						if (aInterfaceType != null && aInterfaceType.getNodeValue() != null && !"".equals(aInterfaceType.getNodeValue()) ) { //$NON-NLS-1$
							
							Class aMediatorInterfaceClass = Class.forName(aInterfaceType.getNodeValue());
							if (ChangeBusinessObjectPartMediator.class.isAssignableFrom(aMediatorInterfaceClass)) {
								buildUpdatePartMediators(aMediatorConfig, mediatorPartNode);
							}						
						}			
					}
				}
			}
		}
		
		// className is looked up again after the children are parsed. The class is then registered
		// a second time, now with the collected properties, which may be null.
		aUpdateClassNameType = mediatorNode.getAttributes().getNamedItem(ATTR_CLASS_NAME);
		if ( aUpdateClassNameType != null && aUpdateClassNameType.getNodeValue() != null && !"".equals(aUpdateClassNameType.getNodeValue()) ) { //$NON-NLS-1$
			
			final Class updateBusinessObjectMediator = Class.forName(aUpdateClassNameType.getNodeValue());
			if ( ChangeBusinessObjectMediator.class.isAssignableFrom(updateBusinessObjectMediator) ) {
				aMediatorConfig.setUpdateBusinessObjectMediatorClass(updateBusinessObjectMediator, properties);
			}	
				
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Builds a ReadBusinessObjectPartMediator
	 * 
	 * @param aMediatorConfig is the BusinessObjectMediatorConfig
	 * @param mediatorPartNode is the part mediator node for the BusinessObjectMediatorConfig
	 * @throws Exception in the event of error
	 */
	private void buildReadPartMediators(BusinessObjectMediatorConfig aMediatorConfig, Node mediatorPartNode) throws Exception {
		final String METHODNAME = "buildReadPartMediators"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		NodeList keyImplementations = mediatorPartNode.getChildNodes();
		// A new list is handed to the config on each call. Each accepted implementation class is
		// added to it in document order.
		List mapReadNounPartTask = new ArrayList();
		aMediatorConfig.setReadNounPartMediators(mapReadNounPartTask);
		 
		for (int j = 0; j < keyImplementations.getLength(); j++) {

			Node keyImplemenationNode = keyImplementations.item(j);

			if (keyImplemenationNode.getLocalName() != null
					&& ELM_PART_MEDIATOR_IMPLEMENTATION.equals(keyImplemenationNode
							.getLocalName())) {

				NamedNodeMap aMediatorPartAttributes = keyImplemenationNode.getAttributes();

				if (aMediatorPartAttributes != null) {
					
					Node aImlemenationType = aMediatorPartAttributes.getNamedItem(ATTR_CLASS_NAME);
					// className is checked only for presence. An empty value reaches
					// Class.forName, which throws ClassNotFoundException.
					if (aImlemenationType != null) {
			
						Class aMediatorPartImplClass = Class.forName(aImlemenationType.getNodeValue());
						// Implementation classes that do not implement
						// ReadBusinessObjectPartMediator are skipped without error.
						if (ReadBusinessObjectPartMediator.class.isAssignableFrom(aMediatorPartImplClass)) {
							
							LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"it is read part mediator."); //$NON-NLS-1$															
							mapReadNounPartTask.add(aMediatorPartImplClass);
						}
					}
				}
			}
		}	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Builds the change part-mediator lookup. Each implementation is instantiated once to ask for
	 * the noun-part XPaths it handles, and each XPath, upper-cased, is mapped to the
	 * implementation class. The optional updateAccessProfile is also recorded by class name. Both
	 * maps are new on each call and are installed on the config before they are filled.
	 */
	private void buildUpdatePartMediators(BusinessObjectMediatorConfig aMediatorConfig, Node mediatorPartNode) throws Exception {
		final String METHODNAME = "buildUpdatePartMediators"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		NodeList keyImplementations = mediatorPartNode.getChildNodes();
		final Map mapUpdateNounPartTask = new HashMap();
		final Map mapUpdateNounPartAccessProfile = new HashMap();
		aMediatorConfig.setUpdateNounPartMediators(mapUpdateNounPartTask);
		aMediatorConfig.setChangeBusinessObjectNounPartMediatorAccessProfiles( mapUpdateNounPartAccessProfile );
		 
		for (int j = 0; j < keyImplementations.getLength(); j++) {

			Node keyImplemenationNode = keyImplementations.item(j);

			if (keyImplemenationNode.getLocalName() != null
					&& ELM_PART_MEDIATOR_IMPLEMENTATION.equals(keyImplemenationNode
							.getLocalName())) {

				NamedNodeMap aMediatorPartAttributes = keyImplemenationNode.getAttributes();

				if (aMediatorPartAttributes != null) {
					
					final Node aImlemenationType = aMediatorPartAttributes.getNamedItem(ATTR_CLASS_NAME);
					final Node updateAccessProfileType = aMediatorPartAttributes.getNamedItem(ATTR_UPDATE_ACCESS_PROFILE);
					if (aImlemenationType != null) {
			
						Class aMediatorPartImplClass = Class.forName(aImlemenationType.getNodeValue());
						if (ChangeBusinessObjectPartMediator.class.isAssignableFrom(aMediatorPartImplClass)) {
							
							LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"it is update part mediator."); //$NON-NLS-1$
							
							// newInstance needs an accessible no-argument constructor.
							// Instantiation errors propagate and stop the load.
							final ChangeBusinessObjectPartMediator mediator = (ChangeBusinessObjectPartMediator)aMediatorPartImplClass.newInstance();
							final String[] keys = mediator.getNounPartXPaths();
							// A null XPath array is rejected with FoundationSystemException naming
							// the class. An empty array registers no keys, but the access profile
							// below is still recorded.
							if ( keys == null ) {
								
			    				throw new FoundationSystemException("CWXFD3137E",     //$NON-NLS-1$ 
			   						new Object[]{
			   						  aMediatorPartImplClass.getName() 			   						  
			    				},
			   						 CLASSNAME, METHODNAME);
							}
							// Keys are upper-cased with Locale.ENGLISH so that matching does not
							// depend on case or on the default locale; for example, "/Order/Item"
							// becomes "/ORDER/ITEM". If two implementations claim the same XPath,
							// the later one replaces the earlier in the HashMap.
							for(int i=0; i<keys.length; ++i) {
								
								mapUpdateNounPartTask.put(keys[i].toUpperCase(Locale.ENGLISH), aMediatorPartImplClass);
							}
							
							if ( updateAccessProfileType != null )
							{
								mapUpdateNounPartAccessProfile.put(aMediatorPartImplClass.getName(), updateAccessProfileType.getNodeValue());
							}
						}
					}
				}
			}
		}	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
  /**
   * Returns the list of BusinessObjectMediatorConfig, one for each
   * <code>object</code> element of the configuration.
   * 
   * @return iListMediator is the list of BusinessObjectMediatorConfig, or null if none was loaded
   */
     
	public List getBusinessObjectMediatorsConfiguration() {
		
		// Returns the field itself, so any change a caller makes to the list changes this
		// configuration's list.
		return iListMediator;
	}
	
	/**
	 * Forms the Accessor method name from the property name
	 *
	 * @param aPropertyName the property name
	 * @return the accessor method name
	 */
	private String getFormattedAccessorMethodName(String aPropertyName){		
		final String METHODNAME = "getFormattedAccessorMethodName"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.entering(CLASSNAME, METHODNAME, aPropertyName);
		
		String aFormattedName = null;
		// A null or empty name gives null. Otherwise the first character is upper-cased in English
		// and "get" is put in front, so "partNumber" becomes "getPartNumber".
		if( aPropertyName != null && aPropertyName.length() > 0) {
			char firstLetter = aPropertyName.toUpperCase(Locale.ENGLISH).charAt(0);
			aFormattedName = new StringBuilder().append("get").append(firstLetter) //$NON-NLS-1$
					.append(aPropertyName.substring(1)).toString();
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.exiting(CLASSNAME, METHODNAME, aFormattedName);
		return aFormattedName;
	}
	
	/**
	 * Forms the Mutator method name from the property name
	 *
	 * @param aPropertyName the property name
	 * @return the mutator method name
	 */
	private String getFormattedMutatorMethodName(String aPropertyName){
		
		final String METHODNAME = "getFormattedMutatorMethodName"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.entering(CLASSNAME, METHODNAME, aPropertyName);
		
		String aFormattedName = null;
		// Same rule as the accessor helper with a "set" prefix, so "partNumber" becomes
		// "setPartNumber".
		if( aPropertyName != null && aPropertyName.length() > 0) {
			char firstLetter = aPropertyName.toUpperCase(Locale.ENGLISH).charAt(0);
			
			aFormattedName = new StringBuilder().append("set").append(firstLetter) //$NON-NLS-1$
					.append(aPropertyName.substring(1)).toString();
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.exiting(CLASSNAME, METHODNAME, aFormattedName);
		return aFormattedName;
	}
	
	/**
	 * Forms a simple name from a class name
	 * 
	 * @param aClass is the class to format
	 * @return the simple name from the class
	 */
	private String getSimpleName(Class aClass) {
		
		// Splits only at the last '.', so "a.b.Parent" gives "Parent", a nested class
		// "a.b.Outer$Inner" gives "Outer$Inner", and a class in the default package is returned
		// whole.
		final String className = aClass.getName();
		String aChildTablePropertyName = null;
		
		if (className.lastIndexOf('.') != -1) {
			aChildTablePropertyName = className.substring(className.lastIndexOf('.') + 1,
					className.length());
		}
		else {
			aChildTablePropertyName = className;
		}
		
		return aChildTablePropertyName;
	}
	

	/**
	 *  Overrides the <code>loadConfig()</code> operation of <code>AbstractConfigurationImpl</code>.
	 *  It flags the configuration as feature pack or base configuration from its directory
	 *  and loads the business object configuration xml file.
	 */
	
	protected boolean loadConfig(File aConfigFile) throws Exception {
		final String METHODNAME = "loadConfig"; //$NON-NLS-1$
	
		// A null file returns false without loading anything or changing either flag.
		if (aConfigFile != null) {
			
			// The flags depend only on how the parent directory path ends. "-fep" marks a feature
			// pack, "-ext" sets neither flag, and any other ending marks the base configuration.
			if (aConfigFile.getParent().endsWith("-fep")) { //$NON-NLS-1$
				blnFeaturePackConfiguration = true;
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "it is feature pack configuration."); //$NON-NLS-1$
			}
			else if ( !aConfigFile.getParent().endsWith("-ext") ) { //$NON-NLS-1$
				blnDefaultConfiguration = true;
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "it is base configuration."); //$NON-NLS-1$
			}
						
			// The stream goes straight to loadConfig(InputStream). A parse or class-loading
			// exception propagates, so true is returned only after the whole document has loaded.
			InputStream aFile = new FileInputStream(aConfigFile);
			loadConfig(aFile);	
						
			return true;
		}		
		return false;
	}


	/**
	 * @see BusinessObjectMediatorConfiguration#isDefaultConfiguration()
	 */
	public boolean isDefaultConfiguration() {
		return blnDefaultConfiguration;
	}

	/**
	 * @see BusinessObjectMediatorConfiguration#isFeaturePackConfiguration()
	 */
	public boolean isFeaturePackConfiguration() {
		return blnFeaturePackConfiguration;
	}

	/**
	 * Handles a mediator whose interface is neither a read nor a change mediator. It records the
	 * interface class, the implementation class and optional properties through addMediator, and
	 * passes each qualifying part-mediator to buildOtherPartMediators with the parent interface.
	 */
	private void buildOtherMediators(BusinessObjectMediatorConfig aMediatorConfig, Node mediatorNode)
    	    	 throws Exception {
		
		final String METHODNAME = "buildOtherMediators"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	final Object[] param = new Object[] {aMediatorConfig, mediatorNode};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
		NamedNodeMap aMediatorAttributes = mediatorNode.getAttributes();
		// Both the interface and the className are optional here, so either class may still be
		// null when passed to addMediator. buildMediators calls this method only when
		// interfaceName is non-empty.
		Node aInterfaceType = aMediatorAttributes.getNamedItem(ATTR_INTERFACE_NAME);
		Node aMediatorClassNameType = aMediatorAttributes.getNamedItem(ATTR_CLASS_NAME);
		
		Class businessObjectMediator = null;
		Class businessObjectMediatorImpl = null;
	
		if (aInterfaceType != null && aInterfaceType.getNodeValue() != null && !"".equals(aInterfaceType.getNodeValue()) ) { //$NON-NLS-1$
			businessObjectMediator = Class.forName(aInterfaceType.getNodeValue());
		}
		if (aMediatorClassNameType != null && aMediatorClassNameType.getNodeValue() != null && !"".equals(aMediatorClassNameType.getNodeValue()) ) { //$NON-NLS-1$
			businessObjectMediatorImpl = Class.forName(aMediatorClassNameType.getNodeValue()); 
		}
		
		Map properties = null;
		NodeList mediatorPartNodes = mediatorNode.getChildNodes();
	    	
		
		// The properties handling matches the read and change paths: only the last
		// mediator-properties element's map is kept.
		for (int j = 0; j < mediatorPartNodes.getLength(); j++) {
			
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parse mediator configuration"); //$NON-NLS-1$
			}
			
			Node mediatorPartNode = mediatorPartNodes.item(j);
			
			if (mediatorPartNode.getLocalName() != null)
			{
				if (ELM_MEDIATOR_PROPERTIES.equals(mediatorPartNode.getLocalName())) {
					
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "mediator properties"); //$NON-NLS-1$
					}
						
					properties = new HashMap();
					for (Node mediatorProperty = mediatorPartNode.getFirstChild();
							mediatorProperty != null; mediatorProperty = mediatorProperty.getNextSibling())
					{
						if (ELM_MEDIATOR_PROPERTY.equals(mediatorProperty.getLocalName()))
						{
							Element mediatorPropertyElement = (Element)mediatorProperty;
							String name = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_NAME);
							String value = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_VALUE);
							properties.put(name, value);
						}
					}
				}
				else if (ELM_PART_MEDIATOR.equals(mediatorPartNode.getLocalName())) {
		
					NamedNodeMap aMediatorPartAttributes = mediatorPartNode.getAttributes();
					
					if ( aMediatorPartAttributes != null) {
						Node aPartInterfaceType = aMediatorPartAttributes.getNamedItem(ATTR_INTERFACE_NAME);
						// Unlike the read and change paths, the part interface is not
						// type-checked. Any part-mediator with a non-empty interfaceName is built.
						if (aPartInterfaceType != null && aPartInterfaceType.getNodeValue() != null && !"".equals(aPartInterfaceType.getNodeValue()) ) { //$NON-NLS-1$
							
							buildOtherPartMediators(aMediatorConfig, mediatorPartNode, businessObjectMediator);
						}			
					}
				}
			}
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					new StringBuilder()
					.append("adding meditor -- [interface : ").append(businessObjectMediator) //$NON-NLS-1$
					.append("][class: ").append(businessObjectMediatorImpl) //$NON-NLS-1$
					.append("][properties : ").append(properties).append("]").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Called once per mediator element, whether or not an implementation class or properties
		// were found.
		aMediatorConfig.addMediator(businessObjectMediator, businessObjectMediatorImpl, properties);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.exiting(CLASSNAME, METHODNAME);        	
        }
	}

	/**
	 * Registers one part mediator per part-mediator-implementation child. The parent mediator
	 * interface, this part's interface, the implementation class and that implementation's own
	 * properties go to addPartMediator.
	 */
	private void buildOtherPartMediators(BusinessObjectMediatorConfig aMediatorConfig, Node mediatorPartNode, Class parentMediator)
			throws Exception {
		
		final String METHODNAME = "buildOtherPartMediators"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	final Object[] params = new Object[] {aMediatorConfig, mediatorPartNode};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        
		NamedNodeMap aMediatorAttributes = mediatorPartNode.getAttributes();
		
		// The part interface is optional and stays null when interfaceName is missing or empty.
		Node aPartInterfaceType = aMediatorAttributes.getNamedItem(ATTR_INTERFACE_NAME);		
		Class partMediator = null;
		if (aPartInterfaceType != null && aPartInterfaceType.getNodeValue() != null && !"".equals(aPartInterfaceType.getNodeValue()) ) { //$NON-NLS-1$
			partMediator = Class.forName(aPartInterfaceType.getNodeValue());
		}		
		
		NodeList keyImplementations = mediatorPartNode.getChildNodes();

	   	
		
		for (int j = 0; j < keyImplementations.getLength(); j++) {

			Node keyImplemenationNode = keyImplementations.item(j);

			if (keyImplemenationNode.getLocalName() != null
					&& ELM_PART_MEDIATOR_IMPLEMENTATION.equals(keyImplemenationNode
							.getLocalName())) {

				NamedNodeMap aMediatorPartAttributes = keyImplemenationNode.getAttributes();

				if (aMediatorPartAttributes != null) {
					
					Node aImlemenationType = aMediatorPartAttributes.getNamedItem(ATTR_CLASS_NAME);
					// className is checked only for presence, and the loaded class is not
					// type-checked. Any loadable class is accepted, and an empty name makes
					// Class.forName throw.
					if (aImlemenationType != null) {
			
						Class aMediatorPartImplClass = Class.forName(aImlemenationType.getNodeValue());
						
						LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,"it is part mediator."); //$NON-NLS-1$

						Map properties = null;
						// Properties come from a mediator-properties element nested inside this
						// implementation, not from the enclosing mediator. They stay null if there
						// is none, and if there are several, the last one wins.
						for (Node propertiesNode = keyImplemenationNode.getFirstChild();
								propertiesNode != null; propertiesNode = propertiesNode.getNextSibling())
						{	
							
							
							if (ELM_MEDIATOR_PROPERTIES.equals(propertiesNode.getLocalName())) {
								properties = new HashMap();
								for (Node mediatorProperty = propertiesNode.getFirstChild();
										mediatorProperty != null; mediatorProperty = mediatorProperty.getNextSibling())
								{
									if (ELM_MEDIATOR_PROPERTY.equals(mediatorProperty.getLocalName()))
									{
										Element mediatorPropertyElement = (Element)mediatorProperty;
										String name = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_NAME);
										String value = mediatorPropertyElement.getAttribute(ATTR_PROPERTY_VALUE);
										properties.put(name, value);
									}
								}
							}
						}	
						
						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
									new StringBuilder()
										.append("adding part meditor -- [parent : ").append(parentMediator) //$NON-NLS-1$
										.append("][interface : ").append(partMediator)							 //$NON-NLS-1$
										.append("][class: ").append(aMediatorPartImplClass) //$NON-NLS-1$
										.append("][properties : ").append(properties).append("]").toString()); //$NON-NLS-1$ //$NON-NLS-2$
						}
						// Each implementation gets its own addPartMediator call, so one
						// part-mediator with two implementations registers twice under the same
						// parent and part interfaces.
						aMediatorConfig.addPartMediator(parentMediator, partMediator, aMediatorPartImplClass, properties);					
					}
				}
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.exiting(CLASSNAME, METHODNAME);        	
        }
	}

}
