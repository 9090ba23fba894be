// Stand-in for TODO.
package org.apache.droids.protocol.http;

public class HttpProtocol {
}
