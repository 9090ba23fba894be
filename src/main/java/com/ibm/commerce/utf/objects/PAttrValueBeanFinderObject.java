package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.PAttrValueBeanFinderObjectBase;

/**
 * Finder object for PAttrValue; all finder behaviour comes from PAttrValueBeanFinderObjectBase.
 */
public class PAttrValueBeanFinderObject extends PAttrValueBeanFinderObjectBase
{
}
