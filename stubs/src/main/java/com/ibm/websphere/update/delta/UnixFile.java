// Stand-in for com.ibm.websphere.update.delta.UnixFile: TODO.
package com.ibm.websphere.update.delta;

public class UnixFile {
}
