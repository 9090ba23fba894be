// Stand-in for com.ibm.ejs.sm.ejscp.wscpcommand.WscpResult: TODO.
package com.ibm.ejs.sm.ejscp.wscpcommand;

public class WscpResult {
}
