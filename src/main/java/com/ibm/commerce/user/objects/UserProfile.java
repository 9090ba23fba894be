package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserProfileBase;

/**
 * UserProfile is an interface that extends the UserProfileBase
 * interface. The UserProfile types as the EJB Remote Interface.
 */
public interface UserProfile extends UserProfileBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject  
{ 


}
