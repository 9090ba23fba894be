// Stand-in for TODO.
package com.ibm.wizard.platform.as400;

public class as400ObjectCoordinator {
}
