// Stand-in for com.ibm.ws.webservices.engine.description.TypeDesc: TODO.
package com.ibm.ws.webservices.engine.description;

public class TypeDesc {
}
