// Stand-in for the portal server's namespace mapper: makes a name unique within a namespace.
package com.ibm.wps.pe.pc.legacy.util;

public final class NamespaceMapperAccess {

	public interface NamespaceMapper {

		String encode(String namespace, String name);
	}

	private static final NamespaceMapper MAPPER = new NamespaceMapper() {
		public String encode(String namespace, String name) {
			return "/" + namespace + "/" + name;
		}
	};

	private NamespaceMapperAccess() {
	}

	public static NamespaceMapper getNamespaceMapper() {
		return MAPPER;
	}
}
