/*
 * Backs a container-managed entity bean on top of ManagedFileBean, keeping its eleven persistent
 * fields in a per-instance data cache entry and handing persistence work to a
 * ConcreteBeanInstanceExtension. Lifecycle callbacks run the superclass step and then the
 * extension's, except ejbLoad, where the superclass load runs from hydrate once a record has been
 * placed in dataCacheEntry. Each setter reports a change to the extension through markDirty with a
 * fixed field index before writing the cache entry. Finder methods fill a named input record
 * through the injector and let the extension run the query of the same name.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileBeanCacheEntry_99a2f258;
import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileBeanInjector_99a2f258;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;

import javax.ejb.EntityContext;
import javax.resource.cci.IndexedRecord;

/**
 * The primary key is the Long file id: ejbCreate and the single-result finders return Long, and
 * createPrimaryKey returns getFileId.
 */
public class ConcreteManagedFile_99a2f258 extends ManagedFileBean implements javax.ejb.EntityBean, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean
{

/**
 * Fixed serialization version; if it changes, streams written with the old value fail to
 * deserialize into this class.
 */
static final long serialVersionUID = 61L;


    /**
     * Superclass first, then the extension, so both hold the same context; every forwarding
     * callback in this class except ejbLoad uses this order.
     */
    public void setEntityContext(EntityContext ctx)
    {
        super.setEntityContext(ctx);
        this.instanceExtension.setEntityContext(ctx);
    }

    public void unsetEntityContext()
    {
        super.unsetEntityContext();
        this.instanceExtension.unsetEntityContext();
    }

    public void ejbActivate()
    {
        super.ejbActivate();
        this.instanceExtension.ejbActivate();
    }

    /**
     * Only the extension is called here; super.ejbLoad runs inside hydrate instead, after
     * dataCacheEntry has been replaced, so superclass load logic reads the new field values rather
     * than a null or earlier entry.
     */
    public void ejbLoad()
    {
        this.instanceExtension.ejbLoad();
    }

    public void ejbPassivate()
    {
        super.ejbPassivate();
        this.instanceExtension.ejbPassivate();
    }

    public void ejbRemove() throws javax.ejb.RemoveException
    {
        super.ejbRemove();
        this.instanceExtension.ejbRemove();
    }

    /**
     * The superclass store step runs first, so any field it changes through the setters is already
     * marked dirty when the extension's ejbStore runs.
     */
    public void ejbStore()
    {
        super.ejbStore();
        this.instanceExtension.ejbStore();
    }

    /**
     * Returns the extension itself as the instance info rather than building a separate object.
     */
    public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo()
    {
        return this.instanceExtension;
    }

    /**
     * Set by a field initializer, so it exists before the container calls setEntityContext or any
     * other callback that forwards to it; the factory receives this bean instance.
     */
    private ConcreteBeanInstanceExtension instanceExtension =
        ConcreteBeanInstanceExtensionFactory.getInstance(this);

    // data accessed by generated methods
    private ManagedFileBeanCacheEntry_99a2f258 dataCacheEntry;

    // convenience method for unwrapping injector
    private ManagedFileBeanInjector_99a2f258 getInjector()
    {
        // Casts the extension's injector to the type this bean's finders need; each named finder
        // uses it to copy its arguments into the input record.
        return (ManagedFileBeanInjector_99a2f258)this.instanceExtension.getInjector();
    }

    // additional CMP methods

    public void hydrate(Object inRecord)
    {
        // Replaces the whole field cache with the supplied record; an object of any other type
        // throws ClassCastException here.
        dataCacheEntry = (ManagedFileBeanCacheEntry_99a2f258)inRecord;
        // This must follow the assignment, otherwise the superclass load logic would read the
        // previous entry or hit a null one.
        super.ejbLoad();   // Give the bean's own load logic a chance.
    }


    public void resetCMP()
    {
        // After this, every getter, every setter and getOCCColumn throw NullPointerException until
        // hydrate or ejbCreate supplies a new entry.
        dataCacheEntry = null;
    }


    /**
     * Empty: this class keeps no relationship state, so there is nothing to reset.
     */
    public void resetCMR()
    {
    }

    public java.lang.Long ejbFindByFilePath ( java.lang.String filePath ) throws javax.ejb.FinderException
    {

        // The same query name goes to getInputRecord and executeFind; both calls must use it so
        // the injected parameters reach the query that reads them.
        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByFilePath");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByFilePath(filePath, inRecord);

        // A single-result finder: the extension's result is cast to the Long key of the matching
        // bean.
        return (java.lang.Long)this.instanceExtension.executeFind("FindByFilePath", inRecord);
    }

    /**
     * No input record is built; the extension looks the key up itself and its result is cast to
     * Long.
     */
    public java.lang.Long ejbFindByPrimaryKey(java.lang.Long key) throws javax.ejb.FinderException
    {
        // get returned primary key


        return (java.lang.Long)this.instanceExtension.ejbFindByPrimaryKey(key);

    }


    /**
     * Multi-result finder: the extension's result is returned as a Collection rather than one key,
     * following the same record, injector and executeFind steps as the path finder.
     */
    public java.util.Collection ejbFindByFileDirectoryId ( java.lang.Long fileDirId ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByFileDirectoryId");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByFileDirectoryId(fileDirId, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByFileDirectoryId", inRecord);
    }

    /**
     * Takes a single Short argument, which the injector places in the FindByPromoteToFS record.
     */
    public java.util.Collection ejbFindByPromoteToFS ( java.lang.Short anPromoteToFS ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFS");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFS(anPromoteToFS, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFS", inRecord);
    }

    /**
     * Both arguments go to the injector in one call, which fills the record for the combined
     * query; the result is a Collection like the other multi-result finders.
     */
    public java.util.Collection ejbFindByPromoteToFSAndBeforeUploadTimestamp ( java.lang.Short anPromoteToFS, java.sql.Timestamp atmLastUploadTimestamp ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFSAndBeforeUploadTimestamp");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFSAndBeforeUploadTimestamp(anPromoteToFS, atmLastUploadTimestamp, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFSAndBeforeUploadTimestamp", inRecord);
    }

    /**
     * Two Short arguments, injected together into the FindByPromoteToFSAndPublished record.
     */
    public java.util.Collection ejbFindByPromoteToFSAndPublished ( java.lang.Short anPromoteToFS, java.lang.Short anPublished ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFSAndPublished");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFSAndPublished(anPromoteToFS, anPublished, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFSAndPublished", inRecord);
    }

    /**
     * Three arguments, two Short values and a Timestamp, injected together into one record before
     * the query runs.
     */
    public java.util.Collection ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp ( java.lang.Short anPromoteToFS, java.lang.Short anPublished, java.sql.Timestamp atmLastUploadTimestamp ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(anPromoteToFS, anPublished, atmLastUploadTimestamp, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp", inRecord);
    }


    /**
     * Local-interface twin of ejbFindByFilePath: same query name and same injector call, so both
     * interfaces run one query definition and a rename must change both methods.
     */
    public java.lang.Long ejbFindByFilePath_Local ( java.lang.String filePath ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByFilePath");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByFilePath(filePath, inRecord);

        return (java.lang.Long)this.instanceExtension.executeFind("FindByFilePath", inRecord);
    }

    /**
     * Identical to ejbFindByFileDirectoryId, including the query name it shares.
     */
    public java.util.Collection ejbFindByFileDirectoryId_Local ( java.lang.Long fileDirId ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByFileDirectoryId");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByFileDirectoryId(fileDirId, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByFileDirectoryId", inRecord);
    }

    /**
     * Identical to ejbFindByPromoteToFS; the remaining _Local finders likewise repeat their
     * non-local counterparts line for line.
     */
    public java.util.Collection ejbFindByPromoteToFS_Local ( java.lang.Short anPromoteToFS ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFS");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFS(anPromoteToFS, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFS", inRecord);
    }

    public java.util.Collection ejbFindByPromoteToFSAndBeforeUploadTimestamp_Local ( java.lang.Short anPromoteToFS, java.sql.Timestamp atmLastUploadTimestamp ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFSAndBeforeUploadTimestamp");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFSAndBeforeUploadTimestamp(anPromoteToFS, atmLastUploadTimestamp, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFSAndBeforeUploadTimestamp", inRecord);
    }

    public java.util.Collection ejbFindByPromoteToFSAndPublished_Local ( java.lang.Short anPromoteToFS, java.lang.Short anPublished ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFSAndPublished");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFSAndPublished(anPromoteToFS, anPublished, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFSAndPublished", inRecord);
    }

    public java.util.Collection ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp_Local ( java.lang.Short anPromoteToFS, java.lang.Short anPublished, java.sql.Timestamp atmLastUploadTimestamp ) throws javax.ejb.FinderException
    {

        IndexedRecord inRecord = this.instanceExtension.getInputRecord("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");

        // Set the parameter values into the input record
        this.getInjector().ejbFindByPromoteToFSAndPublishedAndBeforeUploadTimestamp(anPromoteToFS, anPublished, atmLastUploadTimestamp, inRecord);

        return (java.util.Collection)this.instanceExtension.executeFind("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp", inRecord);
    }

    /**
     * Generic entry point: casts the key to Long and calls the typed finder, so a key of any other
     * type throws ClassCastException.
     */
    public java.lang.Object ejbFindByPrimaryKey(java.lang.Object key) throws javax.ejb.FinderException
    {
        return ejbFindByPrimaryKey((java.lang.Long)key);
    }

    /**
     * Performs the same extension lookup as ejbFindByPrimaryKey(Long) under a separate method
     * name.
     */
    public java.lang.Long ejbFindByPrimaryKeyForCMR_Local(java.lang.Long key) throws javax.ejb.FinderException
    {
        return (java.lang.Long)this.instanceExtension.ejbFindByPrimaryKey(key);
    }


    /**
     * Order matters: a fresh cache entry first, then the superclass creation logic, then the
     * extension, which supplies the new key.
     */
    public java.lang.Long ejbCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException
    {
        // Without this entry, any accessor the superclass ejbCreate calls would throw
        // NullPointerException.
        dataCacheEntry = (ManagedFileBeanCacheEntry_99a2f258)this.instanceExtension.createDataCacheEntry();
        // Call the super ejbCreate
        super.ejbCreate(entityCreationData);
        // The extension's result is returned as the Long key of the new bean.
        return (java.lang.Long)this.instanceExtension.ejbCreate();
    }

    /**
     * Takes the same argument as ejbCreate; the superclass post-create step runs before the
     * extension's.
     */
    public void ejbPostCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException
    {
        super.ejbPostCreate(entityCreationData);
        this.instanceExtension.ejbPostCreate();
    }


    public Object createPrimaryKey()
    {

        // The key is whatever file id the cache entry holds now, so calling setFileId changes what
        // this returns.
        java.lang.Long o = getFileId();


        return o;
    }

    /**
     * Equals the eleven indices 0 through 10 that the setters pass to markDirty; a new persistent
     * field needs both a new index and a higher count.
     */
    public int getNumberOfFields()
    {
        return 11;
    }

    /**
     * Returns the OCC column value held by the cache entry; throws NullPointerException while
     * dataCacheEntry is null.
     */
    public long getOCCColumn()
    {
        return dataCacheEntry.getOCCColumn();
    }



    // getter/setter method

    public java.lang.Long getFileId()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getFileId();
        // The cache entry returns Object, so the cast fixes the type; a stored value of another
        // type would throw ClassCastException.
        return (java.lang.Long)result;
    }

    // getter/setter method

    public void setFileId(java.lang.Long newFileId)
    {
        // Index 0. markDirty runs before the write, so when the extension wants values getFileId
        // still returns the old id: changing 5 to 7 reports markDirty(0, 5, 7), otherwise just
        // markDirty(0).
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(0, this.getFileId(), newFileId);
        else
            this.instanceExtension.markDirty(0);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setFileId(newFileId);
    }

    // getter/setter method

    public java.lang.String getFilePath()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getFilePath();
        return (java.lang.String)result;
    }

    // getter/setter method

    public void setFilePath(java.lang.String newFilePath)
    {
        // Index 1, with the same dirty-before-write order as setFileId; the old path is read only
        // when the extension asks for values.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(1, this.getFilePath(), newFilePath);
        else
            this.instanceExtension.markDirty(1);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setFilePath(newFilePath);
    }

    // getter/setter method

    public java.sql.Timestamp getUploadTimestamp()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getUploadTimestamp();
        return (java.sql.Timestamp)result;
    }

    // getter/setter method

    public void setUploadTimestamp(java.sql.Timestamp newUploadTimestamp)
    {
        // Index 2; the old timestamp is read through the getter before the cache entry is
        // overwritten.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(2, this.getUploadTimestamp(), newUploadTimestamp);
        else
            this.instanceExtension.markDirty(2);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setUploadTimestamp(newUploadTimestamp);
    }

    // getter/setter method

    public java.lang.Short getPromotedToFileSystem()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getPromotedToFileSystem();
        return (java.lang.Short)result;
    }

    // getter/setter method

    public void setPromotedToFileSystem(java.lang.Short newPromotedToFileSystem)
    {
        // Index 3, same pattern: report first, then store.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(3, this.getPromotedToFileSystem(), newPromotedToFileSystem);
        else
            this.instanceExtension.markDirty(3);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setPromotedToFileSystem(newPromotedToFileSystem);
    }

    // getter/setter method

    public java.sql.Timestamp getPromotedToFileSystemTimestamp()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getPromotedToFileSystemTimestamp();
        return (java.sql.Timestamp)result;
    }

    // getter/setter method

    public void setPromotedToFileSystemTimestamp(java.sql.Timestamp newPromotedToFileSystemTimestamp)
    {
        // Index 4, reported before the new timestamp is stored.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(4, this.getPromotedToFileSystemTimestamp(), newPromotedToFileSystemTimestamp);
        else
            this.instanceExtension.markDirty(4);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setPromotedToFileSystemTimestamp(newPromotedToFileSystemTimestamp);
    }

    // getter/setter method

    public java.lang.Short getAssociated()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getAssociated();
        return (java.lang.Short)result;
    }

    // getter/setter method

    public void setAssociated(java.lang.Short newAssociated)
    {
        // Index 5, reported before the new value is stored.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(5, this.getAssociated(), newAssociated);
        else
            this.instanceExtension.markDirty(5);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setAssociated(newAssociated);
    }

    // getter/setter method

    public java.lang.Short getStorageType()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getStorageType();
        return (java.lang.Short)result;
    }

    // getter/setter method

    public void setStorageType(java.lang.Short newStorageType)
    {
        // Index 6, reported before the new value is stored.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(6, this.getStorageType(), newStorageType);
        else
            this.instanceExtension.markDirty(6);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setStorageType(newStorageType);
    }

    // getter/setter method

    public short getOptCounter()
    {
        // dataCacheEntry initialized on create or population;
        return dataCacheEntry.getOptCounter();
    }

    // getter/setter method

    public void setOptCounter(short newOptCounter)
    {
        // Index 7; this field is a primitive short, so its getter never returns null, though it
        // still throws NullPointerException when no cache entry is set.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(7, this.getOptCounter(), newOptCounter);
        else
            this.instanceExtension.markDirty(7);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setOptCounter(newOptCounter);
    }


    // getter/setter method

    public java.lang.Long getFileDirId()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getFileDirId();
        return (java.lang.Long)result;
    }


    // getter/setter method
    public void setFileDirId(java.lang.Long value)
    {
        // Index 8, reported before the new directory id is stored.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(8, this.getFileDirId(), value);
        else
            this.instanceExtension.markDirty(8);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setFileDirId(value);
    }

    // getter/setter method

    public java.lang.Long getFileSize()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getFileSize();
        return (java.lang.Long)result;
    }

    // getter/setter method

    public void setFileSize(java.lang.Long newFileSize)
    {
        // Index 9, reported before the new size is stored.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(9, this.getFileSize(), newFileSize);
        else
            this.instanceExtension.markDirty(9);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setFileSize(newFileSize);
    }

    // getter/setter method

    public java.lang.Short getPublished()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getPublished();
        return (java.lang.Short)result;
    }

    // getter/setter method

    public void setPublished(java.lang.Short newPublished)
    {
        // Index 10, the highest index, one less than the 11 that getNumberOfFields returns.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(10, this.getPublished(), newPublished);
        else
            this.instanceExtension.markDirty(10);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setPublished(newPublished);
    }

}
