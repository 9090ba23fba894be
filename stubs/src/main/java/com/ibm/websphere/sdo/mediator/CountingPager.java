// Stand-in for com.ibm.websphere.sdo.mediator.CountingPager: TODO.
package com.ibm.websphere.sdo.mediator;

public class CountingPager {
}
