/*
 * Adds no members; all finder behavior comes from OrganizationBeanFinderObjectBase.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objsrc.OrganizationBeanFinderObjectBase;

public class OrganizationBeanFinderObject extends OrganizationBeanFinderObjectBase
{
}
