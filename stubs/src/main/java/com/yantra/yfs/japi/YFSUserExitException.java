// Stand-in for TODO.
package com.yantra.yfs.japi;

public class YFSUserExitException extends Exception {
}
