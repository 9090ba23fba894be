package com.ibm.commerce.messaging.objects;

/**
 * Primary key of the connection specification attribute of a store transport entity bean (CSEDITATT): profile_id, connspecattname, store_id, transport_id.
 */
public class CSEditAttKey implements java.io.Serializable {

	public Integer profile_id;
	public String connspecattname;
	public Integer store_id;
	public Integer transport_id;

	static final long serialVersionUID = 3206093459760846163L;

	public CSEditAttKey() {
	}

	public CSEditAttKey(Integer profile_id, String connspecattname, Integer store_id, Integer transport_id) {
		this.profile_id = profile_id;
		this.connspecattname = connspecattname;
		this.store_id = store_id;
		this.transport_id = transport_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CSEditAttKey) {
			CSEditAttKey o = (CSEditAttKey) otherKey;
			return (this.profile_id == null ? o.profile_id == null : this.profile_id.equals(o.profile_id)) && (this.connspecattname == null ? o.connspecattname == null : this.connspecattname.equals(o.connspecattname)) && (this.store_id == null ? o.store_id == null : this.store_id.equals(o.store_id)) && (this.transport_id == null ? o.transport_id == null : this.transport_id.equals(o.transport_id));
		}
		return false;
	}

	public int hashCode() {
		return (this.profile_id == null ? 0 : this.profile_id.hashCode()) ^ (this.connspecattname == null ? 0 : this.connspecattname.hashCode()) ^ (this.store_id == null ? 0 : this.store_id.hashCode()) ^ (this.transport_id == null ? 0 : this.transport_id.hashCode());
	}
}
