// Stand-in for com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase: TODO.
package com.ibm.ws.webcontainer.jsp.runtime;

public class HttpJspBase {
}
