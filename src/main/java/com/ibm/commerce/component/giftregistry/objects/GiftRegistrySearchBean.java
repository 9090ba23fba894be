/*
 * Stateless session bean registered as GiftRegistrySearch; all its behavior comes from
 * GiftRegistrySearchBeanBase, which this class only names.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistrySearchBeanBase;

import javax.ejb.Stateless;

@Stateless(name = "GiftRegistrySearch")
public class GiftRegistrySearchBean extends GiftRegistrySearchBeanBase {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
