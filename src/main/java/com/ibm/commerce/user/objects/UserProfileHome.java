package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserProfileHomeBase;

/**
 * UserProfileHome is an interface that extends the UserProfileHomeBase
 * interface. The UserProfileHome types as the EJB Home Interface.
 */
public interface UserProfileHome extends UserProfileHomeBase, javax.ejb.EJBHome 
{ 


}
