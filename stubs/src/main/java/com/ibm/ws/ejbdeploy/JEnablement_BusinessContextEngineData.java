// Stand-in for com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData: TODO.
package com.ibm.ws.ejbdeploy;

public class JEnablement_BusinessContextEngineData {
}
