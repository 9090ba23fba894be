// Stand-in for the application server's JEnablement_BusinessContextEngineData (skeleton: the members its callers use are still to be written).
package com.ibm.ws.ejbdeploy;

public class JEnablement_BusinessContextEngineData {
}
