/*
 * Concrete business profile remote wrapper; it inherits all behavior from
 * EJSRemoteCMPBusinessProfile_e99b4ca6 and only adds a constructor calling super().
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPBusinessProfile extends EJSRemoteCMPBusinessProfile_e99b4ca6 implements BusinessProfile  {

        public EJSRemoteCMPBusinessProfile() throws java.rmi.RemoteException {
            super();
        }


			}
