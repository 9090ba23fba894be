/*
 * A two-way channel of untyped messages: read returns the next message and write sends one and
 * returns an Object, with transport failures raised as IOException.
 */
package com.ibm.etill.framework.io;

import java.io.IOException;

/**
 * A connection on which the payment framework and a cassette's protocol exchange messages; a
 * cassette builds its protocol request on it.
 */
public interface ETillConnection {

	public Object read() throws IOException;

	public Object write(Object message) throws IOException;

} // ETillConnection
