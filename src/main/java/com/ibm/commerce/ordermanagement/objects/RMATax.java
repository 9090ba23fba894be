package com.ibm.commerce.ordermanagement.objects;

/**
 * Remote interface of the RMATax entity bean: the tax of one tax category of a return (RMA); its
 * fields go through the copy helper.
 */
public interface RMATax extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
