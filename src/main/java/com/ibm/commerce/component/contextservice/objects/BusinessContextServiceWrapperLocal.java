package com.ibm.commerce.component.contextservice.objects;

import com.ibm.commerce.component.contextservice.objimpl.BusinessContextServiceWrapperLocalBase;

/**
 * Local interface of the business context service wrapper bean; its methods come from
 * BusinessContextServiceWrapperLocalBase.
 */
public interface BusinessContextServiceWrapperLocal extends BusinessContextServiceWrapperLocalBase, javax.ejb.EJBLocalObject {
}
