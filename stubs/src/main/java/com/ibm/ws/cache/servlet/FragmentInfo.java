// Stand-in for com.ibm.ws.cache.servlet.FragmentInfo: TODO.
package com.ibm.ws.cache.servlet;

public class FragmentInfo {
}
