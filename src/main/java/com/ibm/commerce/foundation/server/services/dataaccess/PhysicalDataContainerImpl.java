/*
 * Wraps an entity container and routes one component's persistence calls through the data
 * mediator. When the workspace container reports action data, each create is also recorded there,
 * and each removal is offered to the workspace first. Saving runs the workspace pre-save step,
 * persists all entities through the mediator, then runs the post-save step, in that order. A new
 * primary key comes from the key manager, once the class is resolved to a table name via the
 * component's metadata mapper or its custom class name mapping. Paging queries pass straight to
 * the entity container.
 */
package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ConfigurationHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.PhysicalWorkspaceDataContainerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class PhysicalDataContainerImpl implements PhysicalDataContainer {

    private static final String COPYRIGHT = "(c) Copyright Acme Works 1996,2008";
    private static final String CLASSNAME = PhysicalDataContainerImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(PhysicalDataContainerImpl.class);
    /**
     * Component id used for every configuration lookup and passed to each workspace call, so all
     * of them act on the same component.
     */
    private String istrComponentId = null;
    private EntityContainer iEntityContainer = null;
    private DataMediator iDataMediator = null;
    private KeyManager iKeyManager = null;
    /**
     * Whether a workspace is active is decided by getActionData() being non-null, checked again in
     * each method rather than fixed at construction.
     */
    private PhysicalWorkspaceDataContainerImpl iPhysicalWkSpDataContainer = null;

    private static final String STR_DELETE_ACTION = "D";
    private static final String STR_CREATE_ACTION = "N";
    private static final String STR_UPDATE_ACTION = "U";

    /**
     * A null key manager is accepted here; it is only rejected when getNextPrimaryKey is called,
     * after the table name has already been resolved.
     */
    public PhysicalDataContainerImpl(String aComponentId, EntityContainer anEntityContainer, DataMediator aDataMediator,
            KeyManager aKeyManager) {
        final String METHODNAME = "PhysicalDataContainerImpl";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aComponentId, anEntityContainer, aDataMediator });
        }
        this.istrComponentId = aComponentId;
        this.iEntityContainer = anEntityContainer;
        this.iDataMediator = aDataMediator;
        this.iKeyManager = aKeyManager;

        // Each instance gets its own workspace container; the trace below only reports the action
        // data state at construction time.
        this.iPhysicalWkSpDataContainer = new PhysicalWorkspaceDataContainerImpl();
        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "is in workspace? "
                    + (this.iPhysicalWkSpDataContainer.getActionData() != null));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public List getPhysicalObjects() {
        if (this.iEntityContainer.getEntityObjects() != null) {
            return this.iEntityContainer.getEntityObjects();
        }
        return new ArrayList();
    }

    @Override
    public Object createPhysicalObject(Object owningObject, Class objectClass) {
        final String METHODNAME = "createPhysicalObject";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { owningObject, objectClass });
        }

        // Create an instance of the entity object
        Object aPhysicalEntity = this.iDataMediator.createEntityObject(this.iEntityContainer, owningObject, objectClass);

        // Save the ActionData object which encapsulates the details of the
        // given create action in a workspace
        if (this.iPhysicalWkSpDataContainer.getActionData() != null) {
            this.iPhysicalWkSpDataContainer.createPhysicalObject(this.istrComponentId, aPhysicalEntity);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "Created object: " + aPhysicalEntity);
        }
        return aPhysicalEntity;
    }

    @Override
    public void removePhysicalObject(Object entityObject) {
        final String METHODNAME = "removePhysicalObject";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { entityObject });
        }

        // With no action data the mediator removes the entity at once; otherwise the workspace
        // gets the first chance and the mediator acts only when the workspace returns false.
        if (this.iPhysicalWkSpDataContainer.getActionData() == null) {
            // Not in workspace
            this.iDataMediator.removeEntityObject(this.iEntityContainer, entityObject);
        }
        else {
            boolean bSuccess = this.iPhysicalWkSpDataContainer.removeEntityObject(this.istrComponentId, entityObject);
            if (!bSuccess) {
                // The workspace did not take over the removal, so remove the entity directly
                this.iDataMediator.removeEntityObject(this.iEntityContainer, entityObject);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public void save() {
        final String METHODNAME = "save";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Call preInvokeSave() so that workspace data is applied to the database
        preInvokeSave();

        // For each entity, the changes are updated within the Persistence layer
        this.iDataMediator.persistEntityObjects(this.iEntityContainer);

        // Calls postInvokeSave() to clean all the lists as we have already
        // saved the data from pending state (workspace)
        postInvokeSave();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public Long getNextPrimaryKey(Class aClass) {
        final String METHODNAME = "getNextPrimaryKey";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aClass });
        }

        // Get the table name using the class
        String strTableName = resolveTableNameForClasses(aClass);
        // A class with no table in either the metadata mapper or the custom mapping fails here
        // with the class name in the message, before the key manager is consulted.
        if (strTableName == null) {
            String strClassName = aClass.getName();
            throw new FoundationSystemException("CWXFD1003E", new Object[] { strClassName }, CLASSNAME, METHODNAME);
        }
        Long nPKValue = null;
        // Without a key manager no key can be produced, so the method throws instead of returning
        // null.
        if (this.iKeyManager != null) {
            nPKValue = this.iKeyManager.getNextKeyForTable(strTableName);
        }
        else {
            throw new FoundationSystemException("CWXFD3017E", null, CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, nPKValue);
        }
        return nPKValue;
    }

    /**
     * Candidate names come from getSuperClassesAndInterfaces with packages stripped, and the first
     * one the mapper knows decides the table. Only a ConfigurationException with key CWXFD0016E
     * moves on to the next candidate; any other key is rethrown. If no candidate maps, the custom
     * class name mapping is looked up by the fully qualified name of aClass alone, and a null
     * result means both lookups failed.
     */
    private String resolveTableNameForClasses(Class aClass) {
        final String METHODNAME = "resolveTableNameForClasses(Class)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aClass);
        }

        MetadataMapper metadataMapper = ConfigurationHelper.getDataServiceConfiguration(istrComponentId)
                .getMetadataMapper();
        String strTableName = null;
        String[] superClassesAndInterfaces = getSuperClassesAndInterfaces(aClass);
        // The candidate list is only joined into a trace string when trace logging is on, so the
        // buffer costs nothing otherwise.
        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            final int DEFAULT_BUFFER_SIZE = 80;
            StringBuffer sb = new StringBuffer(DEFAULT_BUFFER_SIZE);
            final String STR_SPACE = " ";
            for (int idx = 0; idx < superClassesAndInterfaces.length; idx++) {
                sb.append(superClassesAndInterfaces[idx] + STR_SPACE);
            }
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "Classes/interfaces used to resolve a table name: " + sb.toString());
        }
        for (int idx = 0; idx < superClassesAndInterfaces.length; idx++) {
            String className = stripPackageName(superClassesAndInterfaces[idx]);
            try {
                strTableName = metadataMapper.getTableName(className);

                // leave the loop as soon as table name is resolved.
                break;
            }
            catch (ConfigurationException ex) {
                String strMessageKey = ex.getMessageKey();
                if (strMessageKey.equals("CWXFD0016E")) {
                    // go to the next class
                    continue;
                }
                else {
                    throw ex;
                }
            }
        }
        if (strTableName == null) {
            // Next look in the custom class name mapping
            Map customClassNameMapping = DataServiceConfigHelper.instance().getCustomClassNameMapping(
                    this.istrComponentId);

            if (customClassNameMapping != null) {
                // Only the given class itself is looked up in the custom class mapping,
                // not its interfaces or superclasses
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "cusotm class name mapping: " + customClassNameMapping.toString());
                String cName = (String) customClassNameMapping.get(aClass.getName());
                if (cName != null) {
                    String className = stripPackageName(cName);
                    // Unlike the loop above, no exception is caught here, so any
                    // ConfigurationException from this lookup reaches the caller.
                    strTableName = metadataMapper.getTableName(className);
                }

            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strTableName);
        }
        return strTableName;
    }

    /**
     * Lists aClass's directly declared interfaces first, then aClass and its superclasses up to
     * but excluding java.lang.Object. Interfaces of the superclasses are not included. For an
     * interface argument, getSuperclass() returns null, so only the interface itself follows its
     * super-interfaces.
     */
    private String[] getSuperClassesAndInterfaces(Class aClass) {
        final String METHODNAME = "getUniqueKeyValue";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aClass);
        }
        // The capacity of 5 is only a starting size; the list grows for deeper hierarchies.
        ArrayList superClasses = new ArrayList(5);

        Class[] interfaces = aClass.getInterfaces();
        for (int idx = 0; idx < interfaces.length; idx++) {
            superClasses.add(interfaces[idx].getName());
        }
        final String OBJECT_CLASS_NAME = Object.class.getName();

        // Walk up the class hierarchy, stopping at java.lang.Object
        for (Class superClass = aClass; ((superClass != null) && (superClass.getName().equals(OBJECT_CLASS_NAME)) == false); superClass = superClass
                .getSuperclass()) {
            superClasses.add(superClass.getName());
        }
        String[] classes = new String[superClasses.size()];
        classes = (String[]) superClasses.toArray(classes);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, classes);
        }
        return classes;
    }

    /**
     * Returns the text after the last dot, so "a.b.Foo" becomes "Foo"; a name with no dot, or
     * whose only dot is its first character, is returned unchanged.
     */
    private String stripPackageName(String astrClassName) {
        String strClassSimpleName = astrClassName;
        final int index = astrClassName.lastIndexOf("."); //$NON-NLS-1$
        if (index > 0) {
            strClassSimpleName = astrClassName.substring(index + 1);
        }
        return strClassSimpleName;
    }

    @Override
    public BigInteger getPagingTotal() {
        return this.iEntityContainer.getPagingTotal();
    }

    @Override
    public boolean getPagingRecordSetCompleteIndicator() {
        return this.iEntityContainer.getPagingRecordSetCompleteIndicator();
    }

    @Override
    public String getPagingRecordSetReferenceId() {
        return this.iEntityContainer.getPagingRecordSetReferenceId();
    }

    @Override
    public BigInteger getPagingRecordSetStartNumber() {
        return this.iEntityContainer.getPagingRecordSetStartNumber();
    }

    @Override
    public BigInteger getPagingRecordSetCount() {
        return this.iEntityContainer.getPagingRecordSetCount();
    }

    /**
     * Both hooks pass this component's id to the workspace container and are called only from
     * save, pre-save before persisting and post-save after it.
     */
    private void preInvokeSave() {
        this.iPhysicalWkSpDataContainer.preInvokeSave(this.istrComponentId);
    }

    private void postInvokeSave() {
        this.iPhysicalWkSpDataContainer.postInvokeSave(this.istrComponentId);
    }

    /**
     * Returns the same entity container instance this object wraps, so callers see and change the
     * data that save persists.
     */
    public EntityContainer getEntityContainer() {
        return this.iEntityContainer;
    }
}
