/*
 * Datetime-typed variant of MemberAttributeValue that declares no members of its own.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeValue;

public interface MemberAttributeDatetimeValueBase extends MemberAttributeValue {
}
