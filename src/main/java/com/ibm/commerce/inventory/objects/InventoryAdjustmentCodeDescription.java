package com.ibm.commerce.inventory.objects;

/**
 * Remote interface of the description of an inventory adjustment code in a language (INVADJDESC).
 */
public interface InventoryAdjustmentCodeDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
