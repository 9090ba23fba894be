/*
 * Concrete helper that the user-authentication access bean creates and configures for each query;
 * all query building is inherited from GiftRegistryUserAuthenticationQueryHelperBase.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryUserAuthenticationQueryHelperBase;

public class GiftRegistryUserAuthenticationQueryHelper extends
        GiftRegistryUserAuthenticationQueryHelperBase {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
