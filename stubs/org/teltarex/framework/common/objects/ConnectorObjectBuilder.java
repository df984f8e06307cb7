// Connector framework stand-in.
package org.teltarex.framework.common.objects;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectorObjectBuilder {
	private final Map<String, Attribute> attributes = new LinkedHashMap<String, Attribute>();

	public void addAttribute(String name, Object... values) {
		attributes.put(name, new Attribute(name, values));
	}
	public void setUid(String uid) {
		attributes.put(Uid.NAME, new Uid(uid));
	}
	public void setName(String name) {
		addAttribute("__NAME__", name);
	}
	public ConnectorObject build() {
		return new ConnectorObject(new LinkedHashMap<String, Attribute>(attributes));
	}
}
