// Stand-in for TODO.
package com.ibm.wcm.common;

public class Debug {
}
