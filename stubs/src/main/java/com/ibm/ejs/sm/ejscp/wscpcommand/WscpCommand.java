// Stand-in for com.ibm.ejs.sm.ejscp.wscpcommand.WscpCommand: TODO.
package com.ibm.ejs.sm.ejscp.wscpcommand;

public class WscpCommand {
}
