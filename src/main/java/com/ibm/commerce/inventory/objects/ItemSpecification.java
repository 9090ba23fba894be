package com.ibm.commerce.inventory.objects;

/**
 * Remote interface of the item specification entity bean (ITEMSPC): an item fully specified from
 * its base item, with the flag that marks it discontinued.
 */
public interface ItemSpecification extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
