// Stand-in for TODO.
package com.yantra.yfs.japi;

public interface YFSEnvironment {
}
