/*
 * Backs a container-managed entity bean on top of ManagedFileStorageBean, keeping its five
 * persistent fields in a per-instance data cache entry and handing persistence work to a
 * ConcreteBeanInstanceExtension. Lifecycle callbacks run the superclass step and then the
 * extension's, except ejbLoad, where the superclass load runs from hydrate after a record is
 * placed in dataCacheEntry. Setters report changes through markDirty with indices 0 to 4 before
 * writing. The primary key is a ManagedFileStorageKey built from the file id and content
 * workspace, and primary-key lookups are the only finders.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanCacheEntry_3163ccc6;
import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanInjector_3163ccc6;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;

import javax.ejb.EntityContext;

/**
 * Creation takes a file id, two workspace strings and the file contents as a byte array.
 */
public class ConcreteManagedLargeFile_3163ccc6 extends ManagedFileStorageBean implements javax.ejb.EntityBean, com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean
{

static final long serialVersionUID = 61L;


    public void setEntityContext(EntityContext ctx)
    {
        // Superclass first, then the extension; every forwarding callback here except ejbLoad
        // keeps this order.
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

    public void ejbLoad()
    {
        // Only the extension is called; super.ejbLoad runs from hydrate once dataCacheEntry holds
        // the new record.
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

    public void ejbStore()
    {
        super.ejbStore();
        this.instanceExtension.ejbStore();
    }

    public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo()
    {
        return this.instanceExtension;
    }

    /**
     * Initialized with the object, so it is ready before the container's first callback forwards
     * to it.
     */
    private ConcreteBeanInstanceExtension instanceExtension =
        ConcreteBeanInstanceExtensionFactory.getInstance(this);

    // data accessed by generated methods
    private ManagedFileStorageBeanCacheEntry_3163ccc6 dataCacheEntry;

    // convenience method for unwrapping injector
    private ManagedFileStorageBeanInjector_3163ccc6 getInjector()
    {
        return (ManagedFileStorageBeanInjector_3163ccc6)this.instanceExtension.getInjector();
    }

    // additional CMP methods

    public void hydrate(Object inRecord)
    {
        // Replaces the whole field cache; an object of another type throws ClassCastException
        // before the superclass load runs.
        dataCacheEntry = (ManagedFileStorageBeanCacheEntry_3163ccc6)inRecord;
        super.ejbLoad();   // Give the bean's own load logic a chance.
    }


    public void resetCMP()
    {
        // Until hydrate or ejbCreate sets a new entry, every accessor and getOCCColumn then throw
        // NullPointerException.
        dataCacheEntry = null;
    }


    /**
     * Empty: no relationship state is held in this class.
     */
    public void resetCMR()
    {
    }

    /**
     * Delegates to the extension and casts the found key to the composite key type.
     */
    public com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey ejbFindByPrimaryKey(com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey key) throws javax.ejb.FinderException
    {
        // get returned primary key


        return (com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey)this.instanceExtension.ejbFindByPrimaryKey(key);

    }




    public java.lang.Object ejbFindByPrimaryKey(java.lang.Object key) throws javax.ejb.FinderException
    {
        // A key of any other type throws ClassCastException.
        return ejbFindByPrimaryKey((com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey)key);
    }

    public com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey ejbFindByPrimaryKeyForCMR_Local(com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey key) throws javax.ejb.FinderException
    {
        // The same extension lookup as the typed ejbFindByPrimaryKey, under a separate method
        // name.
        return (com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey)this.instanceExtension.ejbFindByPrimaryKey(key);
    }


    public com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey ejbCreate(java.lang.Long fileId, java.lang.String contentWorkspace, java.lang.String contentOldWorkspace, byte[] file) throws javax.ejb.CreateException
    {
        // Made before super.ejbCreate so any accessor it calls has an entry; the extension then
        // completes creation and returns the composite key.
        dataCacheEntry = (ManagedFileStorageBeanCacheEntry_3163ccc6)this.instanceExtension.createDataCacheEntry();
        // Call the super ejbCreate
        super.ejbCreate(fileId, contentWorkspace, contentOldWorkspace, file);
        return (com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey)this.instanceExtension.ejbCreate();
    }

    public void ejbPostCreate(java.lang.Long fileId, java.lang.String contentWorkspace, java.lang.String contentOldWorkspace, byte[] file) throws javax.ejb.CreateException
    {
        // Same arguments as ejbCreate; superclass step first, then the extension.
        super.ejbPostCreate(fileId, contentWorkspace, contentOldWorkspace, file);
        this.instanceExtension.ejbPostCreate();
    }


    public Object createPrimaryKey()
    {

        // Only fileId and contentWorkspace form the key: file id 5 in workspaces A and B gives two
        // distinct keys, while contentOldWorkspace and the file bytes play no part.
        ManagedFileStorageKey o = new ManagedFileStorageKey();

        o.fileId = getFileId();
        o.contentWorkspace = getContentWorkspace();


        return o;
    }

    public int getNumberOfFields()
    {
        // Matches the five indices 0 to 4 passed to markDirty by the setters.
        return 5;
    }

    public long getOCCColumn()
    {
        // Throws NullPointerException while dataCacheEntry is null.
        return dataCacheEntry.getOCCColumn();
    }



    // getter/setter method

    public java.lang.Long getFileId()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getFileId();
        return (java.lang.Long)result;
    }

    // getter/setter method

    public void setFileId(java.lang.Long newFileId)
    {
        // Index 0; changing it changes the key createPrimaryKey builds, as does
        // setContentWorkspace at index 1.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(0, this.getFileId(), newFileId);
        else
            this.instanceExtension.markDirty(0);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setFileId(newFileId);
    }

    // getter/setter method

    public java.lang.String getContentWorkspace()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getContentWorkspace();
        return (java.lang.String)result;
    }

    // getter/setter method

    public void setContentWorkspace(java.lang.String newContentWorkspace)
    {
        // Index 1, reported before the new workspace is stored.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(1, this.getContentWorkspace(), newContentWorkspace);
        else
            this.instanceExtension.markDirty(1);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setContentWorkspace(newContentWorkspace);
    }

    // getter/setter method

    public java.lang.String getContentOldWorkspace()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getContentOldWorkspace();
        return (java.lang.String)result;
    }

    // getter/setter method

    public void setContentOldWorkspace(java.lang.String newContentOldWorkspace)
    {
        // Index 2; this field is stored but is not part of the key.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(2, this.getContentOldWorkspace(), newContentOldWorkspace);
        else
            this.instanceExtension.markDirty(2);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setContentOldWorkspace(newContentOldWorkspace);
    }

    // getter/setter method

    public byte[] getFile()
    {
        // dataCacheEntry initialized on create or population;
        Object result = dataCacheEntry.getFile();
        return (byte[])result;
    }

    // getter/setter method

    public void setFile(byte[] newFile)
    {
        // Index 3; when the extension wants values, the current array from getFile is passed as
        // the old value alongside the new one.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(3, this.getFile(), newFile);
        else
            this.instanceExtension.markDirty(3);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setFile(newFile);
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
        // Index 4, the last; its values are primitive shorts, so getOptCounter never returns null.
        if (this.instanceExtension.needValuesOnMarkDirty())
            this.instanceExtension.markDirty(4, this.getOptCounter(), newOptCounter);
        else
            this.instanceExtension.markDirty(4);
        // dataCacheEntry initialized on create or population;
        dataCacheEntry.setOptCounter(newOptCounter);
    }


}
