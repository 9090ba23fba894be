package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCBatchBeanCacheEntry_fcd960b3;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCBatchBeanInjector_fcd960b3;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtensionFactory;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.resource.cci.IndexedRecord;

/**
 * This is the concrete runtime class for the PPCBatch enterprise bean.
 */

public class ConcretePPCBatch_fcd960b3 extends com.ibm.commerce.payments.plugincontroller.beans.PPCBatchBean implements javax.ejb.EntityBean, ConcreteBean
{
  static final long serialVersionUID = 61L;

  /**
   * Each callback runs the superclass step first and then the extension, except ejbLoad and
   * ejbCreate, which order things differently.
   */
  public void setEntityContext(javax.ejb.EntityContext ctx)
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
   * Only the extension is told here; the superclass ejbLoad runs from hydrate once the loaded
   * record is in place.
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

  public void ejbRemove()
    throws javax.ejb.RemoveException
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
   * Created with this instance, so every lifecycle callback above can forward to it without a null
   * check.
   */
  private ConcreteBeanInstanceExtension instanceExtension = ConcreteBeanInstanceExtensionFactory.getInstance(this);

  private PPCBatchBeanCacheEntry_fcd960b3 dataCacheEntry;
  private PPCBatchBeanInjector_fcd960b3 getInjector()
  {
    return (PPCBatchBeanInjector_fcd960b3)instanceExtension.getInjector();  
  }

  /**
   * The record must be this bean's cache entry type or the cast throws ClassCastException. The
   * entry is stored before super.ejbLoad so that the superclass logic sees the loaded values.
   */
  public void hydrate(Object inRecord)
  {
    dataCacheEntry = (PPCBatchBeanCacheEntry_fcd960b3)inRecord;
    super.ejbLoad();
  }

  /**
   * After this, every getter and setter fails until a new entry is hydrated or created.
   */
  public void resetCMP()
  {
    dataCacheEntry = null;
  }

  public void resetCMR()
  {
  }

  /**
   * Must equal the number of markDirty indexes used below, 0 through 10, which is 11 fields.
   */
  public int getNumberOfFields()
  { return 11; }

  public long getOCCColumn()
  { return dataCacheEntry.getOCCColumn(); }

  // findByPrimaryKey
  public com.ibm.commerce.payments.plugincontroller.beans.PPCBatchKey ejbFindByPrimaryKey(com.ibm.commerce.payments.plugincontroller.beans.PPCBatchKey primaryKey)
    throws javax.ejb.FinderException
  {
    return (PPCBatchKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
  }

  // findByMerchConfAndState
  public java.util.Collection ejbFindByMerchConfAndState_Local(Long merchConfID, java.lang.Short state)
    throws javax.ejb.FinderException
  {
    // The query name must be the same string in getInputRecord and executeFind, or the parameters
    // set by the injector go to a different record.
    IndexedRecord found = instanceExtension.getInputRecord("FindByMerchConfAndState");

    // run the input setter method to set any input parameters
    getInjector().ejbFindByMerchConfAndState(merchConfID, state, found);

    return (java.util.Collection)instanceExtension.executeFind("FindByMerchConfAndState", found);
  }

  // findByPrimaryKey
  public java.lang.Object ejbFindByPrimaryKey(java.lang.Object pk)
    throws javax.ejb.FinderException
  {
    // Generic finder entry point; a key that is not a PPCBatchKey fails the cast with
    // ClassCastException.
    return ejbFindByPrimaryKey((com.ibm.commerce.payments.plugincontroller.beans.PPCBatchKey)pk);
  }

  public com.ibm.commerce.payments.plugincontroller.beans.PPCBatchKey ejbFindByPrimaryKeyForCMR_Local(
    com.ibm.commerce.payments.plugincontroller.beans.PPCBatchKey primaryKey)
    throws javax.ejb.FinderException
  {
    return (PPCBatchKey)instanceExtension.ejbFindByPrimaryKey(primaryKey);
  }

  public PPCBatchKey ejbCreate(java.lang.Long batchID)
  throws CreateException
  {
    // The cache entry has to exist before super.ejbCreate runs, because any setter called there
    // writes through dataCacheEntry and would fail on null.
    dataCacheEntry =  (PPCBatchBeanCacheEntry_fcd960b3)instanceExtension.createDataCacheEntry();  
    super.ejbCreate(batchID);
    
    return (PPCBatchKey)instanceExtension.ejbCreate();
  }

  public void ejbPostCreate(java.lang.Long batchID)
  throws CreateException
  {
    super.ejbPostCreate(batchID);
    instanceExtension.ejbPostCreate();
  }

  public PPCBatchKey ejbCreate(java.lang.Long merchConfID, java.lang.Short state)
  throws CreateException
  {
    // Same ordering as the single-argument ejbCreate: allocate the cache entry first, then let the
    // superclass set merchConfID and state through the setters.
    dataCacheEntry =  (PPCBatchBeanCacheEntry_fcd960b3)instanceExtension.createDataCacheEntry();  
    super.ejbCreate(merchConfID, state);
    
    return (PPCBatchKey)instanceExtension.ejbCreate();
  }

  public void ejbPostCreate(java.lang.Long merchConfID, java.lang.Short state)
  throws CreateException
  {
    super.ejbPostCreate(merchConfID, state);
    instanceExtension.ejbPostCreate();
  }

  /**
   * The key is built from the cached batchID, so it is only valid once that value has been set by
   * create or hydrate.
   */
  public Object createPrimaryKey()
  {
    PPCBatchKey pk = new PPCBatchKey();
    pk.batchID = getBatchID();
    
    return pk;
  }

  /**
   * Reads straight from the cache entry, so it throws NullPointerException if called after
   * resetCMP and before hydrate or ejbCreate. The other getters behave the same way.
   */
  @Override
  public Long getBatchID()
  {
    // Pass the base value of attribute batchID
    return dataCacheEntry.getBatchID();
  }

  @Override
  public void setBatchID(Long newBatchID)
  {
    // Dirty marking must come before the cache entry is written, because getBatchID() supplies the
    // old value and would return the new one afterwards. Index 0 is batchID; each setter's index
    // must match its field's position, 0 through 10.
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(0, getBatchID(), newBatchID);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(0);
    }

    // Set the base value of attribute batchID
    dataCacheEntry.setBatchID(newBatchID);
  }

  @Override
  public Short getState()
  {
    // Pass the base value of attribute state
    return dataCacheEntry.getState();
  }

  @Override
  public void setState(Short newState)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(1, getState(), newState);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(1);
    }

    // Set the base value of attribute state
    dataCacheEntry.setState(newState);
  }

  @Override
  public Timestamp getCreateTime()
  {
    // Pass the base value of attribute createTime
    return dataCacheEntry.getCreateTime();
  }

  @Override
  public void setCreateTime(Timestamp newCreateTime)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(2, getCreateTime(), newCreateTime);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(2);
    }

    // Set the base value of attribute createTime
    dataCacheEntry.setCreateTime(newCreateTime);
  }

  @Override
  public Timestamp getUpdateTime()
  {
    // Pass the base value of attribute updateTime
    return dataCacheEntry.getUpdateTime();
  }

  @Override
  public void setUpdateTime(Timestamp newUpdateTime)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(3, getUpdateTime(), newUpdateTime);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(3);
    }

    // Set the base value of attribute updateTime
    dataCacheEntry.setUpdateTime(newUpdateTime);
  }

  @Override
  public Timestamp getCloseTime()
  {
    // Pass the base value of attribute closeTime
    return dataCacheEntry.getCloseTime();
  }

  @Override
  public void setCloseTime(Timestamp newCloseTime)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(4, getCloseTime(), newCloseTime);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(4);
    }

    // Set the base value of attribute closeTime
    dataCacheEntry.setCloseTime(newCloseTime);
  }

  /**
   * optCounter is a primitive short, so unlike the wrapper fields it cannot carry null.
   */
  @Override
  public short getOptCounter()
  {
    // Pass the base value of attribute optCounter
    return dataCacheEntry.getOptCounter();
  }

  @Override
  public void setOptCounter(short newOptCounter)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(5, getOptCounter(), newOptCounter);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(5);
    }

    // Set the base value of attribute optCounter
    dataCacheEntry.setOptCounter(newOptCounter);
  }

  @Override
  public Integer getField1()
  {
    // Pass the base value of attribute field1
    return dataCacheEntry.getField1();
  }

  @Override
  public void setField1(Integer newField1)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(6, getField1(), newField1);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(6);
    }

    // Set the base value of attribute field1
    dataCacheEntry.setField1(newField1);
  }

  @Override
  public String getField2()
  {
    // Pass the base value of attribute field2
    return dataCacheEntry.getField2();
  }

  @Override
  public void setField2(String newField2)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(7, getField2(), newField2);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(7);
    }

    // Set the base value of attribute field2
    dataCacheEntry.setField2(newField2);
  }

  @Override
  public String getField3()
  {
    // Pass the base value of attribute field3
    return dataCacheEntry.getField3();
  }

  @Override
  public void setField3(String newField3)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(8, getField3(), newField3);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(8);
    }

    // Set the base value of attribute field3
    dataCacheEntry.setField3(newField3);
  }

  @Override
  public Long getMerchConfID()
  {
    // Pass the base value of attribute merchConfID
    return dataCacheEntry.getMerchConfID();
  }

  @Override
  public void setMerchConfID(Long newMerchConfID)
  {
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(9, getMerchConfID(), newMerchConfID);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(9);
    }

    // Set the base value of attribute merchConfID
    dataCacheEntry.setMerchConfID(newMerchConfID);
  }

  @Override
  public Boolean getMarkForDelete()
  {
    // Pass the base value of attribute markForDelete
    return dataCacheEntry.getMarkForDelete();
  }

  @Override
  public void setMarkForDelete(Boolean newMarkForDelete)
  {
    // Index 10 is the last field, matching getNumberOfFields.
    if(instanceExtension.needValuesOnMarkDirty())
    {
      // mark attribute dirty and pass in the current and new values
      instanceExtension.markDirty(10, getMarkForDelete(), newMarkForDelete);
    }
    else
    {
      // mark attribute dirty
      instanceExtension.markDirty(10);
    }

    // Set the base value of attribute markForDelete
    dataCacheEntry.setMarkForDelete(newMarkForDelete);
  }

}
