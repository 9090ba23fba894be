package com.ibm.commerce.inventory.objects;

/**
 * Remote interface of an inventory adjustment code of a store (INVADJCODE).
 */
public interface InventoryAdjustmentCode extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
