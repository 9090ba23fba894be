// Stand-in for TODO.
package com.ibm.extend.awt;

public class ContainerItemActionEvent {
}
