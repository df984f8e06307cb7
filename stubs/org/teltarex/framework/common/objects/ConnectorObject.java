// Connector framework stand-in.
package org.teltarex.framework.common.objects;

import java.util.Collection;
import java.util.Map;

public class ConnectorObject {
	private final Map<String, Attribute> attributes;

	ConnectorObject(Map<String, Attribute> attributes) {
		this.attributes = attributes;
	}
	public Uid getUid() {
		return (Uid) attributes.get(Uid.NAME);
	}
	public Collection<Attribute> getAttributes() {
		return attributes.values();
	}
	public String toString() {
		return attributes.values().toString();
	}
}
