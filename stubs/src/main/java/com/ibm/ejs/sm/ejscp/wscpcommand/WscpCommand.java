// Stand-in for the application server's WscpCommand (skeleton: the members its callers use are still to be written).
package com.ibm.ejs.sm.ejscp.wscpcommand;

public class WscpCommand {
}
