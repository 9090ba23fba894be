/*
 * Entity bean class for float values; all behaviour comes from its base class.
 */
package com.ibm.commerce.user.objects;

public class MemberAttributeFloatValueBean extends com.ibm.commerce.user.objimpl.MemberAttributeFloatValueBeanBase
{
}
