// Stand-in for TODO.
package com.ibm.as400.data;

public class PcmlException extends Exception {
}
