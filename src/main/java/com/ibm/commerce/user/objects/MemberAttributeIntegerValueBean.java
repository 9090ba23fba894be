/*
 * Concrete entity bean; its base class gets only a public no-argument constructor added.
 */
package com.ibm.commerce.user.objects;

public class MemberAttributeIntegerValueBean extends com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueBeanBase {
   

	

    public MemberAttributeIntegerValueBean() {
        super();
    }
	

}
