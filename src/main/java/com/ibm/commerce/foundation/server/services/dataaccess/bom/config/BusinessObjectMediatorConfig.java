/*
 * Holds one component's configuration for business object mediators and builds new mediator
 * instances from it. Top-level and part mediators are registered by interface into one map. Each
 * value there is a three-slot array: implementation class, properties, and a map from part
 * interface to a list of {class, properties} pairs. The factory methods read these entries, create
 * the class through its no-argument constructor, call initializeConfig with this object and attach
 * an update access profile looked up by implementation class name. Change part mediators can also
 * be picked by a path key built from the part's place in the noun's containment tree, and
 * attribute mappings are searched part list first, then noun.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.bom.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EReferenceImpl;
import org.eclipse.emf.ecore.util.EcoreEList;
import org.eclipse.emf.ecore.util.EcoreEMap;

public class BusinessObjectMediatorConfig {

    private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";  //$NON-NLS-1$
    private final static String CLASSNAME = BusinessObjectMediatorConfig.class.getName();
    /**
     * the <code>Logger</code> used for this class
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(BusinessObjectMediatorConfig.class);
    /**
     * Path of a part that is the noun itself, and also the prefix of each containment step; "/"
     * alone means the noun, "/name" a single-valued step and "/name[]" a many-valued one.
     */
    public static final String XPATH_NOUN_BASE_PART = "/"; //$NON-NLS-1$

    private String istrComponentId;
    private Class iNounInterfaceClass;
    private Class iPhysicalEntityInterfaceClass;
    /**
     * Returned as is by getReadBusinessObjectPartMediators; trimToSize trims it only when it is an
     * ArrayList.
     */
    private List iListReadNounPartTask;
    /**
     * Looked up with a key uppercased under Locale.ENGLISH, so its keys are expected in uppercase;
     * each value is a change part mediator class that getChangeBusinessObjectPartMediator creates.
     */
    private Map iMapUpdateNounPartTask;
    /**
     * Keyed by implementation class name; the value is the update access profile given to each new
     * change part mediator.
     */
    private Map iMapUpdateNounPartAccessProfile;
    /**
     * Keyed by implementation class name; read by getMediatorInstance whenever the created
     * mediator is a ChangeBusinessObjectMediator, so it is expected to be set before such
     * instances are requested.
     */
    private Map iMapUpdateNounAccessProfile;
    /**
     * Created lazily by getNounPartAttributeMapping and searched in list order by
     * getNounPartAttributeMapping(Object,Object), where the first match wins.
     */
    private ArrayList iListNounPartAttributeMapping;
    /**
     * Fallback mapping, tried only when no entry in the part mapping list matches.
     */
    private BusinessObjectAttributeMappingConfig iNounAttributeMapping;

    // mediator-impls : Map<mediator-interface, mediator-config>
    // mediator-config contains:
    // [0] mediator-class
    // [1] mediator-properties
    // [2] part-mediators : Map<part-pdo-interface, list-of-part-mediator-config>
    // part-mediator-config contains:
    // [0] mediator-class
    // [1] mediator-properties
    private Map iMediatorImpl=new HashMap(2);

    /**
     * The component id is only reported in the CWXFD3110E error raised when no change part
     * mediator matches a part path.
     */
    public BusinessObjectMediatorConfig(String astrComponentId) {
        this.istrComponentId = astrComponentId;
    }

    /**
     * Registers or updates the top-level mediator for an interface. A null implementation never
     * changes an existing class. A different class name, or missing stored properties, replaces
     * class and properties together. The same class name merges the new properties into the stored
     * map through putAll, so new keys win: registering A with {x=1} and then A with {x=2, y=3}
     * leaves A with {x=2, y=3}.
     */
    public void addMediator(Class interfaceName, Class implementationName, Map properties) {
        final String METHODNAME = "addMediator(Class,Class,Map)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = {interfaceName, implementationName, properties};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        // The entry may already exist because addPartMediator created it with a null class, so
        // part mediators registered earlier are kept.
        Object[] config = (Object[])iMediatorImpl.get(interfaceName);
        if (config == null) {
            config = new Object[3];
            config[2] = new HashMap(2);
            iMediatorImpl.put(interfaceName, config);
        }
        // A null slot 0 means either a new entry or one made only by addPartMediator; both fall to
        // the plain assignment below.
        if (config[0]!=null) {
            Class parentImplementationName = (Class)config[0];
            if (implementationName != null) {
                // Classes are compared by name, not by identity, so two Class objects with the
                // same name count as the same implementation.
                if (!parentImplementationName.getName().equals(implementationName.getName()) ||
                    config[1]==null) {
                    // override mediator properties
                    config[0] = implementationName;
                    config[1] = properties;
                } else {
                    if (LoggingHelper.isTraceEnabled(LOGGER)){
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "base mediator-property: "+config[1]); //$NON-NLS-1$
                    }
                    // The stored map itself is changed in place, so whichever map was passed in by
                    // the earlier call sees the merged keys too.
                    if (properties != null) {
                        ((Map)config[1]).putAll(properties);
                        if (LoggingHelper.isTraceEnabled(LOGGER)){
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "merged mediator-property: "+config[1]); //$NON-NLS-1$
                        }
                    }
                }
            }
        } else {
            // Properties may be null here; getMediatorInstance then passes null to
            // initializeConfig.
            config[0] = implementationName;
            config[1] = properties;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Appends a part mediator under a parent mediator interface. It creates the parent entry with
     * a null class when none exists, so parts may be registered before their parent. Pairs are
     * appended and never replaced, so registering the same class twice keeps both, and all of them
     * are instantiated later in registration order.
     */
    public void addPartMediator(Class parentMediator, Class interfaceName, Class implementationName, Map properties) {
        final String METHODNAME = "addPartMediator(Class,Class,Class,Map)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = {parentMediator, interfaceName, implementationName, properties};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        Object[] parentConfig = (Object[])iMediatorImpl.get(parentMediator);
        if (parentConfig == null) {
            parentConfig = new Object[3];
            parentConfig[2] = new HashMap(2);
            iMediatorImpl.put(parentMediator, parentConfig);
        }
        Map partMediators = (Map)parentConfig[2];
        // Each part interface keeps its own list, created on first use with room for one pair.
        ArrayList impl = (ArrayList)partMediators.get(interfaceName);
        if (impl == null) {
            impl = new ArrayList(1);
            partMediators.put(interfaceName, impl);
        }
        impl.add(new Object[] {implementationName, properties});
        // Lists usually hold one or two pairs, so spare capacity is dropped after each append.
        impl.trimToSize();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the live key set, which also includes parent interfaces that only have part
     * mediators and a null class.
     */
    public Collection getMediators(){
        return iMediatorImpl.keySet();
    }

    /**
     * Returns null both for an unknown interface and for an entry made only by addPartMediator.
     */
    public Class getMediatorClass(Class interfaceName) {
        Object[] config = (Object[])iMediatorImpl.get(interfaceName);
        if (config != null) {
            return (Class)config[0];
        } else {
            return null;
        }
    }

    public Map getMediatorProperties(Class interfaceName) {
        Object[] config = (Object[])iMediatorImpl.get(interfaceName);
        if (config != null) {
            return (Map)config[1];
        } else {
            return null;
        }
    }

    /**
     * Creates a new mediator on every call and shares no instance between callers. It returns null
     * when the interface has no entry or no class. Exceptions from newInstance or initializeConfig
     * reach the caller unchanged.
     */
    public BusinessObjectMediator getMediatorInstance(Class interfaceName) throws Exception {
        final String METHODNAME = "getMediatorInstance(Class)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            Object[] params = {interfaceName};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        BusinessObjectMediator mediator = null;

        Object[] impl = (Object[])iMediatorImpl.get(interfaceName);
        if (impl != null) {
            Class mediatorClass = (Class)impl[0];
            Map properties = (Map)impl[1];
            if (mediatorClass != null) {
                mediator = (BusinessObjectMediator)mediatorClass.newInstance();
                // Properties go to initializeConfig before the access profile is set, the reverse
                // of the order used in getChangeBusinessObjectPartMediator.
                mediator.initializeConfig(this, properties);
                if (mediator instanceof ChangeBusinessObjectMediator) {
                    ((ChangeBusinessObjectMediator)mediator).setUpdateAccessProfile((String) this.iMapUpdateNounAccessProfile.get(mediator.getClass().getName()));
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, mediator);
        }
        return mediator;
    }

    /**
     * Returns the live key set of part interfaces under the parent; it is null only when the
     * parent has no entry, since every entry is created with a part map.
     */
    public Collection getPartMediators(Class parentInterfaceName) {
        final String METHODNAME = "getPartMediators(Class)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] params = {parentInterfaceName};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        Collection result = null;

        Object[] impl = (Object[])iMediatorImpl.get(parentInterfaceName);
        if (impl != null) {
            Map partMediators = (Map)impl[2];
            if (partMediators != null) {
                result = partMediators.keySet();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Returns the stored list of {class, properties} arrays itself, so changes to it alter the
     * configuration; null when the parent or part interface is unknown.
     */
    public Collection getPartMediatorClassAndProperties(Class parentInterfaceName, Class interfaceName) {
        final String METHODNAME = "getPartMediatorClassAndProperties(Class,Class)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            Object[] params = {parentInterfaceName, interfaceName};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        Collection result = null;

        Object[] impl = (Object[])iMediatorImpl.get(parentInterfaceName);
        if (impl != null) {
            Map partMediators = (Map)impl[2];
            result = (List)partMediators.get(interfaceName);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Builds one new mediator per registered pair, in registration order. Each is initialized with
     * its own properties and, if it is a change part mediator, gets the access profile keyed by
     * its class name. Null is returned when the parent or the part interface is not registered.
     */
    public Collection getPartMediatorInstances(Class parentInterfaceName, Class interfaceName) throws Exception {
        final String METHODNAME = "getPartMediatorInstances(Class,Class)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            Object[] params = {parentInterfaceName, interfaceName};
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        List result = null;

        Object[] impl = (Object[])iMediatorImpl.get(parentInterfaceName);
        if (impl != null) {
            Map partMediators = (Map)impl[2];
            List mediatorImpls = (List)partMediators.get(interfaceName);
            if (mediatorImpls != null) {
                result = new ArrayList(mediatorImpls.size());
                Iterator itr = mediatorImpls.iterator();
                while(itr.hasNext()) {
                    Object[] config = (Object[])itr.next();
                    BusinessObjectMediator mediator = (BusinessObjectMediator)((Class)config[0]).newInstance();
                    mediator.initializeConfig(this, (Map)config[1]);
                    if (mediator instanceof ChangeBusinessObjectPartMediator) {
                        ((ChangeBusinessObjectPartMediator)mediator).setUpdateAccessProfile((String) this.iMapUpdateNounPartAccessProfile.get(mediator.getClass().getName()));
                    }
                    result.add(mediator);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    public List getReadBusinessObjectPartMediators() {
        return this.iListReadNounPartTask;
    }

    /**
     * Gives the classes held in the update part task map, or null when that map was never set.
     */
    public Collection getChangeBusinessObjectPartMediators() {
        if (iMapUpdateNounPartTask != null) {
            return iMapUpdateNounPartTask.values();
        } else {
            return null;
        }
    }

    public Map getChangeBusinessObjectPartMediatorsMap() {
        return iMapUpdateNounPartTask;
    }

    public Map getChangeBusinessObjectNounPartMediatorAccessProfiles() {
        return iMapUpdateNounPartAccessProfile;
    }

    public Map getChangeBusinessObjectNounMediatorAccessProfiles() {
        return iMapUpdateNounAccessProfile;
    }

    /**
     * Picks the change part mediator class for one part of a noun by its path key, for example a
     * part in the noun's many-valued property Attr gives "/Attr[]", looked up as
     * "/ATTRIBUTE[]"-style uppercase "/ATTR[]". It returns null when no update part map is set,
     * and throws CWXFD3110E with the component id, both class names and the path when the key has
     * no class.
     */
    public ChangeBusinessObjectPartMediator getChangeBusinessObjectPartMediator(Object aNoun, Object aNounPart) throws Exception{
        final String METHODNAME = "getChangeBusinessObjectPartMediator"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { SDOInternalHelper.className(aNoun), SDOInternalHelper.className(aNounPart) });
        }

        ChangeBusinessObjectPartMediator aMediator = null;

        String aNounPartKey = getXPathOfNounPartFromNoun(aNoun, aNounPart);

        if (iMapUpdateNounPartTask != null){
            // Locale.ENGLISH keeps uppercasing the same on every default locale, so keys built
            // from ASCII property names match the uppercase map keys.
            Class reader = (Class)iMapUpdateNounPartTask.get(aNounPartKey.toUpperCase(Locale.ENGLISH));
            if (reader == null) {
                throw new FoundationApplicationException(
                        "CWXFD3110E", //$NON-NLS-1$
                        new Object[] {
                                istrComponentId,
                                SDOInternalHelper.className(aNoun),
                                SDOInternalHelper.className(aNounPart),
                                aNounPartKey
                        },
                        CLASSNAME,
                        METHODNAME);
            }
            // The mediator gets its access profile first and is then initialized with null
            // properties, since this map carries only classes.
            aMediator = (ChangeBusinessObjectPartMediator)reader.newInstance();
            aMediator.setUpdateAccessProfile((String) this.iMapUpdateNounPartAccessProfile.get(reader.getName()));
            aMediator.initializeConfig(this, null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, aMediator);
        }

        return aMediator;
    }

    /**
     * @return a new instance of the read business object mediator
     * @throws Exception
     */
    public ReadBusinessObjectMediator getReadBusinessObjectMediator() throws Exception {
        return (ReadBusinessObjectMediator)getMediatorInstance(ReadBusinessObjectMediator.class);
    }

    /**
     * @return a new instance of the change business object mediator
     * @throws Exception
     */
    public ChangeBusinessObjectMediator getUpdateBusinessObjectMediator() throws Exception {
        return (ChangeBusinessObjectMediator)getMediatorInstance(ChangeBusinessObjectMediator.class);
    }

    public Class getReadBusinessObjectMediatorClass() throws Exception {
        return getMediatorClass(ReadBusinessObjectMediator.class);
    }

    /**
    * @return the class of the change business object mediator
    * @throws Exception
    */
   public Class getUpdateBusinessObjectMediatorClass() throws Exception {
       return getMediatorClass(ChangeBusinessObjectMediator.class);
   }

    /**
     * @param listReadNounPartTask the iListReadNounPartTask to set
     */
    public void setReadNounPartMediators(List listReadNounPartTask) {
        this.iListReadNounPartTask = listReadNounPartTask;
    }

    /**
     * @param mapUpdateNounPartTask the iMapUpdateNounPartTask to set
     */
    public void setUpdateNounPartMediators(Map mapUpdateNounPartTask) {
        this.iMapUpdateNounPartTask = mapUpdateNounPartTask;
    }

    public void setChangeBusinessObjectNounMediatorAccessProfiles(Map mapUpdateNounAccessProfile) {
        this.iMapUpdateNounAccessProfile = mapUpdateNounAccessProfile;
    }

    public void setChangeBusinessObjectNounPartMediatorAccessProfiles(Map mapUpdateNounPartAccessProfile) {
        this.iMapUpdateNounPartAccessProfile = mapUpdateNounPartAccessProfile;
    }

    /**
     * @return the iNounInterfaceClass
     */
    public Class getNounInterfaceClass() {
        return iNounInterfaceClass;
    }

    /**
     * @param nounInterfaceClass the iNounInterfaceClass to set
     */
    public void setNounInterfaceClass(Class nounInterfaceClass) {
        this.iNounInterfaceClass = nounInterfaceClass;
    }

    /**
     * @return the iPhysicalEntityInterfaceClass
     */
    public Class getPhysicalEntityInterfaceClass() {
        return iPhysicalEntityInterfaceClass;
    }

    /**
     * @param physicalEntityInterfaceClass the iPhysicalEntityInterfaceClass to set
     */
    public void setPhysicalEntityInterfaceClass(Class physicalEntityInterfaceClass) {
        this.iPhysicalEntityInterfaceClass = physicalEntityInterfaceClass;
    }

    public void setReadBusinessObjectMediatorClass(Class readBusinessObjectMediator) {
        addMediator(ReadBusinessObjectMediator.class, readBusinessObjectMediator, null);
    }

    public void setReadBusinessObjectMediatorClass(Class readBusinessObjectMediator, Map properties) {
        addMediator(ReadBusinessObjectMediator.class, readBusinessObjectMediator, properties);
    }

    public void setUpdateBusinessObjectMediatorClass(Class updateBusinessObjectMediator) {
        addMediator(ChangeBusinessObjectMediator.class, updateBusinessObjectMediator, null);
    }

    public void setUpdateBusinessObjectMediatorClass(Class updateBusinessObjectMediator, Map properties) {
        addMediator(ChangeBusinessObjectMediator.class, updateBusinessObjectMediator, properties);
    }


    /**
     * Builds the path key of a part relative to its noun. The same object gives "/". An EMF
     * reference list gives "/" plus the reference name plus "[]". An EMF map, or a view over one,
     * gives "/" plus its feature name with no brackets. These list and map forms name only the
     * owning feature, whatever its depth below the noun. Any other part is treated as a DataObject
     * and its containment chain is walked. The result stays null when a list's feature is not an
     * EReferenceImpl or a map has no feature.
     */
    private String getXPathOfNounPartFromNoun(Object aNoun, Object aNounPart){
        final String METHODNAME = "getXPathOfNounPartFromNoun"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { SDOInternalHelper.className(aNoun), SDOInternalHelper.className(aNounPart) });
        }
        String xPath = null;

        // Identity, not equals, is tested here; an equal but distinct object goes on to the later
        // branches.
        if (aNoun == aNounPart){
            xPath = XPATH_NOUN_BASE_PART;
        } else if (aNounPart instanceof EcoreEList){
            // check whether dealing with an EMF list
            EcoreEList ecoreList = (EcoreEList)aNounPart;
            Object aFeature = ecoreList.getFeature();
            if ((aFeature != null) && (aFeature instanceof org.eclipse.emf.ecore.impl.EReferenceImpl)) {
                xPath = XPATH_NOUN_BASE_PART + ((org.eclipse.emf.ecore.impl.EReferenceImpl)aFeature).getName() + "[]"; //$NON-NLS-1$
            }
        } else if (aNounPart instanceof org.eclipse.emf.ecore.util.EcoreEMap){
            EStructuralFeature aFeature = ((org.eclipse.emf.ecore.util.EcoreEMap)aNounPart).getEStructuralFeature();
            if (aFeature != null) {
                xPath = XPATH_NOUN_BASE_PART + aFeature.getName();
            }
        } else if (aNounPart instanceof org.eclipse.emf.common.util.EMap.InternalMapView) {
            org.eclipse.emf.common.util.EMap internEmap=((org.eclipse.emf.common.util.EMap.InternalMapView)aNounPart).eMap();
            if (internEmap instanceof org.eclipse.emf.ecore.util.EcoreEMap) {
                org.eclipse.emf.ecore.util.EcoreEMap eMap=(org.eclipse.emf.ecore.util.EcoreEMap)internEmap;
                EStructuralFeature aFeature = eMap.getEStructuralFeature();
                if (aFeature != null) {
                    xPath = XPATH_NOUN_BASE_PART + aFeature.getName();
                }
            }
        } else {
            // Both arguments must be DataObjects on this branch, otherwise the cast throws
            // ClassCastException.
            xPath = getXPath((DataObject)aNoun, (DataObject)aNounPart, new StringBuffer()).toString();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {xPath});
        }

        return xPath;
    }

    /**
     * Walks from the part up through its containers, prepending one step per level, and stops at
     * the noun or at an object with no container. For a noun N holding D in single-valued
     * Description, and D holding A in many-valued Attr, the call for A inserts "/Attr[]", the call
     * for D gives "/Description/Attr[]" and the call for N returns it.
     */
    private StringBuffer getXPath(DataObject aNoun, DataObject aNounPart, StringBuffer path){
        DataObject container = aNounPart.getContainer();
        // The stop test uses equals, so it matches any object equal to the noun; a part outside
        // the noun's tree is walked up to its root.
        if (container != null && !(aNounPart.equals(aNoun))) {
            Property property = aNounPart.getContainmentProperty();
            if (property.isMany()){
                path.insert(0, XPATH_NOUN_BASE_PART + property.getName() + "[]"); //$NON-NLS-1$
            } else {
                path.insert(0, XPATH_NOUN_BASE_PART + property.getName());
            }
            return getXPath(aNoun, container, path);
        } else {
            return path;
        }
    }

    /**
     * Creates the list on first call so callers can add mappings to the returned list directly.
     */
    public List getNounPartAttributeMapping() {
        if (iListNounPartAttributeMapping == null) {
            iListNounPartAttributeMapping = new ArrayList(0);
        }
        return iListNounPartAttributeMapping;
    }

    public BusinessObjectAttributeMappingConfig getNounAttributeMapping() {
        return iNounAttributeMapping;
    }

    public void setNounAttributeMappingConfig(BusinessObjectAttributeMappingConfig nounAttributeMapping){
        this.iNounAttributeMapping = nounAttributeMapping;
    }

    /**
     * Returns the first part mapping whose isAssignable accepts the pair, otherwise the noun
     * mapping if it accepts it, otherwise null. The part list is checked first so a specific part
     * mapping takes precedence over the noun mapping.
     */
    public BusinessObjectAttributeMappingConfig getNounPartAttributeMapping(Object aLogicalObject, Object aPhysicalObject) {
        BusinessObjectAttributeMappingConfig anAttribConfig = null;
        if (iListNounPartAttributeMapping != null) {
            Iterator aListIter = iListNounPartAttributeMapping.iterator();
            while (aListIter.hasNext()) {
                BusinessObjectAttributeMappingConfig aConfig =
                        (BusinessObjectAttributeMappingConfig)aListIter.next();
                if (aConfig.isAssignable(aLogicalObject, aPhysicalObject)) {
                    anAttribConfig = aConfig;
                    break;
                }
            }
        }

        if (anAttribConfig == null && iNounAttributeMapping != null) {
            if (iNounAttributeMapping.isAssignable(aLogicalObject, aPhysicalObject)) {
                anAttribConfig = iNounAttributeMapping;
            }
        }

        return anAttribConfig;
    }

    public String getComponentId() {
        return this.istrComponentId;
    }

    /**
     * Drops spare capacity from the read part list and the attribute mapping list; part mediator
     * lists are already trimmed on each append, and the maps are left as they are.
     */
    public void trimToSize() {
        if (this.iListReadNounPartTask instanceof ArrayList) {
            ((ArrayList)this.iListReadNounPartTask).trimToSize();
        }
        if (this.iListNounPartAttributeMapping != null) {
            iListNounPartAttributeMapping.trimToSize();
        }
    }
}
