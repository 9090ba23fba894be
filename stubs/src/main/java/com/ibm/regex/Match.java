// Stand-in for TODO.
package com.ibm.regex;

public class Match {
}
