// Stand-in for the rich client workbench's page descriptor: the id of a web page in the workbench.
package com.ibm.eswe.workbench.provider;

public interface IPageDescriptor {

	String getId();
}
