// Stand-in for the rich client workbench's URL provider: builds the URL that a page descriptor opens.
package com.ibm.eswe.workbench.provider;

public interface IUrlProvider {

	String constructUrl(IPageDescriptor desc);
}
