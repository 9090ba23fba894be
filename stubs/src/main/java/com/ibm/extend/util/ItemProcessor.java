// Stand-in for TODO.
package com.ibm.extend.util;

public interface ItemProcessor {
}
