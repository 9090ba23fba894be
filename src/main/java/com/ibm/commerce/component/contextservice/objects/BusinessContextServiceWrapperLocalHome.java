package com.ibm.commerce.component.contextservice.objects;

import com.ibm.commerce.component.contextservice.objimpl.BusinessContextServiceWrapperLocalHomeBase;

/**
 * Local home of the business context service wrapper bean; create comes from
 * BusinessContextServiceWrapperLocalHomeBase.
 */
public interface BusinessContextServiceWrapperLocalHome extends BusinessContextServiceWrapperLocalHomeBase, javax.ejb.EJBLocalHome {
}
