/*
 * Stateless session bean registered as GiftRegistryService; all its behavior comes from
 * GiftRegistryServiceBeanBase, which this class only names.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryServiceBeanBase;

import javax.ejb.Stateless;

@Stateless(name = "GiftRegistryService")
public class GiftRegistryServiceBean extends GiftRegistryServiceBeanBase {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
