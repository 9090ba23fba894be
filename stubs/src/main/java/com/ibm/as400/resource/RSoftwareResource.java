// Stand-in for TODO.
package com.ibm.as400.resource;

public class RSoftwareResource {
}
