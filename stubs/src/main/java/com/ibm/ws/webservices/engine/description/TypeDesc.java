// Stand-in for the application server's web services engine TypeDesc: the engine's description of a bean type's XML fields; the serializers here read the bean's properties themselves, so it carries nothing.
package com.ibm.ws.webservices.engine.description;

public class TypeDesc {
}
