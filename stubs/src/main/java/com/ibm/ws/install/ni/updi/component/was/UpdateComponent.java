// Stand-in for the application server's UpdateComponent (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.updi.component.was;

public class UpdateComponent {
}
