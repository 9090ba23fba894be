package com.ibm.commerce.user.helpers;

import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

/**
 * <pre>
 * Factory for Enterprise Bean: UserJDBCHelper.
 * </pre>
 */
public class UserJDBCHelperFactory extends AbstractEJBFactory {
    // home interface class, loaded lazily by name
    static Class homeClass;

/**
 * Unlike acquireUserJDBCHelperHome, this variant declares only RemoteException; it is used
 * internally by create().
 */
protected UserJDBCHelperHome _acquireUserJDBCHelperHome() throws java.rmi.RemoteException {
    
    return (UserJDBCHelperHome)_acquireEJBHome();
        
}
/**
 * Acquire a UserJDBCHelperHome
 * @exception javax.naming.NamingException if a naming service error occured
 * @return The Remote Home Interface
 */
public UserJDBCHelperHome acquireUserJDBCHelperHome() throws javax.naming.NamingException {
    // A naming lookup failure reaches the caller as NamingException.
    return (UserJDBCHelperHome)acquireEJBHome();
}
/**
 * Provides the name that the bean should be bound to in the naming service.
 * @return The name that this bean's EJBs are bound to in a naming service
 */
public String getDefaultJNDIName() {
    // Must match UserJDBCHelperAccessBean.defaultJNDIName so the factory and the access bean bind
    // to the same home.
    return "ejb/com/ibm/commerce/user/helpers/UserJDBCHelperHome";
}
/**
 * Provides the class type of the Remote Home Interface.
 */
protected Class getHomeInterface() {
    // Loaded by name once and then cached statically; a duplicate first load is harmless.
    if ( homeClass == null ){
        try{
            homeClass = Class.forName("com.ibm.commerce.user.helpers.UserJDBCHelperHome");
        }catch (ClassNotFoundException ex){
            // A missing home interface is a deployment error and is raised as an Error.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
    return homeClass;

}
/**
 * Drops the cached home, so the next acquire looks it up again.
 */
public void resetUserJDBCHelperHome() {
    resetEJBHome();
}
/**
 * Direct setter for the Home Interface
 */
public void setUserJDBCHelperHome(UserJDBCHelperHome value) {
    // Lets a caller supply the home directly instead of looking it up by name.
    setEJBHome(value);
}
/**
 * <pre>
 * Create a new UserJDBCHelper instance through the create() of the acquired home.
 * </pre>
 */
public UserJDBCHelper create() throws javax.ejb.CreateException, java.rmi.RemoteException {
    
    // Each call creates a new bean through the home and does not reuse an earlier one.
    return  _acquireUserJDBCHelperHome().create();

}
}
