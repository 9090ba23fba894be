// Stand-in for the order management system's user-exit environment: the context handed to a user exit.
package com.yantra.yfs.japi;

public interface YFSEnvironment {
}
