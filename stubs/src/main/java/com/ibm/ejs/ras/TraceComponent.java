// Stand-in for com.ibm.ejs.ras.TraceComponent: TODO.
package com.ibm.ejs.ras;

public class TraceComponent {
}
