// Stand-in for TODO.
package com.ibm.extend.util;

public class Item {
}
