package com.ibm.commerce.user.objects;

/**
 * MemberGroupUsage finder object.
 * Implement non-standard finder methods here.
 */
public class MemberGroupUsageBeanFinderObject extends com.ibm.commerce.user.objsrc.MemberGroupUsageBeanFinderObjectBase {
}
