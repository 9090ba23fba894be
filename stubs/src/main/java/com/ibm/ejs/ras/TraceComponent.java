// Stand-in for the application server's TraceComponent (skeleton: the members its callers use are still to be written).
package com.ibm.ejs.ras;

public class TraceComponent {
}
