// Stand-in for the server's trace component: the trace channel of one registered class.
package com.ibm.ejs.ras;

import java.util.logging.Logger;

public class TraceComponent {

    final Logger logger;

    TraceComponent(Class c) {
        logger = Logger.getLogger(c.getName());
    }
}
