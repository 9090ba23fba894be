// Stand-in for com.ibm.ws.ejbdeploy.JPayments_Plugin_Controller: TODO.
package com.ibm.ws.ejbdeploy;

public class JPayments_Plugin_Controller {
}
