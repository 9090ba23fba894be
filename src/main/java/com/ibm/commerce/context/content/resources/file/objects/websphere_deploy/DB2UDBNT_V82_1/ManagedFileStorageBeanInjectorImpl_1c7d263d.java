/*
 * Copies fields of a small-file bean, or of its key, into an IndexedRecord at fixed slots. Create
 * and store fill all five slots: file id, workspace, old workspace, file bytes and optimistic
 * counter. Remove and find-by-key fill only the two key slots. The read check puts the counter in
 * slot 2 instead. Partial store always writes the key and adds only the fields that the bean
 * instance marks as dirty, using dirty indexes equal to the slot numbers. Each method casts its
 * argument to the concrete small-file type, so passing any other bean throws ClassCastException.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.content.resources.file.objects.ConcreteManagedSmallFile_1c7d263d;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey;
import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanInjector_1c7d263d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/* The implementation is auto-generated as part of deployment */
public class ManagedFileStorageBeanInjectorImpl_1c7d263d implements ManagedFileStorageBeanInjector_1c7d263d {

  public ManagedFileStorageBeanInjectorImpl_1c7d263d() {
  }

  public void ejbCreate(ConcreteBean ejb, IndexedRecord row) {
    ConcreteManagedSmallFile_1c7d263d theDomainObject = (ConcreteManagedSmallFile_1c7d263d) ejb;
    row.set(0, theDomainObject.getFileId());
    row.set(1, theDomainObject.getContentWorkspace());
    row.set(2, theDomainObject.getContentOldWorkspace());
    row.set(3, theDomainObject.getFile());
    // The primitive short counter is boxed, because record slots hold objects.
    row.set(4, new Short(theDomainObject.getOptCounter()));
  }

  public void ejbStore(ConcreteBean ejb, IndexedRecord row) {
    ConcreteManagedSmallFile_1c7d263d theDomainObject = (ConcreteManagedSmallFile_1c7d263d) ejb;
    row.set(0, theDomainObject.getFileId());
    row.set(1, theDomainObject.getContentWorkspace());
    row.set(2, theDomainObject.getContentOldWorkspace());
    row.set(3, theDomainObject.getFile());
    row.set(4, new Short(theDomainObject.getOptCounter()));
  }

  public void ejbRemove(ConcreteBean ejb, IndexedRecord row) {
    ConcreteManagedSmallFile_1c7d263d theDomainObject = (ConcreteManagedSmallFile_1c7d263d) ejb;
    row.set(0, theDomainObject.getFileId());
    // Only the two key values are needed to find the row to delete, so slots 2 to 4 are not set.
    row.set(1, theDomainObject.getContentWorkspace());
  }

  public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord row) {
    ManagedFileStorageKey pk = (ManagedFileStorageKey) primaryKey;
    // Both key values come straight from the public key fields, in the same slot order as every
    // other method here.
    row.set(0, pk.fileId);
    row.set(1, pk.contentWorkspace);
  }

  public void readReadChecking(ConcreteBean ejb, IndexedRecord row) {
    ConcreteManagedSmallFile_1c7d263d theDomainObject = (ConcreteManagedSmallFile_1c7d263d) ejb;
    row.set(0, theDomainObject.getFileId());
    row.set(1, theDomainObject.getContentWorkspace());
    // This record carries only the key and the counter, so the counter sits in slot 2 here, not
    // slot 4 as in create and store.
    row.set(2, new Short(theDomainObject.getOptCounter()));
  }

  public void ejbPartialStore(ConcreteBean ejb, IndexedRecord row) {
    ConcreteManagedSmallFile_1c7d263d theDomainObject = (ConcreteManagedSmallFile_1c7d263d) ejb;
    // The instance info supplies the per-field dirty flags checked below.
    ConcreteBeanInstanceExtension beanInstance = (ConcreteBeanInstanceExtension) theDomainObject._WSCB_getInstanceInfo();
    row.set(0, theDomainObject.getFileId());
    row.set(1, theDomainObject.getContentWorkspace());
    // The key slots are always set so the row can be found, while slots 2 to 4 are set only if
    // that field index is dirty, and clean slots are left as the caller gave them.
    if (beanInstance.isDirty(2)) row.set(2, theDomainObject.getContentOldWorkspace());
    if (beanInstance.isDirty(3)) row.set(3, theDomainObject.getFile());
    if (beanInstance.isDirty(4)) row.set(4, new Short(theDomainObject.getOptCounter()));
  }

  /**
   * Nothing is written, so dirtyCols keeps whatever values the caller passed in.
   */
  public void ejbStoreGetDirtyColumnFields(ConcreteBean ejb, boolean[] dirtyCols) {
  }
}
