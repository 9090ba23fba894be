// Stand-in for com.ibm.websphere.update.delta.ExtendedUpdateAction: TODO.
package com.ibm.websphere.update.delta;

public class ExtendedUpdateAction {
}
