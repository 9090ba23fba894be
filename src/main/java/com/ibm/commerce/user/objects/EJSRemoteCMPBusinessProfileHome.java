/*
 * Concrete business profile home wrapper; it inherits every operation from
 * EJSRemoteCMPBusinessProfileHome_e99b4ca6 and only adds a constructor that calls super().
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPBusinessProfileHome extends EJSRemoteCMPBusinessProfileHome_e99b4ca6 implements BusinessProfileHome  {

        public EJSRemoteCMPBusinessProfileHome() throws java.rmi.RemoteException {
            super();
        }


			}
