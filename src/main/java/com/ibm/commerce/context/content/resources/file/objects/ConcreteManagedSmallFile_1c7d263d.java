/*
 * Backs a managed file storage entity with container-managed persistence: every persistent value
 * (file id, content workspace, old workspace, file bytes and an optimistic counter) lives in a
 * cache entry object rather than in fields of this class. Lifecycle callbacks run the inherited
 * bean logic first and then hand off to the instance extension. ejbLoad is the exception: its
 * inherited part runs from hydrate once a cache entry has been installed. Each setter reports the
 * change to the extension by field index before writing the cache entry. The getters and setters
 * need a cache entry to be present; ejbCreate or hydrate sets it and resetCMP clears it.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanCacheEntry_1c7d263d;
import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanInjector_1c7d263d;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class ConcreteManagedSmallFile_1c7d263d extends com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageBean implements EntityBean, ConcreteBean
{
    static final long serialVersionUID = 61L;
    /**
     * Created in the field initializer with this instance, so the extension exists before the
     * constructor body and before any container callback reaches the methods below.
     */
    private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);
    /**
     * Holds all persistent values; it is null after construction and after resetCMP, and while it
     * is null every getter and setter here throws NullPointerException.
     */
    private ManagedFileStorageBeanCacheEntry_1c7d263d dataCacheEntry;

    private ManagedFileStorageBeanInjector_1c7d263d getInjector()
    {
        return (ManagedFileStorageBeanInjector_1c7d263d) instanceExtension.getInjector();
    }

    public ConcreteManagedSmallFile_1c7d263d()
    {
    }

    public void setEntityContext(EntityContext ctx)
    {
        super.setEntityContext(ctx);
        instanceExtension.setEntityContext(ctx);
    }

    public void unsetEntityContext()
    {
        super.unsetEntityContext();
        instanceExtension.unsetEntityContext();
    }

    public void ejbActivate()
    {
        super.ejbActivate();
        instanceExtension.ejbActivate();
    }

    /**
     * Only the extension is told here; the inherited ejbLoad runs from hydrate instead, after the
     * loaded record has been put in place, so inherited load logic works on the new record.
     */
    public void ejbLoad()
    {
        instanceExtension.ejbLoad();
    }

    public void ejbPassivate()
    {
        super.ejbPassivate();
        instanceExtension.ejbPassivate();
    }

    public void ejbRemove() throws RemoveException
    {
        super.ejbRemove();
        instanceExtension.ejbRemove();
    }

    public void ejbStore()
    {
        super.ejbStore();
        instanceExtension.ejbStore();
    }

    public PMConcreteBeanInstanceInfo _WSCB_getInstanceInfo()
    {
        return instanceExtension;
    }

    /**
     * Installs the record passed in as the cache entry and then runs the inherited load logic; the
     * argument must be a ManagedFileStorageBeanCacheEntry_1c7d263d or the cast throws
     * ClassCastException.
     */
    public void hydrate(Object inRecord)
    {
        dataCacheEntry = (ManagedFileStorageBeanCacheEntry_1c7d263d) inRecord;
        super.ejbLoad();
    }

    public void resetCMP()
    {
        dataCacheEntry = null;
    }

    public void resetCMR()
    {
    }

    public ManagedFileStorageKey ejbFindByPrimaryKey(ManagedFileStorageKey primaryKey) throws FinderException
    {
        return (ManagedFileStorageKey) instanceExtension.ejbFindByPrimaryKey(primaryKey);
    }

    /**
     * Untyped overload that casts and delegates; a key of any other type fails with
     * ClassCastException.
     */
    public Object ejbFindByPrimaryKey(Object pk) throws FinderException
    {
        return ejbFindByPrimaryKey((ManagedFileStorageKey) pk);
    }

    public ManagedFileStorageKey ejbFindByPrimaryKeyForCMR_Local(ManagedFileStorageKey pk) throws FinderException
    {
        return (ManagedFileStorageKey) instanceExtension.ejbFindByPrimaryKey(pk);
    }

    /**
     * The cache entry must exist before the inherited ejbCreate runs, since any setter it calls
     * writes into that entry; the key returned comes from the extension's ejbCreate.
     */
    public ManagedFileStorageKey ejbCreate(java.lang.Long fileId, java.lang.String contentWorkspace, java.lang.String contentOldWorkspace, byte[] file) throws CreateException
    {
        dataCacheEntry = (ManagedFileStorageBeanCacheEntry_1c7d263d) instanceExtension.createDataCacheEntry();
        super.ejbCreate(fileId, contentWorkspace, contentOldWorkspace, file);
        return (ManagedFileStorageKey) instanceExtension.ejbCreate();
    }

    public void ejbPostCreate(java.lang.Long fileId, java.lang.String contentWorkspace, java.lang.String contentOldWorkspace, byte[] file) throws CreateException
    {
        super.ejbPostCreate(fileId, contentWorkspace, contentOldWorkspace, file);
        instanceExtension.ejbPostCreate();
    }

    /**
     * The key combines fileId and contentWorkspace only; contentOldWorkspace, file and optCounter
     * are not part of it, so entries sharing both key values map to the same key.
     */
    public java.lang.Object createPrimaryKey()
    {
        ManagedFileStorageKey pk = new ManagedFileStorageKey();
        pk.fileId = getFileId();
        pk.contentWorkspace = getContentWorkspace();
        return pk;
    }

    // Field indexes passed to markDirty: 0 fileId, 1 contentWorkspace, 2 contentOldWorkspace, 3 file, 4 optCounter
    public int getNumberOfFields()
    {
        return 5;
    }

    public long getOCCColumn()
    {
        return dataCacheEntry.getOCCColumn();
    }

    public java.lang.Long getFileId()
    {
        return dataCacheEntry.getFileId();
    }

    /**
     * The change is marked before the write so that, when the extension wants values, getFileId
     * still returns the old value; writing first would pass the new value as both old and new.
     * Index 0 must stay in step with the field count and order used by getNumberOfFields.
     */
    public void setFileId(java.lang.Long newFileId)
    {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(0, getFileId(), newFileId);
        else
            instanceExtension.markDirty(0);
        dataCacheEntry.setFileId(newFileId);
    }

    public java.lang.String getContentWorkspace()
    {
        return dataCacheEntry.getContentWorkspace();
    }

    public void setContentWorkspace(java.lang.String newContentWorkspace)
    {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(1, getContentWorkspace(), newContentWorkspace);
        else
            instanceExtension.markDirty(1);
        dataCacheEntry.setContentWorkspace(newContentWorkspace);
    }

    public java.lang.String getContentOldWorkspace()
    {
        return dataCacheEntry.getContentOldWorkspace();
    }

    public void setContentOldWorkspace(java.lang.String newContentOldWorkspace)
    {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(2, getContentOldWorkspace(), newContentOldWorkspace);
        else
            instanceExtension.markDirty(2);
        dataCacheEntry.setContentOldWorkspace(newContentOldWorkspace);
    }

    public byte[] getFile()
    {
        return dataCacheEntry.getFile();
    }

    public void setFile(byte[] newFile)
    {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(3, getFile(), newFile);
        else
            instanceExtension.markDirty(3);
        dataCacheEntry.setFile(newFile);
    }

    public short getOptCounter()
    {
        return dataCacheEntry.getOptCounter();
    }

    public void setOptCounter(short newOptCounter)
    {
        if (instanceExtension.needValuesOnMarkDirty())
            instanceExtension.markDirty(4, getOptCounter(), newOptCounter);
        else
            instanceExtension.markDirty(4);
        dataCacheEntry.setOptCounter(newOptCounter);
    }
}
