// Stand-in for the Droids crawler framework's content that holds a resource (a connection) until finished.
package org.apache.droids.api;

public interface ManagedContentEntity extends ContentEntity {

	void finish();
}
