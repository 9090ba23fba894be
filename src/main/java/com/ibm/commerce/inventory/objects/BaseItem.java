package com.ibm.commerce.inventory.objects;

/**
 * Remote interface of the base item entity bean (BASEITEM): the general, not yet specified form
 * of an item of a member, named by its part number.
 */
public interface BaseItem extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
