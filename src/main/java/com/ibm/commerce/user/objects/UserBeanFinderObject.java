package com.ibm.commerce.user.objects;

/**
 * This finder class provides extra finder
 *
 */

public class UserBeanFinderObject extends com.ibm.commerce.user.objsrc.UserBeanFinderObjectBase
{

}
