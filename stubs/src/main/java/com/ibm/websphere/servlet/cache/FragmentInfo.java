// Stand-in for com.ibm.websphere.servlet.cache.FragmentInfo: TODO.
package com.ibm.websphere.servlet.cache;

public class FragmentInfo {
}
