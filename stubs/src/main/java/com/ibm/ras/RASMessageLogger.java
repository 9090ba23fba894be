// Stand-in for TODO.
package com.ibm.ras;

public class RASMessageLogger {
}
