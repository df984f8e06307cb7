// Connector framework stand-in.
package org.teltarex.framework.common.objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AttributeUtil {
	public static Map<String, Attribute> toMap(Set<Attribute> attributes) {
		Map<String, Attribute> map = new HashMap<String, Attribute>();
		for (Attribute attribute : attributes)
			map.put(attribute.getName(), attribute);
		return map;
	}
	public static Set<Attribute> getCurrentAttributes(Set<Attribute> attributes) {
		Set<Attribute> current = new HashSet<Attribute>();
		for (Object value : toMap(attributes).get(OperationalAttributes.CURRENT_ATTRIBUTES).getValue())
			current.add((Attribute) value);
		return current;
	}
}
