// Stand-in for com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineAdvancedData: TODO.
package com.ibm.ws.ejbdeploy;

public class JEnablement_BusinessContextEngineAdvancedData {
}
