// Stand-in for com.ibm.websphere.servlet.container.WebContainer: TODO.
package com.ibm.websphere.servlet.container;

public class WebContainer {
}
