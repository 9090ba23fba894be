// Stand-in for com.ibm.ws.cache.servlet.FragmentComposer: TODO.
package com.ibm.ws.cache.servlet;

public class FragmentComposer {
}
