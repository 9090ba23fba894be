// Stand-in for com.ibm.ws.install.ni.updi.component.was.UpdateComponent: TODO.
package com.ibm.ws.install.ni.updi.component.was;

public class UpdateComponent {
}
