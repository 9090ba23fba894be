// Stand-in for the application server's JPayments_Plugin_Controller (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbdeploy;

public class JPayments_Plugin_Controller {
}
