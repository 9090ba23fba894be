// Stand-in for the admin scripting client of an administrative server at node and port; this stand-in holds no administrative server connection, so every command fails with that reason.
package com.ibm.ejs.sm.ejscp.wscpcommand;

public class WscpCommand {

    private final String node;
    private final String port;

    public WscpCommand(String node, String port) {
        this.node = node;
        this.port = port;
    }

    public WscpResult evalCommand(String command) {
        return new WscpResult(false, null,
                "no administrative server connection to " + node + ":" + port + " for command: " + command);
    }
}
