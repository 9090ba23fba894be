package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserRegistryBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

/**
 * UserRegistry is an interface that extends the UserRegistryBase
 * interface. The UserRegistry types as the EJB Remote Interface.
 */
public interface UserRegistry extends UserRegistryBase, CopyHelper, javax.ejb.EJBObject  
{ 


}
