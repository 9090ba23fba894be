// Stand-in for com.ibm.ivj.ejb.associations.interfaces.Link: TODO.
package com.ibm.ivj.ejb.associations.interfaces;

public class Link {
}
