// Stand-in for TODO.
package com.ibm.logging;

public class MessageLogger {
}
