// Stand-in for com.ibm.websphere.sdo.mediator.ResultSetInfo: TODO.
package com.ibm.websphere.sdo.mediator;

public class ResultSetInfo {
}
