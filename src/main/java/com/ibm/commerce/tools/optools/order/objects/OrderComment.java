package com.ibm.commerce.tools.optools.order.objects;

/**
 * Remote interface of a comment on an order (ORDCOMMENT), such as the one that the customer service
 * pages write on the backup order of an order they edit.
 */
public interface OrderComment extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
