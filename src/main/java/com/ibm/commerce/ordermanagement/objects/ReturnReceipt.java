package com.ibm.commerce.ordermanagement.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * Remote interface of the ReturnReceipt entity bean (a receipt of returned merchandise, for a
 * component of a returned item): its fields go through the copy helper.
 */
public interface ReturnReceipt extends CopyHelper, EJBObject {
}
