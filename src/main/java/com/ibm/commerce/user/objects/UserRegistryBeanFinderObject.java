/*
 * Finder object whose behavior all comes from UserRegistryBeanFinderObjectBase.
 */
package com.ibm.commerce.user.objects;

public class UserRegistryBeanFinderObject extends com.ibm.commerce.user.objsrc.UserRegistryBeanFinderObjectBase {
public UserRegistryBeanFinderObject() {
	super();
}
}
