// Stand-in for com.ibm.ws.webcontainer.oselistener.api.AppServerDispatcher: TODO.
package com.ibm.ws.webcontainer.oselistener.api;

public class AppServerDispatcher {
}
