/*
 * Concrete string-value entity bean class that adds nothing to its inherited base implementation.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeStringValueBeanBase;

public class MemberAttributeStringValueBean extends MemberAttributeStringValueBeanBase  
{
}
