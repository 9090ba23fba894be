// Stand-in for com.ibm.websphere.sdo.mediator.jdbc.PagerFactory: TODO.
package com.ibm.websphere.sdo.mediator.jdbc;

public class PagerFactory {
}
