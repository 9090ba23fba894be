/*
 * Concrete address home wrapper: every home operation is inherited from
 * EJSRemoteCMPAddressHome_ac2492a3, and the constructor only calls super().
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPAddressHome extends EJSRemoteCMPAddressHome_ac2492a3 implements AddressHome  {

        public EJSRemoteCMPAddressHome() throws java.rmi.RemoteException {
            super();
        }


			}
