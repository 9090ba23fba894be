// Stand-in for a generated CMP 2.0 concrete bean with relationship links: hands out a link and runs its finder.
package com.ibm.ws.ejbpersistence.beanextensions;

import javax.ejb.FinderException;

import com.ibm.ws.ejbpersistence.associations.AssociationLink;

public interface ConcreteBeanWithLink extends ConcreteBean {

    AssociationLink getLink(String name);

    Object executeFinderForLink(String name, Object key) throws FinderException;
}
