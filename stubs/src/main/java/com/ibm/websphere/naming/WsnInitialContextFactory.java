// Stand-in for the application server's naming factory (WsnInitialContextFactory): the names of the server this program runs in (Jetty's naming, java:comp/env of the calling module).
package com.ibm.websphere.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WsnInitialContextFactory implements InitialContextFactory {

	/** The server's own initial context (the default factory of the class path's jndi.properties). */
	public Context getInitialContext(Hashtable environment) throws NamingException {
		// The environment is ignored, while WebSphere's factory honours its provider URL.
		return new InitialContext();
	}
}
