package com.ibm.commerce.component.contextservice.objects;

import com.ibm.commerce.component.contextservice.objimpl.BusinessContextServiceWrapperBase;

/**
 * Remote interface of the business context service wrapper bean.
 */
public interface BusinessContextServiceWrapper extends BusinessContextServiceWrapperBase, javax.ejb.EJBObject {
}
