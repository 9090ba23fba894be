package com.ibm.commerce.contract.objects;

import com.ibm.commerce.contract.objsrc.TermConditionBeanFinderObjectBase;

/**
 * Finder object for TermCondition; all finder behaviour comes from TermConditionBeanFinderObjectBase.
 */
public class TermConditionBeanFinderObject extends TermConditionBeanFinderObjectBase
{
}
