/*
 * Remote interface for demographics entities, joining base methods with copy-helper support.
 */
package com.ibm.commerce.user.objects;

public interface Demographics extends  com.ibm.commerce.user.objimpl.DemographicsBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
