// Stand-in for TODO.
package com.ibm.eswe.workbench.provider;

public class IPageDescriptor {
}
